/*
 * Checks the application's start-up: it registers itself as the shared context, starts with no
 * user, and when onCreate runs again it restores a session written to the auth preferences into
 * its user.
 */
package br.com.galnevik.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.AuthLocalDataSource.AUTH_PREFS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's start: Robolectric creates ClubApplication from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startRestoresTheStoredUser() {
        ClubApplication app = (ClubApplication) RuntimeEnvironment.getApplication();
        assertSame(app, ClubApplication.getContext());
        // With an always-true condition, waitFor idles the main looper once and returns, so work
        // posted during start-up has run before the null check.
        TestSupport.waitFor(() -> true);
        assertNull(app.getUser_2());

        // A session stored by an earlier run is read back when the application starts again.
        app.getSharedPreferences(AUTH_PREFS.AUTH_PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(AUTH_PREFS.USER_ID, 7).putInt(AUTH_PREFS.PROVIDER_ID, 70)
                .putString(AUTH_PREFS.PROVIDER_NAME, "Oficina Sete").putString(AUTH_PREFS.IDENTIFY_ID, "p-70")
                .commit();
        // Running onCreate a second time repeats the start-up read of the stored session; the test
        // then waits for the user rather than expecting it set on return.
        app.onCreate();
        TestSupport.waitFor(() -> app.getUser_2() != null);
        assertEquals(70, app.getUser_2().getProviderId());
        assertEquals("Oficina Sete", app.getUser_2().getProviderName());
    }
}
