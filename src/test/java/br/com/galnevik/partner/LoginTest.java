/*
 * Logs in through AuthRepository against a replacement server seeded with one account. The right
 * password must give that account's User in the callback and in ClubApplication, and a wrong one
 * must give the FAIL_AUTH message.
 */
package br.com.galnevik.partner;

import static org.junit.Assert.assertEquals;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.AuthDataSource;
import br.com.galnevik.partner.data.source.AuthRepository;
import br.com.galnevik.partner.data.source.remote.AuthRemoteDataSource;

import com.galnevik.partners.Injection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** E-mail and password login through AuthRepository against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The only seeded account is provider 30 with password "segredo"; the second login uses
     * another password to reach the refusal path.
     */
    private static final String SEED = "{\"users\":[{\"userId\":3,\"providerId\":30,\"companyId\":5,"
            + "\"identifyId\":\"p-30\",\"providerName\":\"Guincho Tres\",\"userEmail\":\"tres@parceiro.test\","
            + "\"password\":\"segredo\"}]}";

    @Test
    public void knownUserIsAcceptedAndWrongPasswordRefused() throws Exception {
        TestSupport.startServer(SEED);
        AuthRepository repository = Injection.provideAuthRepository(ClubApplication.getContext());

        // Holds either a User or a failure message, so any non-null value means the login has
        // finished, whichever way it went.
        AtomicReference<Object> outcome = new AtomicReference<>();
        repository.login(callback(outcome), "tres@parceiro.test", "segredo");
        TestSupport.waitFor(() -> outcome.get() != null);
        User user = (User) outcome.get();
        assertEquals(30, user.getProviderId());
        // The application's user is waited on separately rather than read as soon as the callback
        // has fired.
        TestSupport.waitFor(() -> ClubApplication.getContext().getUser_2() != null);
        assertEquals("Guincho Tres", ClubApplication.getContext().getUser_2().getProviderName());

        // Cleared so the next wait does not return at once on the first login's User.
        outcome.set(null);
        repository.login(callback(outcome), "tres@parceiro.test", "errada");
        TestSupport.waitFor(() -> outcome.get() != null);
        assertEquals(AuthRemoteDataSource.FAIL_AUTH, outcome.get());
    }

    /**
     * Both outcomes go into the same reference, so the caller tells them apart by type: User on
     * success, String on failure.
     */
    private static AuthDataSource.AuthenticationCallback callback(AtomicReference<Object> outcome) {
        return new AuthDataSource.AuthenticationCallback() {
            @Override
            public void onSuccess(User user) {
                outcome.set(user);
            }

            @Override
            public void onFailure(String message) {
                outcome.set(message);
            }
        };
    }
}
