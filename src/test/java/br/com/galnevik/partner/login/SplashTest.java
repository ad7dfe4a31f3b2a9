/*
 * Runs the splash screen twice. With no stored user, after the configured delay it requests
 * permissions and, once they are answered as granted, starts the login screen. After a user signs
 * in and en-us is written to that user's Firebase entities node, a second splash goes straight to
 * home with an empty schema action and the app's resources switched to English. It also checks the
 * version text on the splash.
 */
package br.com.galnevik.partner.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.login.LoginActivity;
import br.com.galnevik.partner.ui.splash.SplashActivity;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The launcher: to the login screen without a stored user, to the home screen with one. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void opensLoginWithoutUserAndHomeInTheUsersLanguageWithOne() throws Exception {
        TestSupport.startServer(EmailLoginTest.SEED);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("1.0 (1)", ((TextView) splash.findViewById(R.id.tv_splash_version)).getText().toString());

        // After the splash delay it asks for Android 13's permissions, then opens the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                splash.getResources().getInteger(R.integer.value_splash_delay_interval)));
        // getLastRequestedPermission returns the request the splash made; its code and permissions
        // are replayed into onRequestPermissionsResult below.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(SplashActivity.permissionArrayAndroid13, asked.requestedPermissions);
        LoginSupport.grantPermissions();
        // The result array is freshly allocated, so every entry is 0, the value of
        // PackageManager.PERMISSION_GRANTED.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[5]);
        assertEquals(LoginActivity.class.getName(), LoginSupport.nextStarted(splash).getComponent().getClassName());

        // A stored user goes to the home screen, in the language of its Firebase entities node.
        LoginSupport.signIn("tres@parceiro.test", "segredo");
        // p-30 is the entities node the test expects for the signed-in user. Its SyncLanguage
        // value en-us is checked at the end as the language en.
        FirebaseDatabase.getInstance().getReference("entities").child("p-30").child("SyncLanguage").setValue("en-us");
        // A fresh splash is built because the first has already moved on. This time no permission
        // result is fed before home is expected.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent home = LoginSupport.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The schema action extra is present but empty when the splash is launched plainly.
        assertEquals("", home.getStringExtra(MainActivity.SCHEMA_ACTION));
        assertEquals("en", LocaleHelper.getResourceLanguage(RuntimeEnvironment.getApplication())
                .getConfiguration().getLocales().get(0).getLanguage());
    }
}
