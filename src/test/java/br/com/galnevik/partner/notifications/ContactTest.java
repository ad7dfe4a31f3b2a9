/*
 * Exercises the help center's contact form for a signed-in partner. The first test goes from the
 * help center to the form, checks the prefilled e-mail, and submits a message. It then checks the
 * record stored in supportMessages and the success screen that follows. The second test checks
 * validation, empty description first and then a malformed address, with nothing sent. It then
 * stops the server and checks that a failed send shows a toast, keeps the typed text and starts no
 * screen.
 */
package br.com.galnevik.partner.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.help.HelpActivity;
import br.com.galnevik.partner.ui.help.HelpCenterActivity;
import br.com.galnevik.partner.ui.help.HelpCenterSuccessActivity;

import com.google.gson.JsonObject;

import java.time.Duration;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The help center's contact form: the message goes to the server, then the success screen. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Test
    public void aMessageIsSentAndTheSuccessScreenShows() throws Exception {
        // signIn returns the running server, so its stored collections can be read afterwards.
        ReplacementServer server = NotificationsSupport.signIn();
        HelpCenterActivity helpCenter = NotificationsSupport.launch(HelpCenterActivity.class,
                new Intent(ClubApplication.getContext(), HelpCenterActivity.class));
        helpCenter.findViewById(R.id.btn_contact).performClick();
        // The help center finishes itself when it opens the form, so the next started intent is
        // the form's.
        assertTrue(helpCenter.isFinishing());
        Activity form = NotificationsSupport.follow();
        assertEquals(HelpActivity.class, form.getClass());
        // The partner's e-mail is filled in.
        assertEquals(NotificationsSupport.EMAIL, TestSupport.text(form.getWindow().getDecorView(), R.id.ti_edit_email));

        ((TextView) form.findViewById(R.id.ti_edit_description)).setText("Não consigo ler a placa pela câmera");
        form.findViewById(R.id.llSubmit).performClick();
        // The form moves on a second after the server's answer.
        TestSupport.waitFor(() -> {
            // The main looper's clock is advanced 100 ms on each poll, so the form's delayed step
            // can run while waitFor keeps checking.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return form.isFinishing();
        });
        JsonObject sent = server.collection("supportMessages").get(0).getAsJsonObject();
        assertEquals("Não consigo ler a placa pela câmera", sent.get("Message").getAsString());
        assertEquals(NotificationsSupport.EMAIL, sent.get("Email").getAsString());
        // 10 and 5 are the signed-in partner's provider and company ids. signIn waits for provider
        // id 10, and the same pair appears in the Firebase notification paths.
        assertEquals(10, sent.get("IdPrestador").getAsInt());
        assertEquals(5, sent.get("IdCompany").getAsInt());

        Activity success = NotificationsSupport.follow();
        assertEquals(HelpCenterSuccessActivity.class, success.getClass());
        assertTrue(NotificationsSupport.shows(success.getWindow().getDecorView(), "Mensagem enviada"));
    }

    @Test
    public void anEmptyMessageOrABadAddressIsRefusedAndAFailedSendSaysSo() throws Exception {
        ReplacementServer server = NotificationsSupport.signIn();
        HelpActivity form = NotificationsSupport.launch(HelpActivity.class, new Intent(ClubApplication.getContext(), HelpActivity.class));
        TextView email = form.findViewById(R.id.ti_edit_email);
        TextView message = form.findViewById(R.id.ti_edit_description);

        // Submitting with no description sets that field's error before any send happens.
        form.findViewById(R.id.llSubmit).performClick();
        assertEquals("Descreva sua solicitação", message.getError().toString());

        message.setText("Preciso de ajuda");
        email.setText("parceiro@");
        form.findViewById(R.id.llSubmit).performClick();
        assertEquals("E-mail inválido", email.getError().toString());
        // Idling two seconds gives any send time to reach the server, so a count of zero shows
        // that the bad address blocked it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, server.collection("supportMessages").size());

        // With the server unreachable the form stays, with its message, and says the send failed.
        server.stop();
        // The server was stopped on the line above, so this otherwise valid submission fails, and
        // the form has to report it by toast.
        email.setText(NotificationsSupport.EMAIL);
        form.findViewById(R.id.llSubmit).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Não foi possível enviar. Tente novamente.", ShadowToast.getTextOfLatestToast());
        assertEquals("Preciso de ajuda", message.getText().toString());
        // No next activity means the form did not move on to the success screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
