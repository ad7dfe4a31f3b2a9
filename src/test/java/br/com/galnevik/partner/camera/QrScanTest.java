/*
 * Signs in with one stored car, runs the plate sync by hand and opens the dashboard, then scans
 * twice from the QR tile. A tag found among the stored cars sends the home screen to a new
 * checklist for that car's plate, with the scan-code origin. A code matching no car still comes
 * back as RESULT_OK, and the home screen opens the car registration with the code in "code_qr".
 * Order matters: home is built only after the session records a plates update, so the lookup can
 * see the synced plates.
 */
package br.com.galnevik.partner.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.car.NewUpdateCarActivity;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;
import br.com.galnevik.partner.ui.scanner.ScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** A QR tag read from the dashboard finds its car among the stored plates. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest {

    /**
     * The one car in the test: its QrCode TAG-0077 must resolve to plate QRX1A23 in the checklist
     * intent below.
     */
    private static final String CARS = "\"cars\":[{\"Id\":7,\"IdEmpresa\":5,\"Placa\":\"QRX1A23\",\"Modelo\":\"Fiat - Uno\","
            + "\"Cor\":\"Azul\",\"Ano\":\"2020\",\"QrCode\":\"TAG-0077\",\"TipoDeVeiculo\":1}]";

    @Test
    public void tagFindsItsCarAndAnUnknownTagOpensTheRegistration() throws Exception {
        // The CARS fragment is the only place the tag and its plate come from in this test.
        CameraSupport.signIn(CARS);
        CameraSupport.backCamera();
        // Declares a flash on the device, the precondition for the light-button step.
        shadowOf(ClubApplication.getContext().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        // The company's plates, stored by SyncService's plates update.
        SyncService.startActionSyncCarPlates(ClubApplication.getContext());
        // Robolectric only records started services, so the recorded intent is taken and the
        // service is run by hand.
        Intent sync = shadowOf(ClubApplication.getContext()).getNextStartedService();
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        HelperSession session = HelperSession.getInstance(ClubApplication.getContext());
        // A non-null last-update date marks the plates update as finished.
        TestSupport.waitFor(() -> session.getDateLastUpdatePlates() != null);
        MainActivity home = CameraSupport.home();

        // The request is kept so its intent can be matched when the scanner's result is delivered
        // back.
        ShadowActivity.IntentForResult request = CameraSupport.tapTile(home, "Ler QR Code");
        ScannerActivity scanner = CameraSupport.launch(ScannerActivity.class, request.intent);
        assertEquals("Ler QR Code", scanner.getSupportActionBar().getTitle());
        // The light button switches the torch; the session keeps its state for the next scan.
        scanner.findViewById(R.id.light_button).performClick();
        // Waits until the session's flash flag reads true.
        TestSupport.waitFor(session::getStatusFlash);

        CameraSupport.showQrCode(scanner, "TAG-0077");
        assertTrue(scanner.isFinishing());
        // Robolectric does not hand a finished activity's result to its caller, so the scanner's
        // code and intent are passed to home explicitly.
        shadowOf(home).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Home starts the next screen from its result handling, so the test waits for it to
        // appear.
        TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent checklist = shadowOf(home).getNextStartedActivity();
        assertEquals(NovoPedidoActivity.class.getName(), checklist.getComponent().getClassName());
        assertEquals("QRX1A23", checklist.getStringExtra(NovoPedidoActivity.EXTRA_PLACA));
        assertEquals(NovoPedidoActivity.ORIGIN_START_SCAN_CODE, checklist.getStringExtra(NovoPedidoActivity.ORIGIN_CHECKLIST_START));

        request = CameraSupport.tapTile(home, "Ler QR Code");
        scanner = CameraSupport.launch(ScannerActivity.class, request.intent);
        // NOV1234 matches no stored tag.
        CameraSupport.showQrCode(scanner, "NOV1234");
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent registration = shadowOf(home).getNextStartedActivity();
        assertEquals(NewUpdateCarActivity.class.getName(), registration.getComponent().getClassName());
        assertEquals("NOV1234", registration.getStringExtra("code_qr"));
    }
}
