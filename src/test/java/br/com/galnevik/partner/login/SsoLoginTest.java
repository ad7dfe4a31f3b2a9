/*
 * Walks SSO login and logout against a server seeded with one user who has a CPF. The SSO button
 * turns the e-mail field into a CPF prompt. An unknown CPF is refused on the field, while a known
 * one starts LoginWebViewActivity; the hash in that page's URL is passed back through the page's
 * JavaScript interface as a success. The web view's result is then fed to the login screen, which
 * opens home and stores the hash as the SSO token. Finally logoutSSO runs, the server's SSO
 * sessions are checked empty, and the returned URL is loaded in logout mode.
 */
package br.com.galnevik.partner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.login.HelperLogin;
import br.com.galnevik.partner.ui.login.LoginActivity;
import br.com.galnevik.partner.ui.login.webview.ILoginSSOCallBack;
import br.com.galnevik.partner.ui.login.webview.LoginWebViewActivity;

import java.util.concurrent.atomic.AtomicReference;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SSO: the SSO host gives the login page, the page hands back the token, loginSSO signs in. */
@RunWith(RobolectricTestRunner.class)
public class SsoLoginTest {

    @Test
    public void ssoPageTokenLogsInAndLogoutPageEndsTheSession() throws Exception {
        // The seed's cpf matches the number typed later. 99999999999 is absent from the seed,
        // which gives the refusal case.
        ReplacementServer server = TestSupport.startServer("{\"users\":[{\"userId\":6,\"providerId\":60,"
                + "\"companyId\":5,\"identifyId\":\"p-60\",\"providerName\":\"Oficina Seis\",\"userEmail\":\"seis@parceiro.test\","
                + "\"password\":\"seis123\",\"cpf\":\"12345678900\"}]}");
        LoginSupport.grantPermissions();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Once SSO mode is on, the field with id email serves as the CPF input, as the hint check
        // confirms.
        EditText cpf = login.findViewById(R.id.email);
        login.findViewById(R.id.btn_login_sso).performClick();
        assertEquals(login.getString(R.string.prompt_sso), cpf.getHint().toString());

        // A CPF the SSO host does not know is refused on the field.
        cpf.setText("99999999999");
        login.findViewById(R.id.email_sign_in_button).performClick();
        // The CPF check answers asynchronously, so the test waits until an error is set before
        // reading it.
        LoginSupport.runUntil(() -> cpf.getError() != null);
        assertEquals(login.getString(R.string.error_invalid_sso), cpf.getError().toString());

        cpf.setText("12345678900");
        login.findViewById(R.id.email_sign_in_button).performClick();
        // The intent the login screen started is reused to build the web view activity, so that
        // activity sees the exact extras the login built.
        Intent page = LoginSupport.nextStarted(login);
        LoginWebViewActivity web = Robolectric.buildActivity(LoginWebViewActivity.class, page).setup().get();
        WebView webView = web.findViewById(R.id.wvLogin);
        // The hash query parameter of the loaded URL is used as the success token, and it is
        // compared later with the stored SSO token.
        String hash = Uri.parse(shadowOf(webView).getLastLoadedUrl()).getQueryParameter("hash");
        ((ILoginSSOCallBack) shadowOf(webView).getJavascriptInterface("android")).loginSSOSuccess(hash);
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());

        // receiveResult replays the web view's OK result and data into the login screen, matched
        // to the original intent, as if the activity result had come back.
        shadowOf(login).receiveResult(page, Activity.RESULT_OK, shadowOf(web).getResultIntent());
        assertEquals(MainActivity.class.getName(), LoginSupport.nextStarted(login).getComponent().getClassName());
        assertEquals(hash, ClubApplication.getContext().getUser_2().getTokenSSO());

        // Logout in SSO mode: the SSO host ends the session and gives the page that completes it.
        AtomicReference<String> logoutUrl = new AtomicReference<>();
        // onFailure writes a marker string, so the wait below ends on either outcome.
        new HelperLogin(login).logoutSSO(new HelperLogin.LogoutSSOInteractor() {
            @Override
            public void onResult(String url) {
                logoutUrl.set(url);
            }

            @Override
            public void onFailure() {
                logoutUrl.set("failed");
            }
        });
        LoginSupport.runUntil(() -> logoutUrl.get() != null);
        // An empty ssoSessions collection shows that the server removed the session before the
        // logout page is shown.
        assertEquals(0, server.collection("ssoSessions").size());
        web = Robolectric.buildActivity(LoginWebViewActivity.class, new Intent(login, LoginWebViewActivity.class)
                .putExtra(LoginWebViewActivity.WEBVIEW_LOGIN_URL, logoutUrl.get())
                .putExtra(LoginWebViewActivity.WEBVIEW_IS_LOGOUT, true)).setup().get();
        webView = web.findViewById(R.id.wvLogin);
        assertEquals(logoutUrl.get(), shadowOf(webView).getLastLoadedUrl());
        // Robolectric records the URL but loads no page, so onPageFinished is called directly. In
        // logout mode this makes the activity finish with RESULT_OK.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, logoutUrl.get());
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
    }
}
