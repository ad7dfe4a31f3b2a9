/*
 * Tests the login form against the replacement server seeded with one user. The first test makes
 * three attempts on the same activity, in order. An empty password gives the required-field error.
 * A wrong password gives a dialog and leaves the session logged out. The right password starts
 * MainActivity with the extraInitPlugins marker and stores the user. The second test grants no
 * permissions, so the same click asks for LoginActivity's Android 13 permission array.
 */
package br.com.galnevik.partner.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** E-mail and password on the login screen, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {

    static final String SEED = "{\"users\":[{\"userId\":3,\"providerId\":30,\"companyId\":5,"
            + "\"identifyId\":\"p-30\",\"providerName\":\"Guincho Tres\",\"userEmail\":\"tres@parceiro.test\","
            + "\"password\":\"segredo\"}]}";

    /**
     * Shared with the other login tests. It only fills both fields and clicks, so what follows
     * depends on the activity's validation and permission state.
     */
    static void signIn(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.email_sign_in_button).performClick();
    }

    @Test
    public void knownUserReachesHomeWrongPasswordAndEmptyFieldAreShown() throws Exception {
        TestSupport.startServer(SEED);
        LoginSupport.grantPermissions();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The error is asserted with no wait, so the click itself must set it on the password
        // field.
        signIn(login, "tres@parceiro.test", "");
        assertEquals(login.getString(R.string.error_field_required),
                ((EditText) login.findViewById(R.id.password)).getError().toString());

        signIn(login, "tres@parceiro.test", "errada");
        // The wrong-password answer comes back from the server asynchronously, so the test waits
        // for a dialog before reading its message.
        LoginSupport.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(login.getString(R.string.label_user_or_password_wrong),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(!HelperSession.getInstance(login).isUserLoggedIn());

        signIn(login, "tres@parceiro.test", "segredo");
        Intent home = LoginSupport.nextStarted(login);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("extraInitPlugins", home.getStringExtra("extraFromActivity"));
        assertTrue(HelperSession.getInstance(login).isUserLoggedIn());
        assertEquals("Guincho Tres", ClubApplication.getContext().getUser_2().getProviderName());
    }

    @Test
    public void withoutPermissionsTheLoginScreenAsksForThem() throws Exception {
        TestSupport.startServer(SEED);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        signIn(login, "tres@parceiro.test", "segredo");
        // Without granted permissions the click requests them instead of signing in. The expected
        // array is LoginActivity.permissionArrayAndroid13, while LoginSupport.grantPermissions
        // grants SplashActivity's array.
        assertArrayEquals(LoginActivity.permissionArrayAndroid13,
                shadowOf(login).getLastRequestedPermission().requestedPermissions);
    }
}
