/*
 * Covers home's reaction to values written in Firebase. In the first test the replacement server
 * holds one chat and one message. SyncChat is then written under entities/prestador-10, and the
 * test waits until Room holds the message for conversation 201. Writing Logout1 afterwards must
 * lead to the login screen. In the second test an S3 stub server serves stubs/localserver/s3, and
 * SincronizarPlacasCompartilhadas is set for company 5. EntityService is run by hand once home has
 * started it, and the test then checks the stored cars and the plates update date.
 */
package br.com.galnevik.partner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.CarModel;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.login.LoginActivity;
import br.com.galnevik.partner.util.aws.EntityService;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import localserver.AwsServer;
import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What home starts from Firebase: the provider's entities (EntitiesFB) and the company's
 * plates archive from S3 while a forced update waits.
 */
@RunWith(RobolectricTestRunner.class)
public class EntitiesAndPlatesTest {

    @Test
    public void theProvidersEntitiesReloadTheChatsAndLogOut() throws Exception {
        // signIn returns the replacement server the app talks to. The chat and message added to it
        // here are what later appears in Room.
        ReplacementServer server = HomeSupport.signIn();
        MainActivity home = HomeSupport.launch(null).get();
        // Id 201 ties the chat to the message through IdConversa, and it is the id the DAO query
        // below looks up.
        server.add("chats", TestSupport.json("{\"Id\":201,\"IdEmpresa\":5,\"IdPrestador\":10,\"FluxoNome\":\"Vistoria\","
                + "\"DataCadastro\":\"2026-12-17T10:00:00\",\"Carro\":{\"Placa\":\"ABC1D23\"},\"Status\":1}"));
        server.add("chatMessages", TestSupport.json("{\"Id\":2001,\"IdConversa\":201,\"IdUsuario\":99,\"MensagemTexto\":\"Chegou a peça\","
                + "\"DataCadastro\":\"2026-12-17T10:01:00\",\"Status\":1,\"Lido\":false,\"Tipo\":1,\"Ativo\":true}"));

        DatabaseReference entity = FirebaseDatabase.getInstance().getReference("entities").child("prestador-10");
        // SyncChat is written as the string "2", not as a number.
        entity.child("SyncChat").setValue("2");
        // The Room query runs through offMain, off the main thread. waitFor repeats it until at
        // least one message for conversation 201 is stored.
        TestSupport.waitFor(() -> !TestSupport.offMain(() -> AppDatabase.getInstance(ClubApplication.getContext())
                .chatMessageDao().getListChatMessage(201)).isEmpty());

        entity.child("Logout1").setValue(true);
        // The logout reaches the server half a second later.
        TestSupport.waitFor(() -> {
            // Each poll advances the main looper by 500 ms so the delayed logout can run, then
            // checks whether home started an activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSharedPlatesSwitchDownloadsTheCompanysArchiveIntoRoom() throws Exception {
        // The S3 stub starts before sign-in and launch, so it is already serving when home
        // requests the archive.
        AwsServer.start(new File("stubs/localserver/s3"));
        HomeSupport.signIn();
        FirebaseDatabase.getInstance().getReference("company").child("empresa-5")
                .setValue(Collections.singletonMap("SincronizarPlacasCompartilhadas", "1"));
        // Home is launched without keeping its controller, because only its background effects are
        // checked.
        HomeSupport.launch(null);

        // EntityService, started once the archive is unpacked, stores its cars.
        TestSupport.waitFor(() -> {
            // Robolectric records started services without running them. The loop drains the queue
            // until it finds EntityService, then builds that service with the recorded intent and
            // runs a single startCommand.
            for (Intent service; (service = shadowOf(ClubApplication.getContext()).getNextStartedService()) != null; ) {
                if (EntityService.class.getName().equals(service.getComponent().getClassName())) {
                    Robolectric.buildService(EntityService.class, service).create().startCommand(0, 1);
                    return true;
                }
            }
            return false;
        });
        HelperSession session = HelperSession.getInstance(ClubApplication.getContext());
        // Polls until the session's force-update flag for cars is cleared.
        TestSupport.waitFor(() -> !session.getForceUpdateCars());
        List<String> cars = new ArrayList<>();
        TestSupport.offMain(() -> {
            for (CarModel car : AppDatabase.getInstance(ClubApplication.getContext()).carDao().getCarsModelList()) {
                // Each car is recorded as plate/company, so both the row order and the company
                // column of every stored car are compared.
                cars.add(car.getPlaca() + "/" + car.getIdEmpresa());
            }
        });
        // An empty company column is -10; a missing one is the session's company.
        assertEquals("[DEF4G56/5, JKL7G89/5, QRS4E56/-10, MNO1P23/5]", cars.toString());
        // A non-empty last-update date shows that the download recorded when it finished.
        assertFalse(session.getDateLastUpdatePlates().isEmpty());
    }
}
