/*
 * Follows a user whose record lists two companies. The login starts EnvironmentSelectionActivity
 * instead of home, and the test picks the second company. That choice is written to the server,
 * then the login screen receives RESULT_OK and moves on to home. The final checks read the
 * application's user, which must now carry company 6 and its identifier.
 */
package br.com.galnevik.partner.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.environmentSelection.EnvironmentSelectionActivity;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.login.LoginActivity;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A user of several companies chooses one after the login, and works in that one. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSelectionTest {

    @Test
    public void chosenEnvironmentIsLoggedInto() throws Exception {
        // Company 6 is marked inactive, so its row must show the inactive label, yet the test
        // still selects it.
        ReplacementServer server = TestSupport.startServer("{\"users\":[{\"userId\":7,\"providerId\":70,"
                + "\"companyId\":5,\"identifyId\":\"p-70\",\"providerName\":\"Oficina Sete\",\"userEmail\":\"sete@parceiro.test\","
                + "\"password\":\"sete123\",\"Empresas\":["
                + "{\"Id\":5,\"Nome\":\"Oficina Centro\",\"Identificacao\":\"empresa-5\",\"Ativo\":true},"
                + "{\"Id\":6,\"Nome\":\"Oficina Norte\",\"Identificacao\":\"empresa-6\",\"Ativo\":false}]}]}");
        LoginSupport.grantPermissions();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EmailLoginTest.signIn(login, "sete@parceiro.test", "sete123");
        Intent choice = LoginSupport.nextStarted(login);
        assertEquals(EnvironmentSelectionActivity.class.getName(), choice.getComponent().getClassName());

        EnvironmentSelectionActivity environments = Robolectric.buildActivity(EnvironmentSelectionActivity.class, choice)
                .setup().get();
        RecyclerView list = environments.findViewById(R.id.company_recycler_view);
        // Measuring and laying out the list gives it a size, so it binds view holders. Without a
        // size, findViewHolderForAdapterPosition finds no holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second Empresas entry, Oficina Norte with Id 6.
        RecyclerView.ViewHolder north = list.findViewHolderForAdapterPosition(1);
        assertEquals("Oficina Norte", ((TextView) north.itemView.findViewById(R.id.company_name_text)).getText().toString());
        assertEquals(environments.getString(R.string.label_environment_inactive),
                ((TextView) north.itemView.findViewById(R.id.company_status_text)).getText().toString());
        north.itemView.performClick();
        // The selection screen finishes once the choice is handled, so finishing is the point at
        // which the result code and the server record can be read.
        LoginSupport.runUntil(environments::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(environments).getResultCode());
        assertEquals(6, server.find("users", "userId", 7).get("companyId").getAsInt());

        // The test hands RESULT_OK back to the login screen itself, with the intent that started
        // the selection.
        shadowOf(login).receiveResult(choice, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), LoginSupport.nextStarted(login).getComponent().getClassName());
        // Both expected values come from the clicked entry: Id 6 and Identificacao empresa-6.
        assertEquals(6, ClubApplication.getContext().getUser_2().getCompanyId());
        assertEquals("empresa-6", ClubApplication.getContext().getUser_2().getCompanyIdentify());
    }
}
