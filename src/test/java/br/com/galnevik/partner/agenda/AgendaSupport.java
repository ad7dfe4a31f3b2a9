package br.com.galnevik.partner.agenda;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.checklistSchedule.ChecklistScheduleActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import localserver.ReplacementServer;

import org.robolectric.Robolectric;

/** The agenda's tests: a signed-in provider (10) whose orders the replacement server holds. */
final class AgendaSupport {

    static final int PROVIDER = 10;

    private AgendaSupport() {
    }

    /** Starts the server with the provider's user and the orders, and signs the provider in. */
    static ReplacementServer start(JsonObject... orders) throws Exception {
        JsonArray list = new JsonArray();
        for (JsonObject order : orders) {
            list.add(order);
        }
        JsonObject seed = TestSupport.json("{\"users\":[{\"userId\":1,\"providerId\":" + PROVIDER + ",\"companyId\":5,"
                + "\"identifyId\":\"p-10\",\"providerName\":\"Oficina Modelo\",\"userEmail\":\"parceiro@oficina.test\","
                + "\"password\":\"parceiro123\"}]}");
        seed.add("orders", list);
        ReplacementServer server = TestSupport.startServer(seed.toString());
        TestSupport.signIn("parceiro@oficina.test", "parceiro123");
        return server;
    }

    /** An order as the server keeps it, registered long ago. */
    static JsonObject order(int id, int provider, int status, LocalDateTime when, String plate, String client) {
        JsonObject order = TestSupport.json("{\"IdPedidoDistribuicao\":0,\"DataCadastro\":\"2000-01-01T00:00:00\","
                + "\"Servicos\":[{\"Id\":1,\"Titulo\":\"Vistoria cautelar\"}],"
                + "\"Endereco\":{\"Id\":1,\"EnderecoFormatado\":\"Rua das Flores, 100\"}}");
        order.addProperty("Id", id);
        order.addProperty("IdPrestador", provider);
        order.addProperty("IdStatus", status);
        order.addProperty("DataServico", when.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        order.add("Carro", TestSupport.json("{\"Id\":" + id + ",\"Placa\":\"" + plate + "\",\"Modelo\":\"Onix\"}"));
        order.add("Status", TestSupport.json("{\"Id\":" + status + ",\"Descricao\":\"Status " + status + "\"}"));
        order.add("Usuario", TestSupport.json("{\"Cliente\":{\"Nome\":\"" + client + "\"}}"));
        return order;
    }

    /** The agenda, opened with the intent the dashboard's tile builds. */
    static ChecklistScheduleActivity openAgenda() {
        ChecklistScheduleActivity activity = Robolectric.buildActivity(ChecklistScheduleActivity.class,
                new Intent(ClubApplication.getContext(), ChecklistScheduleActivity.class)).setup().get();
        TestSupport.waitFor(() -> true);
        return activity;
    }

    /** The menu's sync, waiting until the list holds that many rows. */
    static void sync(ChecklistScheduleActivity activity, int rows) {
        shadowOf(activity).clickMenuItem(R.id.action_update);
        RecyclerView list = activity.findViewById(R.id.rv_schedule_list);
        TestSupport.waitFor(() -> {
            settle();
            return list.getAdapter().getItemCount() == rows && list.getChildCount() > 0;
        });
    }

    /** The plates of the rows on screen, top first. */
    static List<String> plates(ChecklistScheduleActivity activity) {
        List<String> plates = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.rv_schedule_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            plates.add(TestSupport.text(list.getChildAt(i), R.id.tv_plate));
        }
        return plates;
    }

    /** The list's row of the plate, or null. */
    static View row(ChecklistScheduleActivity activity, String plate) {
        RecyclerView list = activity.findViewById(R.id.rv_schedule_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (plate.equals(TestSupport.text(list.getChildAt(i), R.id.tv_plate))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Runs the main looper past the agenda's delays (the list comes back 200 ms after a change). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    /** Waits, past the agenda's delays, until the row of the plate shows the action's label. */
    static void waitForLabel(ChecklistScheduleActivity activity, String plate, String label) {
        TestSupport.waitFor(() -> {
            settle();
            return label.equals(TestSupport.text(row(activity, plate), R.id.tv_btn_label));
        });
    }

    /** The order as the server holds it now. */
    static int serverStatus(ReplacementServer server, int id) {
        return server.find("orders", "Id", id).get("IdStatus").getAsInt();
    }
}
