/*
 * The checklist stepper is tested against the seeded "Vistoria completa" service, whose new
 * checklist ChecklistSupport creates and opens. The first test walks every step, answering each
 * kind of question: text, e-mail, checkbox, yes/no, option list, items with amounts, photo,
 * signature, QR scan and payment. It then completes the checklist and checks that the sync service
 * was started and that the answers are stored by position. The other tests check that an empty
 * required answer or a bad e-mail keeps the stepper on its step, and that an option with a
 * condition jumps ahead while Back returns to it. picture and draw stand in for the camera's file
 * and a finger on the signature pad.
 */
package br.com.galnevik.partner.checklist;

import static br.com.galnevik.partner.checklist.ChecklistSupport.alertMessage;
import static br.com.galnevik.partner.checklist.ChecklistSupport.at;
import static br.com.galnevik.partner.checklist.ChecklistSupport.db;
import static br.com.galnevik.partner.checklist.ChecklistSupport.next;
import static br.com.galnevik.partner.checklist.ChecklistSupport.row;
import static br.com.galnevik.partner.checklist.ChecklistSupport.settle;
import static br.com.galnevik.partner.checklist.ChecklistSupport.title;
import static br.com.galnevik.partner.checklist.ChecklistSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.QuestionAnswer;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.checklist.ChecklistStepperActivity;
import br.com.galnevik.partner.ui.payment.ICheckoutCallBack;
import br.com.galnevik.partner.ui.signaturePad.SignatureActivity;
import br.com.galnevik.partner.ui.stepperForm.PhotoPreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: the checklist stepper, one question a step, answers kept in Room, then sent. */
@RunWith(RobolectricTestRunner.class)
public class ChecklistStepperTest {

    @Test
    public void everyQuestionTypeIsAnsweredAndTheFinishedChecklistWaitsForUpload() throws Exception {
        ChecklistSupport.signedIn(ChecklistSupport.seed());
        ChecklistStepperActivity stepper = ChecklistSupport.newInspection("ABC1D23");
        int offlineId = stepper.getIntent().getIntExtra(ChecklistStepperActivity.STEP_ENTITY_ID, 0);

        at(stepper, "Bem-vindo a vistoria");
        // The first step is an introduction with an image and no answer to give.
        assertEquals(View.VISIBLE, stepper.findViewById(R.id.intro_image_view).getVisibility());
        next(stepper);
        // This step is the mileage question, position 1 in the stored answers checked at the end.
        type(stepper, R.id.item_question_input, "12345");
        next(stepper);
        at(stepper, "Observacoes gerais");
        type(stepper, R.id.item_question_input, "Risco na porta");
        next(stepper);
        type(stepper, R.id.item_email_question_input, "cliente@exemplo.com");
        next(stepper);
        at(stepper, "Itens presentes");
        ((CheckBox) ((ViewGroup) row(stepper).findViewById(R.id.llChekboxContainer)).getChildAt(0)).setChecked(true);
        next(stepper);

        // Choice questions move on by themselves once answered.
        ((RadioButton) row(stepper).findViewById(R.id.item_question_radio_yes)).setChecked(true);
        // Checking yes answered position 5 and already moved on to the damage-location step.
        at(stepper, "Local da avaria");
        TextView link = row(stepper).findViewById(R.id.btn_hiperlink);
        assertEquals("Guia de avarias", link.getText().toString());
        link.performClick();
        // The hyperlink button starts a web view activity with the link's address passed in the
        // webview_url extra.
        assertEquals("https://ajuda.parceiro.example/avarias", shadowOf(stepper).getNextStartedActivity().getStringExtra("webview_url"));
        // The option radios sit in the first child of SPAnswer; index 1 is the option stored as
        // "Lateral" at position 6.
        ViewGroup options = (ViewGroup) ((ViewGroup) row(stepper).findViewById(R.id.SPAnswer)).getChildAt(0);
        ((RadioButton) options.getChildAt(1)).setChecked(true);
        at(stepper, "Pecas a trocar");

        type(stepper, R.id.item_iten_question_input, "Pastilha de freio");
        // One click on plus leaves the typed item with the amount 2 asserted at the end.
        row(stepper).findViewById(R.id.btn_plus).performClick();
        next(stepper);
        at(stepper, "Proximo passo");
        ((RadioButton) row(stepper).findViewById(R.id.item_question_radio_new_checklist)).setChecked(true);
        // This choice is settled and then left with next(), not by moving on by itself.
        settle();
        next(stepper);

        at(stepper, "Foto da frente");
        stepper.findViewById(R.id.ll_main_button_stepper).performClick();
        // Opening the camera is only recorded; its intent names the content type and the
        // outputFilePath the photo must be written to.
        IntentForResult camera = shadowOf(stepper).getNextStartedActivityForResult();
        assertEquals("photoChecklist", camera.intent.getStringExtra("contentType"));
        File photo = new File(camera.intent.getStringExtra("outputFilePath"));
        // No camera runs, so a real JPEG is written where the camera was told to save.
        picture(photo);
        // The result carries both the plain path and a file URI built from it.
        shadowOf(stepper).receiveResult(camera.intent, Activity.RESULT_OK, new Intent()
                .putExtra("FILE_PATH", photo.getAbsolutePath()).putExtra("FILE_URI", "file://" + photo));
        settle();
        RecyclerView photos = row(stepper).findViewById(R.id.item_question_rv_list);
        TestSupport.waitFor(() -> photos.getChildCount() == 1);
        // Clicking the thumbnail opens the photo preview with the same absolute path that is
        // stored for position 9.
        photos.getChildAt(0).performClick();
        Intent preview = shadowOf(stepper).getNextStartedActivity();
        assertEquals(photo.getAbsolutePath(), preview.getStringExtra(PhotoPreviewActivity.PATH_IMAGE));
        next(stepper);

        at(stepper, "Assinatura do cliente");
        row(stepper).findViewById(R.id.btnOpenSign).performClick();
        IntentForResult sign = shadowOf(stepper).getNextStartedActivityForResult();
        // The signature pad is built from the captured intent so its result can be taken back to
        // the stepper.
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, sign.intent).setup().get();
        draw(pad.findViewById(R.id.signature_pad));
        pad.findViewById(R.id.btnAceptSign).performClick();
        // Accepting the drawn stroke writes a signature file and returns its path.
        assertTrue(new File(shadowOf(pad).getResultIntent().getStringExtra(SignatureActivity.FILE_PATH)).exists());
        shadowOf(stepper).receiveResult(sign.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        settle();
        // Once a signature is received the sign-again area is shown.
        assertEquals(View.VISIBLE, row(stepper).findViewById(R.id.clSignAgain).getVisibility());
        next(stepper);

        at(stepper, "Etiqueta QR do veiculo");
        stepper.findViewById(R.id.ll_main_button_stepper).performClick();
        IntentForResult scan = shadowOf(stepper).getNextStartedActivityForResult();
        // The scanner's result comes back in the SCAN_RESULT extra and is shown at once as the
        // step's code.
        shadowOf(stepper).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "QR-123"));
        assertEquals("QR-123", ((TextView) row(stepper).findViewById(R.id.tv_code)).getText().toString());
        next(stepper);

        at(stepper, "Pagamento da vistoria");
        WebView checkout = row(stepper).findViewById(R.id.wv_payment);
        // The checkout page loaded for this step ends with the plate the checklist was made for.
        assertTrue(shadowOf(checkout).getLastLoadedUrl().endsWith("/ABC1D23"));
        ((ICheckoutCallBack) shadowOf(checkout).getJavascriptInterface("android")).checkoutSuccess("PAG-1");
        next(stepper);
        at(stepper, "Atencao");
        next(stepper);
        at(stepper, "Resumo");
        RecyclerView summary = row(stepper).findViewById(R.id.rv_item_question_pre_view);
        // The summary lists 14 items once its adapter is filled.
        TestSupport.waitFor(() -> summary.getAdapter().getItemCount() == 14);
        next(stepper);

        at(stepper, "Vistoria concluida");
        stepper.findViewById(R.id.cs_stepCompleteButton).performClick();
        settle();
        // The completion alert is a SweetAlert dialog; confirming it ends the checklist.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        settle();
        assertTrue(stepper.isFinishing());
        // Completion starts SyncService with the sync-all checklist action instead of uploading in
        // place.
        Intent sync = shadowOf(ClubApplication.getContext()).getNextStartedService();
        assertEquals(SyncService.class.getName(), sync.getComponent().getClassName());
        assertTrue(sync.getAction().endsWith("SYNC_CHECKLIST_ALL"));

        QuestionForm form = db(database -> database.questionFormDao().getFormOff(offlineId));
        assertTrue(form.isSubmitted());
        // The submitted form is the one form waiting for sync.
        assertEquals(1, (int) db(database -> database.questionFormDao().getFormsRawForSync().size()));
        // The form's record row no longer exists after submission.
        assertNull(db(database -> database.recordDao().getRecordRawByIdOffline(offlineId)));
        // Answers come back by position: 1 mileage, 3 e-mail, 4 checkbox, 5 yes/no, 6 option, 7
        // items, 9 photo, 10 signature, 11 QR code, 12 payment.
        List<QuestionAnswer> answers = db(database -> database.questionAnswerDao().getListQuestionsAnswer(offlineId));
        assertEquals("12345", answers.get(1).getAnswer());
        assertEquals("cliente@exemplo.com", answers.get(3).getAnswer());
        assertEquals("Estepe", answers.get(4).getAnswer());
        assertEquals("Sim", answers.get(5).getAnswer());
        assertEquals("Lateral", answers.get(6).getAnswer());
        assertEquals("Pastilha de freio", answers.get(7).getQuestionItems().get(0).getDescription());
        assertEquals(2, answers.get(7).getQuestionItems().get(0).getAmount());
        assertEquals(photo.getAbsolutePath(), answers.get(9).getFiles().get(0).getPath());
        assertFalse(answers.get(10).getAnswer().isEmpty());
        assertEquals("QR-123", answers.get(11).getAnswer());
        assertTrue(answers.get(12).isStatusPayment());
    }

    @Test
    public void emptyRequiredAnswerAndInvalidEmailStopTheirStep() throws Exception {
        ChecklistSupport.signedIn(ChecklistSupport.seed());
        ChecklistStepperActivity stepper = ChecklistSupport.newInspection("ABC1D23");
        // Skips the introduction to reach the required mileage question.
        next(stepper);
        at(stepper, "Quilometragem");
        // A required question shows its required marker.
        assertEquals(View.VISIBLE, stepper.findViewById(R.id.required_question).getVisibility());

        // Next on an empty required answer shows an alert and the title stays on the same
        // question.
        next(stepper);
        assertEquals(stepper.getString(R.string.label_step_question_empty), alertMessage());
        assertEquals("Quilometragem", title(stepper));

        // answerUntil fills only mileage, e-mail and checkboxes and fails if any Next does not
        // change the question.
        ChecklistSupport.answerUntil(stepper, "E-mail do cliente");
        // A value with nothing after the @ is refused as an invalid e-mail.
        type(stepper, R.id.item_email_question_input, "cliente@");
        next(stepper);
        assertEquals(stepper.getString(R.string.label_invalid_email), alertMessage());
        assertEquals("E-mail do cliente", title(stepper));
    }

    @Test
    public void optionWithConditionJumpsAheadAndBackReturnsToIt() throws Exception {
        ChecklistSupport.signedIn(ChecklistSupport.seed());
        ChecklistStepperActivity stepper = ChecklistSupport.newInspection("ABC1D23");
        ChecklistSupport.answerUntil(stepper, "O veiculo tem avarias?");

        // "Não" carries the condition 8: question 8 follows, "Local da avaria" is skipped.
        ((RadioButton) row(stepper).findViewById(R.id.item_question_radio_no)).setChecked(true);
        at(stepper, "Pecas a trocar");

        // Back from the question reached by the jump returns to the question that made it, not to
        // the skipped one.
        stepper.findViewById(R.id.cs_stepPrevButton).performClick();
        at(stepper, "O veiculo tem avarias?");
        // The earlier choice is still checked after going back.
        assertTrue(((RadioButton) row(stepper).findViewById(R.id.item_question_radio_no)).isChecked());
    }

    /** A small picture saved where the camera would have saved it. */
    private static void picture(File file) throws Exception {
        // The folder of the output path is created first, since the camera would have done that.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 bitmap saved as JPEG at quality 90 is enough for the stepper to list and
            // preview it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** A stroke across the signature pad. */
    private static void draw(View pad) {
        // All four events share this down time and are 20 ms apart, so the pad sees one continuous
        // stroke.
        long time = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The stroke goes from (10,10) through (60,40) to (110,20).
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_MOVE, 110, 20, 0));
        // ACTION_UP ends the stroke, leaving the pad with something to accept.
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, 110, 20, 0));
    }
}
