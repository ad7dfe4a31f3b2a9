/*
 * Checks that the debug switches in a partner's Firebase node make the sync write its reports to
 * the Firebase database. The test writes DebugApp and DumpApp under
 * debug/prestador-10/configurations and has DebugFB read them until the session's dump flag is
 * set. It then stores one offline checklist and one submitted auction and runs the checklist and
 * auction sync services. Finally it reads back the form dump, the sent payload and the auction
 * entry from the paths the sync wrote.
 */
package br.com.galnevik.partner.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.firebase.DebugFB;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The debug switches a partner's node holds in Firebase (DebugFB) turn on the reports the sync
 * writes there: the dump of the forms and each payload sent (HelperFB), the auctions sent (PartnerFB).
 * Alone in its class: the app keeps one HelperSession in a static, which must be this test's.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseDebugReportsTest {

    @Test
    public void debugSwitchesSendTheSyncReportsToFirebase() throws Exception {
        ReplacementServer server = SyncFixtures.signedIn("");
        // The auction endpoint answers every request with Success true.
        server.route("POST", "post/accept/leilao/os", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("Success", true);
            return ReplacementServer.Reply.ok(answer);
        });
        Map<String, Object> switches = new HashMap<>();
        switches.put("DebugApp", true);
        switches.put("DumpApp", true);
        FirebaseDatabase.getInstance().getReference("debug").child("prestador-10").child("configurations").setValue(switches);
        // The switches are read asynchronously. The wait below holds until the session reports
        // dump export on, so the services started later see the switch.
        new DebugFB(ClubApplication.getContext()).getConfigurations();
        TestSupport.waitFor(() -> new HelperSession(ClubApplication.getContext()).getDumpExport());

        SyncFixtures.saveOfflineChecklist(1, "ABC1D23");
        LeilaoOS auction = new LeilaoOS();
        auction.setId(4);
        auction.setSubmitted(true);
        TestSupport.offMain(() -> AppDatabase.getInstance(ClubApplication.getContext()).leilaoOSDao()
                .insertAll(Collections.singletonList(auction)));
        SyncService.startActionSyncCheckList(ClubApplication.getContext());
        SyncService.startActionSyncAuctions(ClubApplication.getContext());
        SyncFixtures.runStartedServices();

        Map<?, ?> dumps = (Map<?, ?>) TestSupport.firebase("helper/5/10 - prestador-10/DUMP");
        // Each child of the DUMP node is a list. The first element of the first child is read as
        // the dumped form.
        Map<?, ?> dump = (Map<?, ?>) ((List<?>) dumps.values().iterator().next()).get(0);
        // Firebase may return the number as a Long or a Double, so it is compared as a double
        // against the offline id 1 saved above.
        assertEquals(1.0, ((Number) dump.get("IdPedidoOffline")).doubleValue(), 0);
        // The first child under helper/5/10 is read as the entry of one sent payload, and its
        // fromMethod names the sync call that sent it.
        Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) TestSupport.firebase("helper/5/10")).values().iterator().next();
        assertEquals("syncQuestionFormOffline", sent.get("fromMethod"));
        // The auction path includes the current date in yyyy-MM-dd form, so it is built from
        // today's date. It then runs through company 5 and provider 10, down to auction id 4.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertNotNull(TestSupport.firebase("checklists/auctions/" + today + "/company/5/provider/10/4"));
    }
}
