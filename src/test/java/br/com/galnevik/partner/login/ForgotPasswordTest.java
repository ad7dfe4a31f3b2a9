/*
 * Opens the forgot-password screen from the login screen's link and sends three requests in order:
 * an empty field, an unknown e-mail, and the seeded user's e-mail. The unknown address gets an
 * invalid-email alert whose confirm leaves the screen open. The known address gets the sent
 * message and a passwordResets entry on the replacement server, and its confirm finishes the
 * screen.
 */
package br.com.galnevik.partner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.ui.login.ForgotPasswordActivity;
import br.com.galnevik.partner.ui.login.LoginActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The forgot-password screen, opened from the login screen, sends the e-mail to the server. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /**
     * Fills the field, sends, and waits for a SweetAlertDialog that is showing. The showing check
     * keeps the previous call's dismissed dialog, still the latest one, from being returned.
     */
    static SweetAlertDialog answer(ForgotPasswordActivity screen, String email) {
        ((EditText) screen.findViewById(R.id.act_email)).setText(email);
        screen.findViewById(R.id.btn_send).performClick();
        LoginSupport.runUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void emailIsSentAndTheAnswerShown() throws Exception {
        ReplacementServer server = TestSupport.startServer(EmailLoginTest.SEED);
        LoginSupport.grantPermissions();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_content_forgot_password).performClick();
        // The captured intent is used to build the forgot-password screen, so any extras the login
        // screen put in it reach that activity.
        Intent intent = LoginSupport.nextStarted(login);
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();

        EditText email = screen.findViewById(R.id.act_email);
        screen.findViewById(R.id.btn_send).performClick();
        // No wait here: the click itself sets the required-field error on the empty field.
        assertEquals(screen.getString(R.string.error_field_required), email.getError().toString());

        SweetAlertDialog refused = answer(screen, "ninguem@parceiro.test");
        assertEquals(screen.getString(R.string.label_invalid_email), refused.getContentText());
        // Confirming the refusal must not finish the screen, which leaves it ready for the second
        // address below.
        refused.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertFalse(screen.isFinishing());

        SweetAlertDialog sent = answer(screen, "tres@parceiro.test");
        assertEquals(screen.getString(R.string.label_forgot_password_email_sent), sent.getContentText());
        assertEquals("tres@parceiro.test",
                server.collection("passwordResets").get(0).getAsJsonObject().get("email").getAsString());
        sent.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertTrue(screen.isFinishing());
    }
}
