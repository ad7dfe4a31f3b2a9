/*
 * Clicks the home screen's tiles by title with TestSupport.clickTile and reads the intent each
 * click started from Robolectric's record of the activity. The first test writes an Auction menu
 * switch under configurations/empresa-5/menu before home is launched. It then checks which
 * activity each tile targets, the origin extra of a new checklist, and the request codes and
 * extras of the camera and QR screens started for a result. The second test removes the active
 * network and expects the reports tile to start nothing and show the no-connectivity toast.
 */
package br.com.galnevik.partner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ml.ui.camera.CameraActivity;
import br.com.galnevik.partner.ui.chat.ChatActivity;
import br.com.galnevik.partner.ui.checklistReport.ChecklistReportActivity;
import br.com.galnevik.partner.ui.checklistSchedule.ChecklistScheduleActivity;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;
import br.com.galnevik.partner.ui.orderService.OrderServiceActivity;
import br.com.galnevik.partner.ui.scanner.ScannerActivity;
import br.com.galnevik.partner.ui.serviceDistribution.ServiceDistributionActivity;

import com.google.firebase.database.FirebaseDatabase;
import com.google.zxing.integration.android.IntentIntegrator;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Each dashboard tile opens its screen (the started intent; the screens have their own tests). */
@RunWith(RobolectricTestRunner.class)
public class DashboardTilesTest {

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        HomeSupport.signIn();
        FirebaseDatabase.getInstance().getReference("configurations").child("empresa-5").child("menu")
                .setValue(Collections.singletonMap("Auction", true));
        // Passing null launches home without extras.
        MainActivity home = HomeSupport.launch(null).get();

        // Each click removes the intent it started from the queue, so the next assertion sees only
        // the intent from its own tile.
        assertEquals(ChecklistReportActivity.class.getName(), click(home, "Checklists realizados").getComponent().getClassName());
        assertEquals(ChecklistScheduleActivity.class.getName(), click(home, "Agenda").getComponent().getClassName());
        assertEquals(ServiceDistributionActivity.class.getName(), click(home, "Distribuição de serviços").getComponent().getClassName());
        assertEquals(OrderServiceActivity.class.getName(), click(home, "Leilões").getComponent().getClassName());
        assertEquals(ChatActivity.class.getName(), click(home, "Chat").getComponent().getClassName());

        Intent newChecklist = click(home, "Novo checklist");
        assertEquals(NovoPedidoActivity.class.getName(), newChecklist.getComponent().getClassName());
        // The new-checklist tile marks its intent with ORIGIN_START_NEW_CHECKLIST under
        // ORIGIN_CHECKLIST_START.
        assertEquals(NovoPedidoActivity.ORIGIN_START_NEW_CHECKLIST, newChecklist.getStringExtra(NovoPedidoActivity.ORIGIN_CHECKLIST_START));

        // Plate reading and QR tag reading start their screens for a result on the home screen.
        click(home, "Ler placa");
        // Screens started for a result are read from a separate queue, which also records the
        // request code.
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // 1111 is the same request code that HomeExtrasTest hands back to onActivityResult with a
        // confirmed camera plate.
        assertEquals(1111, camera.requestCode);
        assertEquals("boardCar", camera.intent.getStringExtra("contentType"));
        assertTrue(camera.intent.getBooleanExtra("nativeEnable", false));
        // Only the .jpg suffix of the output path is asserted, not the full path.
        assertTrue(camera.intent.getStringExtra("outputFilePath").endsWith(".jpg"));

        click(home, "Ler QR Code");
        ShadowActivity.IntentForResult scanner = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // IntentIntegrator.REQUEST_CODE is also the code HomeExtrasTest uses to return a scanned
        // QR result to home.
        assertEquals(IntentIntegrator.REQUEST_CODE, scanner.requestCode);
    }

    @Test
    public void reportsTileNeedsTheNetwork() throws Exception {
        HomeSupport.signIn();
        MainActivity home = HomeSupport.launch(null).get();
        ConnectivityManager connectivity = (ConnectivityManager) ClubApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device appear offline to ConnectivityManager.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // click returns null here, meaning the reports tile started no activity while offline.
        assertNull(click(home, "Checklists realizados"));
        // The toast is compared with the label_no_connectivity string resource rather than with a
        // literal.
        assertEquals(ClubApplication.getContext().getString(R.string.label_no_connectivity), ShadowToast.getTextOfLatestToast());
    }

    /** Clicks the tile with this title and returns the activity it started (null: none). */
    private static Intent click(MainActivity home, String title) {
        TestSupport.clickTile(home, title);
        // The method returns null when the click started nothing. Otherwise it takes the intent
        // off the queue so it cannot be seen by a later click.
        return shadowOf(home).peekNextStartedActivity() != null ? shadowOf(home).getNextStartedActivity() : null;
    }
}
