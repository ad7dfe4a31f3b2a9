/*
 * Wraps an ActivityResultLauncher so that each result goes to a callback that can be swapped
 * between launches. The constructor registers with the caller and routes every result through
 * callOnActivityResult. That method forwards the result to whichever callback is stored when it
 * arrives, or drops it when there is none. The factories differ only in their contract and initial
 * callback; registerActivityForResult uses the start-activity contract with no callback.
 */
package br.com.galnevik.partner.ui.base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class BaseActivityResult<Input, Result> {

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }

    private final ActivityResultLauncher<Input> launcher;
    private OnActivityResult<Result> onActivityResult;

    public static <Input, Result> BaseActivityResult<Input, Result> registerForActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contracts, OnActivityResult<Result> onActivityResult) {
        return new BaseActivityResult<>(caller, contracts, onActivityResult);
    }

    public static <Input, Result> BaseActivityResult<Input, Result> registerForActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contracts) {
        return registerForActivityResult(caller, contracts, null);
    }

    public static BaseActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        return registerForActivityResult(caller, new ActivityResultContracts.StartActivityForResult());
    }

    private BaseActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contracts, OnActivityResult<Result> onActivityResult) {
        this.onActivityResult = onActivityResult;
        // Registration must happen before the caller is started, so instances are created during
        // construction or onCreate.
        this.launcher = caller.registerForActivityResult(contracts, result -> {
                callOnActivityResult(result);
        });
    }

    public void setOnActivityResult(OnActivityResult<Result> onActivityResult) {
        this.onActivityResult = onActivityResult;
    }

    public void launch(Input input, OnActivityResult<Result> onActivityResult) {
        // A null callback keeps the stored one, so a later launch(input) reuses the last callback
        // that was set.
        if(onActivityResult != null) {
            this.onActivityResult = onActivityResult;
        }
        launch(input);
    }

    public void launch(Input input) {
        launcher.launch(input);
    }

    private void callOnActivityResult(Result result) {
        if(onActivityResult != null) {
            onActivityResult.onActivityResult(result);
        }
    }

}
