package br.com.galnevik.partner.auctions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.service.SyncService;

import localserver.ReplacementServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the auction and service distribution tests share: a signed-in partner and the screens. */
final class AuctionsFixture {

    /** The partner (provider 10 of company 5), two open auctions and two services distributed to him. */
    static final String SEED = "{\"users\":[{\"userId\":1,\"providerId\":10,\"companyId\":5,\"identifyId\":\"p-10\","
            + "\"providerName\":\"Oficina Modelo\",\"userEmail\":\"parceiro@oficina.test\",\"password\":\"parceiro123\"}],"
            + "\"auctions\":[{\"Id\":101,\"IdPedido\":5001,\"IdEmpresa\":5,\"Nome\":\"Troca de pneu\",\"Tipo\":1,"
            + "\"DataCriacao\":\"2024-05-10T09:30:00\",\"LeilaoOSIEPedido\":{\"Identificacao\":\"OS-5001\"},"
            + "\"Carro\":{\"Placa\":\"ABC1D23\",\"Modelo\":\"Onix\"},"
            + "\"PerguntasRespostas\":[{\"Pergunta\":\"Fotos\",\"IdTipo\":4,\"Resposta\":\"http://fotos.test/1.jpg|http://fotos.test/2.jpg\"}],"
            + "\"AvaliacaoChecklist\":[{\"Id\":1,\"IdTipo\":1,\"Pergunta\":\"Valor da proposta?\",\"Obrigatoria\":true},"
            + "{\"Id\":2,\"IdTipo\":2,\"Pergunta\":\"Tem o pneu?\",\"Obrigatoria\":true},"
            + "{\"Id\":3,\"IdTipo\":3,\"Pergunta\":\"Observações\",\"Obrigatoria\":false}],\"IdStatusLeilaoOS\":0},"
            + "{\"Id\":102,\"IdPedido\":5002,\"IdEmpresa\":5,\"Nome\":\"Reboque\",\"Tipo\":0,"
            + "\"DataCriacao\":\"2024-05-11T14:00:00\",\"LeilaoOSIEPedido\":{\"Identificacao\":\"OS-5002\"},"
            + "\"Carro\":{\"Placa\":\"XYZ9K87\",\"Modelo\":\"Gol\"},\"IdStatusLeilaoOS\":0}],"
            + "\"serviceDistributions\":[{\"Id\":201,\"IdEmpresa\":5,\"IdPrestador\":10,\"Identificacao\":\"DS-201\","
            + "\"DataCadastro\":\"2024-05-12T08:00:00\",\"Placa\":\"DEF4G56\",\"Nome\":\"Vistoria cautelar\","
            + "\"TipoAprovacao\":\"primeiroAceitar\",\"IdStatusPedidoOS\":0,\"ServicoAvaliacao\":{\"Id\":31,\"Titulo\":\"Vistoria\"},"
            + "\"ChecklistQuestionarioAvaliacao\":{\"Id\":301,\"Titulo\":\"Avaliação\",\"Questoes\":["
            + "{\"Id\":1,\"Sequencia\":0,\"Pergunta\":\"Data da vistoria?\",\"Tipo\":1,\"Formato\":2,\"Obrigatoria\":true},"
            + "{\"Id\":2,\"Sequencia\":1,\"Pergunta\":\"Observações\",\"Tipo\":1,\"Obrigatoria\":false},"
            + "{\"Id\":3,\"Sequencia\":2,\"Pergunta\":\"Vai ao local?\",\"Tipo\":2,\"Obrigatoria\":true}]}},"
            + "{\"Id\":202,\"IdEmpresa\":5,\"IdPrestador\":10,\"Identificacao\":\"DS-202\",\"DataCadastro\":\"2024-05-13T10:15:00\","
            + "\"Placa\":\"GHI7J89\",\"Nome\":\"Lavagem completa\",\"TipoAprovacao\":\"preco\",\"IdStatusPedidoOS\":0,"
            + "\"ServicoAvaliacao\":{\"Id\":32,\"Titulo\":\"Lavagem\"}}]}";

    private AuctionsFixture() {
    }

    /**
     * Starts the server with the seed and signs the partner in; the device has granted location
     * and knows where it is, as the screens' base class asks on creation.
     */
    static ReplacementServer signedIn() throws Exception {
        ReplacementServer server = TestSupport.startServer(SEED);
        TestSupport.signIn("parceiro@oficina.test", "parceiro123");
        TestSupport.giveLocation();
        return server;
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the list screen as the dashboard tile does and asks the server (menu "update"). */
    static <T extends Activity> RecyclerView openAndUpdate(Class<T> type, int expectedRows) {
        T activity = launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
        shadowOf(activity).clickMenuItem(R.id.action_update);
        RecyclerView list = activity.findViewById(R.id.rv_order_service_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == expectedRows);
        return list;
    }

    /** Types the query in the toolbar's search field, as the user filters the list. */
    static void search(Activity activity, String query, RecyclerView list, int expectedRows) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().findItem(R.id.search_menu).expandActionView();
        ((SearchView) toolbar.getMenu().findItem(R.id.search_menu).getActionView()).setQuery(query, false);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == expectedRows);
    }

    /** The row shown at the position, once the list has been laid out with its data. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Presses the confirm button of the SweetAlert dialog on screen. */
    static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the stepper's step at the position. */
    static View step(Activity stepper, int position) {
        for (Fragment fragment : ((FragmentActivity) stepper).getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt("messageResourceId") == position) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Waits until the stepper shows the step ("n de total"). */
    static void waitForStep(Activity stepper, int number) {
        TestSupport.waitFor(() -> TestSupport.text(stepper.getWindow().getDecorView(), R.id.ms_custom_info).startsWith(number + " "));
    }

    /** Runs the sync the app has started, as the system runs a started service. */
    static void runStartedSync() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (intent == null || !SyncService.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("SyncService was not started: " + intent);
        }
        Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);
    }
}
