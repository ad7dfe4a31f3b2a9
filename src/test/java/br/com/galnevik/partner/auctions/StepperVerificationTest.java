/*
 * Starts the stepper for distributed service 201 and checks that each step refuses a bad answer
 * with its own message. The list is loaded first, and the stepper is then launched directly with
 * the extras an acceptance would give. The next() helper taps a button, idles the main looper,
 * checks the latest alert's message and dismisses it, so each later check reads a fresh dialog.
 */
package br.com.galnevik.partner.auctions;

import static br.com.galnevik.partner.auctions.AuctionsFixture.step;
import static br.com.galnevik.partner.auctions.AuctionsFixture.waitForStep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.serviceDistribution.ServiceDistributionActivity;
import br.com.galnevik.partner.ui.stepperForm.StepperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The stepper's rule: a step is left only when its answer passes verification. */
@RunWith(RobolectricTestRunner.class)
public class StepperVerificationTest {

    @Test
    public void requiredAnswersMustBeGivenAndValidOptionalOnesMayBeLeftEmpty() throws Exception {
        AuctionsFixture.signedIn();
        // The distributions are loaded before the stepper is started with the same extras an
        // acceptance would give: type 4 and id 201.
        AuctionsFixture.openAndUpdate(ServiceDistributionActivity.class, 2);
        Activity stepper = AuctionsFixture.launch(StepperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StepperActivity.class)
                        .putExtra(StepperActivity.STEP_CONTENT_TYPE, 4).putExtra(StepperActivity.STEP_ENTITY_ID, 201));
        waitForStep(stepper, 1);
        EditText date = step(stepper, 0).findViewById(R.id.item_question_input);

        // Required date: empty, then not a date, are refused; a real date lets the step go.
        next(stepper, R.id.ms_stepNextButton, "Responda a pergunta para continuar");
        // "31/02/2024" has the dd/mm/aaaa shape, but February has no 31st, so the refusal is about
        // the date's validity rather than emptiness.
        date.setText("31/02/2024");
        next(stepper, R.id.ms_stepNextButton, "Data inválida. Use o formato dd/mm/aaaa.");
        // After the refusal the stepper is still on step 1.
        waitForStep(stepper, 1);
        date.setText("10/06/2024");
        stepper.findViewById(R.id.ms_stepNextButton).performClick();
        waitForStep(stepper, 2);

        // Optional: left empty, the step goes on.
        stepper.findViewById(R.id.ms_stepNextButton).performClick();
        waitForStep(stepper, 3);

        // Required choice on the last step: finishing without it is refused.
        next(stepper, R.id.ms_stepCompleteButton, "Responda a pergunta para continuar");
        waitForStep(stepper, 3);
        // isFinishing staying false shows that the refused completion did not close the screen.
        assertFalse(stepper.isFinishing());
    }

    /**
     * Expects a refusal for the given button. Idling shows the dialog, and dismissing it clears
     * the screen before the next answer is typed.
     */
    private static void next(Activity stepper, int button, String refusal) {
        stepper.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(refusal, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
    }
}
