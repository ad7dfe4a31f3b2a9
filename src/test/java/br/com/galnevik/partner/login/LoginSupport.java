package br.com.galnevik.partner.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.ui.login.HelperLogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** What the login tests and StartApp share: signing in as the app does, and following screens. */
public final class LoginSupport {

    private LoginSupport() {
    }

    /**
     * Signs in through HelperLogin, as the deep link does: login (session, stored user), then the
     * user details (services). Returns the user, or fails with the server's refusal.
     */
    public static User signIn(String email, String password) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        HelperLogin helperLogin = new HelperLogin(host);
        AtomicReference<Object> outcome = new AtomicReference<>();
        HelperLogin.UserDetailsInteractor details = new HelperLogin.UserDetailsInteractor() {
            @Override
            public void onResult(User user) {
                outcome.set(user);
            }

            @Override
            public void onFailure(String message) {
                outcome.set("user details refused: " + message);
            }
        };
        helperLogin.login(new HelperLogin.LoginInteractor() {
            @Override
            public void onResult(User user) {
                helperLogin.getUserDetails(details, user);
            }

            @Override
            public void onFailure(String message) {
                outcome.set("sign-in refused: " + message);
            }
        }, email, password);
        TestSupport.waitFor(() -> outcome.get() != null);
        host.finish();
        if (!(outcome.get() instanceof User)) {
            throw new AssertionError(outcome.get());
        }
        return (User) outcome.get();
    }

    /**
     * Runs the app until the condition holds, letting the main looper's clock run too (the app
     * posts delayed work: the splash delay, the alert, the logout).
     */
    public static void runUntil(BooleanSupplier condition) {
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Runs the app until the activity starts another one, and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        AtomicReference<Intent> next = new AtomicReference<>();
        runUntil(() -> {
            next.set(shadowOf(activity).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    /** Grants what the splash screen asks for on Android 13 and later, as a user would. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                br.com.galnevik.partner.ui.splash.SplashActivity.permissionArrayAndroid13);
    }
}
