/*
 * Runs the chat list and a conversation against a replacement server seeded with one provider
 * user, four chats and two messages. Before each test the server starts and the user signs in.
 * showList pulls the list down until the fetched chats appear and the looper settles. open clicks
 * a row and builds ChatMessageActivity from the intent it started. send types into the input box,
 * and runSyncService runs the upload that sending started. The tests check status filtering, plate
 * search, reading, sending, attaching and copying, and how a message's status icon follows the
 * server, including when it is stopped.
 */
package br.com.galnevik.partner.chat;

import static br.com.galnevik.partner.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ChatMessageModel;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.chat.ChatActivity;
import br.com.galnevik.partner.ui.chat.messages.ChatMessageActivity;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;

import com.galnevik.partners.Injection;
import com.google.gson.JsonObject;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.time.Duration;
import java.util.List;

import localserver.ReplacementServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The chat list and a conversation, from the dashboard's ChatActivity against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * The user is provider 10. Chats 101 and 102 are open (Status 1), 103 is closed (Status 2),
     * and 104 belongs to provider 11, so the open list holds two chats. Message 1001 comes from
     * user 99 into 101, unread; 1002 is the user's own message in 103.
     */
    private static final String SEED = "{\"users\":[{\"userId\":1,\"providerId\":10,\"companyId\":5,\"identifyId\":\"p-10\","
            + "\"providerName\":\"Oficina\",\"userEmail\":\"oficina@parceiro.test\",\"password\":\"senha\"}],"
            + "\"chats\":["
            + chat(101, 10, "ABC1D23", 1, "2024-05-01T10:00:00") + "," + chat(102, 10, "DEF4G56", 1, "2024-05-02T10:00:00") + ","
            + chat(103, 10, "XYZ9K87", 2, "2024-05-03T10:00:00") + "," + chat(104, 11, "OUT0R00", 1, "2024-05-04T10:00:00") + "],"
            + "\"chatMessages\":["
            + message(1001, 101, 99, "Ola, a vistoria foi marcada", "2024-05-01T10:01:00") + ","
            + message(1002, 103, 1, "Servico concluido", "2024-05-03T10:01:00") + "]}";

    /**
     * Kept so tests can look up stored records and stop the server mid-test.
     */
    private ReplacementServer server;

    @Before
    public void signIn() throws Exception {
        server = TestSupport.startServer(SEED);
        TestSupport.signIn("oficina@parceiro.test", "senha");
    }

    @Test
    public void conversationsFromTheServerAreListedAndFilteredByStatus() {
        ChatActivity activity = showList();
        RecyclerView list = activity.findViewById(R.id.chat_list);
        // Two rows: the open chats 101 and 102. 102, with the later date, is expected first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("DEF4G56", text(row(list, 0), R.id.tv_plate));
        assertEquals("Ola, a vistoria foi marcada", text(row(list, 1), R.id.tv_message));
        // The count of unread messages on chat 101: only 1001.
        assertEquals("1", text(row(list, 1), R.id.tv_quantity_message));
        assertEquals("2 chats", text(activity.getWindow().getDecorView(), R.id.tv_chat_result));
        assertEquals("Chats abertos", text(activity.getWindow().getDecorView(), R.id.actionbar_textview));

        // The status item switches to closed chats, leaving only 103 and changing the count text
        // to the singular.
        shadowOf(activity).clickMenuItem(R.id.action_status);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("XYZ9K87", text(row(list, 0), R.id.tv_plate));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_status_chat).getVisibility());
        assertEquals("1 chat", text(activity.getWindow().getDecorView(), R.id.tv_chat_result));
        assertEquals("Chats encerrados", text(activity.getWindow().getDecorView(), R.id.actionbar_textview));

        // A row opens its conversation; the new chat button opens a new checklist.
        row(list, 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatMessageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(103, open.getIntExtra(ChatMessageActivity.CHAT_ENTITY_ID, 0));
        assertEquals("XYZ9K87", open.getStringExtra(ChatMessageActivity.CHAT_TITLE));
        activity.findViewById(R.id.btn_new_chat).performClick();
        Intent novo = shadowOf(activity).getNextStartedActivity();
        assertEquals(NovoPedidoActivity.class.getName(), novo.getComponent().getClassName());
        assertEquals("NOVO CHAT", novo.getStringExtra("ORIGIN_CHECKLIST_START"));
        // Starting a new chat also finishes the list screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchFindsConversationsByPlate() {
        // The DAO is read through offMain, away from the main thread; once chat 103's message is
        // stored, the second list is built from stored data.
        showList();
        // Once the fetched conversations and messages are stored, a newly opened list shows them
        // without further updates that would replace the search's result.
        TestSupport.waitFor(() -> !TestSupport.offMain(() -> AppDatabase.getInstance(ClubApplication.getContext())
                .chatMessageDao().getListChatMessage(103)).isEmpty());
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.chat_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        MenuItem search = shadowOf(activity).getOptionsMenu().findItem(R.id.search_menu);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("abc", false);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("ABC1D23", text(row(list, 0), R.id.tv_plate));
        assertEquals("1 chat aberto encontrado", text(activity.getWindow().getDecorView(), R.id.tv_chat_result));

        ((SearchView) search.getActionView()).setQuery("zzz", false);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("Nenhum chat aberto encontrado", text(activity.getWindow().getDecorView(), R.id.tv_chat_result));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view_chat).getVisibility());

        // Collapsing the search clears the filter and brings back both open chats.
        search.collapseActionView();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aConversationShowsItsMessagesAndSendsTheTypedOne() {
        // Row 1 is chat 101, the one holding the incoming message 1001.
        ChatMessageActivity chat = open(showList(), 1);
        RecyclerView messages = chat.findViewById(R.id.messagesList);
        assertEquals(1, messages.getAdapter().getItemCount());
        assertEquals("Ola, a vistoria foi marcada", text(messages.getChildAt(0), R.id.messageText));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.input_chat).getVisibility());
        // Opening the conversation tells the server the incoming message was read.
        TestSupport.waitFor(() -> server.find("chatMessages", "Id", 1001).get("Lido").getAsBoolean());

        // An empty message is not sent and stays in the box.
        send(chat, "   ");
        // A whitespace-only text adds no row and starts no upload service.
        assertEquals(1, messages.getAdapter().getItemCount());
        assertNull(shadowOf(ClubApplication.getContext()).peekNextStartedService());

        send(chat, "Chego em 10 minutos");
        assertEquals(2, messages.getAdapter().getItemCount());
        // Position 0 holds the message just sent, shown as sending until uploaded.
        assertEquals(R.drawable.ic_sending_24x24, statusIcon(messages, 0));
        // Sending started a SyncService action, which Robolectric only records, so it is run here.
        runSyncService();
        TestSupport.waitFor(() -> server.find("chatMessages", "MensagemTexto", "Chego em 10 minutos") != null);
        JsonObject kept = server.find("chatMessages", "MensagemTexto", "Chego em 10 minutos");
        // Stored on conversation 101 under the signed-in user's id 1.
        assertEquals(101, kept.get("IdConversa").getAsInt());
        assertEquals(1, kept.get("IdUsuario").getAsInt());
        TestSupport.waitFor(() -> statusIcon(messages, 0) == R.drawable.ic_sended_24x24);

        // The attachment menu adds an image message; a selected message can be copied.
        ((ViewGroup) chat.findViewById(R.id.input_chat)).getChildAt(0).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        TestSupport.waitFor(() -> messages.getAdapter().getItemCount() == 3);
        assertTrue(row(messages, 0).findViewById(R.id.image) instanceof ImageView);
        // The image now sits at position 0, which moves the sent text to position 1.
        row(messages, 1).performLongClick();
        MenuItem copy = ((Toolbar) chat.findViewById(R.id.detail_toolbar)).getMenu().findItem(R.id.action_copy);
        assertTrue(copy.isVisible());
        shadowOf(chat).clickMenuItem(R.id.action_copy);
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Chego em 10 minutos"));
        assertEquals("Mensagem copiada", ShadowToast.getTextOfLatestToast());
        // After copying, the selection ends and the copy action is hidden again.
        assertFalse(copy.isVisible());
    }

    @Test
    public void messageStatusFollowsTheServer() {
        // A closed conversation shows the ended note instead of the input, and the own message
        // the server holds as sent.
        ChatActivity list = showList();
        // Under the closed filter, row 0 is chat 103, whose own message 1002 has Status 1 and so
        // shows as sent.
        shadowOf(list).clickMenuItem(R.id.action_status);
        ChatMessageActivity closed = open(list, 0);
        assertEquals(View.GONE, closed.findViewById(R.id.input_chat).getVisibility());
        assertEquals(View.VISIBLE, closed.findViewById(R.id.ll_chat_closed).getVisibility());
        assertEquals(R.drawable.ic_sended_24x24, statusIcon(closed.findViewById(R.id.messagesList), 0));

        // A message the server can't be reached for stays as sending.
        ChatMessageActivity chat = open(showList(), 1);
        // With the server stopped, the upload below cannot succeed.
        server.stop();
        send(chat, "Sem rede");
        runSyncService();
        RecyclerView messages = chat.findViewById(R.id.messagesList);
        assertEquals(R.drawable.ic_sending_24x24, statusIcon(messages, 0));
        // It stays stored as not sent, for SyncService's later upload of every pending message.
        List<ChatMessageModel> pending = TestSupport.offMain(() -> Injection
                .provideChatMessageRepository(ClubApplication.getContext()).getChatMessageListByStatus(0));
        assertEquals("Sem rede", pending.get(0).getMessageChat());
    }

    /**
     * One chat record for SEED: company 5, the given provider, flow "Vistoria", and the plate
     * nested under Carro.Placa.
     */
    private static String chat(int id, int provider, String plate, int status, String date) {
        return "{\"Id\":" + id + ",\"IdEmpresa\":5,\"IdPrestador\":" + provider + ",\"FluxoNome\":\"Vistoria\",\"DataCadastro\":\""
                + date + "\",\"Carro\":{\"Placa\":\"" + plate + "\"},\"Status\":" + status + "}";
    }

    /**
     * One message record for SEED: Status 1, unread, type 1 and active; whose it is depends only
     * on the user id.
     */
    private static String message(int id, int chat, int user, String text, String date) {
        return "{\"Id\":" + id + ",\"IdConversa\":" + chat + ",\"IdUsuario\":" + user + ",\"MensagemTexto\":\"" + text
                + "\",\"DataCadastro\":\"" + date + "\",\"Status\":1,\"Lido\":false,\"Tipo\":1,\"Ativo\":true}";
    }

    /** The chat list as the dashboard tile opens it, pulled down to fetch the server's conversations. */
    private static ChatActivity showList() {
        // A drag from y 100 down to 900 in 50-pixel steps: 16 moves, 800 pixels in all, to trigger
        // the pull-to-refresh.
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        PtrFrameLayout ptr = activity.findViewById(R.id.ptr_frame_chat);
        long time = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int y = 150; y <= 900; y += 50) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 300, y, 0));
        }
        ptr.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 300, 900, 0));
        RecyclerView list = activity.findViewById(R.id.chat_list);
        // The header animates by reposting itself at once, which idle() would run forever: run
        // the looper task by task, letting 16 ms pass between them, until it has settled.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Deadline on the wall clock, since the looper's clock is moved only by the loop itself.
        long end = System.currentTimeMillis() + 10_000;
        while (!(list.getAdapter().getItemCount() > 0 && !ptr.isRefreshing() && looper.isIdle())) {
            assertTrue("list not refreshed in time", System.currentTimeMillis() < end);
            // The clock advances even when the looper is idle, so tasks posted with a delay become
            // due.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            if (!looper.isIdle()) {
                looper.runOneTask();
            }
        }
        return activity;
    }

    /** Opens the row's conversation with the intent the row starts. */
    private static ChatMessageActivity open(ChatActivity activity, int position) {
        row(activity.findViewById(R.id.chat_list), position).performClick();
        // Built from the intent the row click started, so the extras are exactly what the list
        // passes.
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The conversation's own observers start half a second after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView messages = chat.findViewById(R.id.messagesList);
        // Waits until every message is laid out as a child and either the input or the closed note
        // is shown.
        TestSupport.waitFor(() -> messages.getChildCount() == messages.getAdapter().getItemCount()
                && messages.getAdapter().getItemCount() > 0
                && (chat.findViewById(R.id.input_chat).isShown() || chat.findViewById(R.id.ll_chat_closed).isShown()));
        return chat;
    }

    /** Types the text in the message box and presses send (the box's field and send button). */
    private static void send(ChatMessageActivity chat, String text) {
        ViewGroup input = chat.findViewById(R.id.input_chat);
        ((TextView) input.getChildAt(1)).setText(text);
        input.getChildAt(2).performClick();
        TestSupport.waitFor(() -> true);
    }

    /** Runs the SyncService action the conversation started. */
    private static void runSyncService() {
        // Waits until the conversation has asked for the service, then takes that intent.
        TestSupport.waitFor(() -> shadowOf(ClubApplication.getContext()).peekNextStartedService() != null);
        Intent intent = shadowOf(ClubApplication.getContext()).getNextStartedService();
        Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);
    }

    private static View row(RecyclerView list, int position) {
        // Measures and lays the list out at 1080x1920 so view holders exist for the asked
        // positions; positions not laid out would have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int statusIcon(RecyclerView messages, int position) {
        ImageView status = row(messages, position).findViewById(R.id.messageStatus);
        // The drawable's source resource id, compared with the sending and sent icon ids.
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }
}
