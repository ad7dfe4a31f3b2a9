package br.com.galnevik.partner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.TextView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.SchemaModel;
import br.com.galnevik.partner.data.source.ServicesDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.local.converter.SchemaModelConverter;
import br.com.galnevik.partner.ui.QuitApplicationActivity;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.splash.SplashActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galnevik.partners.Injection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicInteger;

/** A VIEW intent whose dados query signs a user in (HelperLogin), logging out another one first. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * Service 71 belongs to provider 30, the first user, so signing in as that user stores one
     * service. User 4, with provider 40, has none.
     */
    static final String SEED = "{\"users\":["
            + "{\"userId\":3,\"providerId\":30,\"companyId\":5,\"identifyId\":\"p-30\",\"providerName\":\"Guincho Tres\","
            + "\"userEmail\":\"tres@parceiro.test\",\"password\":\"segredo\"},"
            + "{\"userId\":4,\"providerId\":40,\"companyId\":5,\"identifyId\":\"p-40\",\"providerName\":\"Oficina Quatro\","
            + "\"userEmail\":\"quatro@parceiro.test\",\"password\":\"quatro123\"}],"
            + "\"services\":[{\"Id\":71,\"IdPrestador\":30,\"Titulo\":\"Vistoria\",\"Questionarios\":[{\"Id\":1,\"Questoes\":[]}]}]}";

    static Intent link(String email, String password) {
        // The payload is pipe-separated: a type, the e-mail, the password, service 71 and the
        // board ABC1D23. NO_WRAP keeps the Base64 text on one line, and Uri.encode escapes its
        // '+', '/' and '=' before it enters the query. For the quatro link, the home intent's
        // schema must then carry that e-mail and the board ABC1D23.
        String dados = Base64.encodeToString(("checklist|" + email + "|" + password + "|71|ABC1D23").getBytes(), Base64.NO_WRAP);
        return new Intent(Intent.ACTION_VIEW, Uri.parse("partner://login?dados=" + Uri.encode(dados)));
    }

    static int storedServices() {
        // The count starts at -1 so the wait can tell "no callback yet" from a real count of zero.
        // A failure callback counts as 0.
        AtomicInteger count = new AtomicInteger(-1);
        Injection.provideServicesRepository(ClubApplication.getContext()).getNumberServices(
                new ServicesDataSource.NumberServicesCallBack() {
                    @Override
                    public void onSuccess(int value) {
                        count.set(value);
                    }

                    @Override
                    public void onFailure(String message) {
                        count.set(0);
                    }
                });
        TestSupport.waitFor(() -> count.get() >= 0);
        return count.get();
    }

    @Test
    public void refusedProviderQuitsAndAnotherUserIsLoggedOutFirst() throws Exception {
        TestSupport.startServer(SEED);

        // A provider the server refuses gets the alert; its OK quits the app.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link("nove@parceiro.test", "x")).setup().get();
        // The alert is posted with a delay, so the test requires the latest dialog to be a
        // SweetAlertDialog that is also showing before it reads the title.
        LoginSupport.runUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        SweetAlertDialog alert = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.label_provider_unauthorized),
                ((TextView) alert.findViewById(R.id.title_text)).getText().toString());
        alert.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertEquals(QuitApplicationActivity.class.getName(),
                LoginSupport.nextStarted(splash).getComponent().getClassName());

        // Signed in as another user: that one is logged out (its entities and analytics user
        // cleared) and the link's user signed in, then the home screen gets the link.
        LoginSupport.signIn("tres@parceiro.test", "segredo");
        // One stored service before the second link shows that the later count of zero comes from
        // the previous user's entities being cleared.
        assertEquals(1, storedServices());
        splash = Robolectric.buildActivity(SplashActivity.class, link("quatro@parceiro.test", "quatro123")).setup().get();
        Intent home = LoginSupport.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        SchemaModel schema = SchemaModelConverter.toObject(home.getStringExtra(MainActivity.SCHEMA_ACTION));
        assertEquals("quatro@parceiro.test", schema.getEmail());
        assertEquals("ABC1D23", schema.getBoard());
        assertEquals("quatro@parceiro.test", HelperSession.getInstance(splash).getUserEmail());
        assertEquals("Oficina Quatro", ClubApplication.getContext().getUser_2().getProviderName());
        assertEquals(0, storedServices());
        assertTrue(ShadowLog.getLogsForTag("BrasarioPX").stream().anyMatch(log -> log.msg.equals("reset")));
    }
}
