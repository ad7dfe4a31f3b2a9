/*
 * Launches home with different extras and feeds it activity results and broadcasts, reading what
 * it started from Robolectric's queues. A NotificationAction serialized under NOTIFICATION_ACTION
 * is routed by its group: group 1 opens a new checklist, group 4 opens a browser view and group 5
 * shows an alert. A SchemaModel under SCHEMA_ACTION continues to its plate and service. Percentage
 * broadcasts under EVENT_MESSAGE drive the toolbar progress. onActivityResult maps scanned QR tags
 * and confirmed camera plates to a new checklist or to a car registration.
 */
package br.com.galnevik.partner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.CarModel;
import br.com.galnevik.partner.data.SchemaModel;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.local.converter.NotificationActionConverter;
import br.com.galnevik.partner.data.source.local.converter.SchemaModelConverter;
import br.com.galnevik.partner.ui.car.NewUpdateCarActivity;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.licencePlate.ConfirmPlateActivity;
import br.com.galnevik.partner.ui.notification.Models.NotificationAction;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;
import br.com.galnevik.partner.util.aws.EntityService;

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** What the home screen is handed: a notification action, a deep link, plates progress, a read code. */
@RunWith(RobolectricTestRunner.class)
public class HomeExtrasTest {

    @Test
    public void notificationActionOpensWhatItNames() throws Exception {
        HomeSupport.signIn();

        // Group 1: a checklist for the plate and service.
        Intent checklist = started(HomeSupport.launch(notification("1", "ABC1D23", "7", null)).get());
        assertEquals(NovoPedidoActivity.class.getName(), checklist.getComponent().getClassName());
        assertEquals("ABC1D23", checklist.getStringExtra(NovoPedidoActivity.EXTRA_PLACA));
        assertEquals("7", checklist.getStringExtra(NovoPedidoActivity.EXTRA_SERVICO));
        // The origin extra marks this checklist as started from a notification.
        assertEquals(NovoPedidoActivity.ORIGIN_START_NOTIFICATION, checklist.getStringExtra(NovoPedidoActivity.ORIGIN_CHECKLIST_START));

        // Group 4: a link, in the browser.
        HomeSupport.launch(notification("4", null, null, "https://parceiro.test/aviso"));
        // The browser intent is read from the application context's queue, because this launch's
        // return value is not kept.
        Intent link = shadowOf(ClubApplication.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The url in the action becomes the intent's data string unchanged.
        assertEquals("https://parceiro.test/aviso", link.getDataString());

        // Group 5: a message, in an alert.
        HomeSupport.launch(notification("5", null, null, null));
        // Group 5 has neither plate nor url. The latest dialog must be a showing SweetAlertDialog
        // using the action's title and body.
        SweetAlertDialog alert = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Aviso", alert.getTitleText());
        assertEquals("Revise o checklist", alert.getContentText());
    }

    @Test
    public void deepLinkContinuesToItsServiceAndPlate() throws Exception {
        HomeSupport.signIn();
        SchemaModel schema = new SchemaModel();
        schema.setBoard("XYZ9A87");
        // The service id is set as the int 12 and is expected back as the string extra "12".
        schema.setServiceId(12);
        schema.setFinish(false);
        Intent extras = new Intent().putExtra(MainActivity.SCHEMA_ACTION, SchemaModelConverter.toString(schema));

        Intent checklist = started(HomeSupport.launch(extras).get());
        assertEquals(NovoPedidoActivity.class.getName(), checklist.getComponent().getClassName());
        assertEquals("XYZ9A87", checklist.getStringExtra(NovoPedidoActivity.EXTRA_PLACA));
        assertEquals("12", checklist.getStringExtra(NovoPedidoActivity.EXTRA_SERVICO));
        // NovoPedidoActivity submits the schema's checklist at once while it is not finished.
        assertEquals("XYZ9A87", HelperSession.getInstance(ClubApplication.getContext()).getSchemaModel().getBoard());
    }

    @Test
    public void platesProgressIsShownUntilDone() throws Exception {
        HomeSupport.signIn();
        MainActivity home = HomeSupport.launch(null).get();
        TextView progress = home.findViewById(R.id.toolbar_last_update);
        // The progress label stays hidden until an update broadcast arrives.
        assertEquals(View.GONE, progress.getVisibility());

        // A "40" message makes the label visible with "Atualizando placas: 40%" and sets the
        // toolbar bar to 40.
        entityMessage("40");
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("Atualizando placas: 40%", progress.getText().toString());
        assertEquals(40, ((android.widget.ProgressBar) home.findViewById(R.id.toobar_progress)).getProgress());

        // A "100" message hides the label again.
        entityMessage("100");
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void readCodesOpenTheCarsChecklistOrItsRegistration() throws Exception {
        HomeSupport.signIn();
        CarModel car = new CarModel();
        car.setId(1);
        car.setIdEmpresa(5);
        car.setPlaca("QRC4R01");
        // The car is stored with QR code TAG-001 before launch, so a scan of that code can be
        // matched to plate QRC4R01.
        car.setQrcode("TAG-001");
        // The insert runs through offMain because Room refuses database access on the main thread
        // by default.
        TestSupport.offMain(() -> AppDatabase.getInstance(ClubApplication.getContext()).carDao().insert(car));
        MainActivity home = HomeSupport.launch(null).get();

        // A stored car's QR tag: a new checklist for its plate.
        home.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "TAG-001"));
        Intent checklist = started(home);
        assertEquals(NovoPedidoActivity.class.getName(), checklist.getComponent().getClassName());
        assertEquals("QRC4R01", checklist.getStringExtra(NovoPedidoActivity.EXTRA_PLACA));
        assertEquals(NovoPedidoActivity.ORIGIN_START_SCAN_CODE, checklist.getStringExtra(NovoPedidoActivity.ORIGIN_CHECKLIST_START));

        // An unknown tag: the car registration with the code.
        home.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "TAG-999"));
        Intent registration = started(home);
        assertEquals(NewUpdateCarActivity.class.getName(), registration.getComponent().getClassName());
        assertEquals("TAG-999", registration.getStringExtra("code_qr"));

        // A plate read by the camera and confirmed: a new checklist with the reading.
        home.onActivityResult(1111, Activity.RESULT_OK, new Intent()
                .putExtra(ConfirmPlateActivity.PLATE_CONFIRMED, "OCR1A23").putExtra(ConfirmPlateActivity.MODEL_OCR, "{}"));
        Intent ocr = started(home);
        assertEquals("OCR1A23", ocr.getStringExtra(NovoPedidoActivity.EXTRA_PLACA));
        assertEquals(NovoPedidoActivity.ORIGIN_START_OCR, ocr.getStringExtra(NovoPedidoActivity.ORIGIN_CHECKLIST_START));
        assertEquals("{}", ocr.getStringExtra(NovoPedidoActivity.CONTENT_OCR_MODEL_RESULT));

        // A cancelled scan opens nothing.
        home.onActivityResult(1111, Activity.RESULT_CANCELED, null);
        home.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        TestSupport.waitFor(() -> true);
        assertFalse(shadowOf(home).peekNextStartedActivity() != null);
    }

    /** The extras ClubApplication's OneSignal handler puts for a tapped notification. */
    private static Intent notification(String group, String plate, String service, String url) {
        // Only the group, plate, service and url vary between calls. Title and body are fixed, so
        // the alert check can compare literal texts.
        NotificationAction action = new NotificationAction();
        action.setGroup(group);
        action.setTitle("Aviso");
        action.setBody("Revise o checklist");
        action.setPlaca(plate);
        action.setIdServico(service);
        action.setUrl(url);
        return new Intent().putExtra(MainActivity.NOTIFICATION_ACTION, NotificationActionConverter.toString(action));
    }

    private static void entityMessage(String percent) {
        // Sends the percentage text under EntityService's EXTRA_PARAM_MESSAGE key as a local
        // broadcast with MainActivity's EVENT_MESSAGE action, which is the path the progress label
        // is updated through.
        LocalBroadcastManager.getInstance(ClubApplication.getContext()).sendBroadcast(
                new Intent(MainActivity.EVENT_MESSAGE).putExtra(EntityService.EXTRA_PARAM_MESSAGE, percent));
        TestSupport.waitFor(() -> true);
    }

    private static Intent started(MainActivity home) {
        // Waits until home has started something, then removes that intent so the next call sees
        // only later starts.
        TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }
}
