/*
 * Checks the notification list built from the partner's Firebase notifications. One entry with an
 * empty title is added to the seed. Only titled entries are listed, newest first, with the unread
 * one showing a dot and its group's icon. Clicking the read message shows its body in a dialog.
 * Clicking the unread checklist starts a new checklist from its data, finishes the list, and
 * writes status false back to Firebase, which the live list then reflects.
 */
package br.com.galnevik.partner.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.notification.NotificationActivity;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The drawer's notification list over the partner's notifications in Firebase (help.json seed). */
@RunWith(RobolectricTestRunner.class)
public class NotificationListTest {

    /**
     * The partner's list path for company 5 and provider 10. The trailing slash lets an entry key
     * be appended directly.
     */
    private static final String LIST = "notifications/company/5/provider/10/list/";

    @Test
    public void storedNotificationsAreListedAndOpeningOneMarksItReadAndOpensItsChecklist() throws Exception {
        NotificationsSupport.signIn();
        NotificationsSupport.seedFirebase();
        // One without a title is not listed.
        FirebaseDatabase.getInstance().getReference(LIST + "1717300000000").setValue(TestSupport.json(
                "{\"title\":\"\",\"body\":\"sem titulo\",\"strDate\":\"2024-06-02T03:46:40\",\"strDateMills\":\"1717300000000\",\"status\":true}"));

        NotificationActivity screen = NotificationsSupport.launch(NotificationActivity.class,
                new Intent(ClubApplication.getContext(), NotificationActivity.class));
        RecyclerView list = screen.findViewById(R.id.notification_list);
        // Waiting for two rows, with "sem titulo" absent at the end, checks that the untitled
        // entry is filtered out rather than shown.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, screen.findViewById(R.id.progress_bar).getVisibility());

        // Newest first; the unread one has its dot and its group's icon.
        View unread = TestSupport.row(list, 0);
        assertEquals("Novo checklist", TestSupport.text(unread, R.id.tv_title));
        assertEquals("Vistoria do veículo ABC1D23 agendada", TestSupport.text(unread, R.id.tv_body));
        assertEquals(View.VISIBLE, unread.findViewById(R.id.statusDot).getVisibility());
        // getCreatedFromResId tells which drawable resource the icon came from, here the one for
        // group 1.
        assertEquals(R.drawable.checklist_em_espera_app, shadowOf(((ImageView) unread.findViewById(R.id.iv_image)).getDrawable()).getCreatedFromResId());
        View read = TestSupport.row(list, 1);
        assertEquals("Aviso", TestSupport.text(read, R.id.tv_title));
        assertEquals(View.GONE, read.findViewById(R.id.statusDot).getVisibility());

        // A message (group 5) opens in a dialog.
        read.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(NotificationsSupport.shows(dialog.getWindow().getDecorView(), "O suporte atende de segunda a sexta, das 8h às 18h."));
        dialog.dismiss();

        // A checklist (group 1) is marked read and opens a new checklist for its plate and service.
        unread.performClick();
        Intent checklist = NotificationsSupport.started();
        assertEquals(NovoPedidoActivity.class.getName(), checklist.getComponent().getClassName());
        // Plate and service come from the notification's data as string extras under these keys,
        // and the origin extra marks the start as coming from a notification.
        assertEquals("ABC1D23", checklist.getStringExtra("code_placa"));
        assertEquals("7", checklist.getStringExtra("code_servico"));
        assertEquals("NOTIFICAÇÃO", checklist.getStringExtra("ORIGIN_CHECKLIST_START"));
        assertTrue(screen.isFinishing());
        // The read flag is written under the entry's own key, and false means read.
        assertEquals(false, TestSupport.firebase(LIST + "1717236000000/status"));
        // The list's live listener rebinds the first row without its dot after the write.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2
                && TestSupport.row(list, 0).findViewById(R.id.statusDot).getVisibility() == View.GONE);
        assertFalse(NotificationsSupport.shows(screen.getWindow().getDecorView(), "sem titulo"));
    }
}
