/*
 * AndroidViewModel that forwards checklist save and removal calls to the
 * StepperChecklistRepository passed to its constructor. It holds no loaded data, and results come
 * back only through the callback given to saveCallback.
 */
package br.com.galnevik.partner.ui.stepperForm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import br.com.galnevik.partner.data.StepperChecklistModel;
import br.com.galnevik.partner.data.source.StepperChecklistDataSource;
import br.com.galnevik.partner.data.source.StepperChecklistRepository;
import br.com.galnevik.partner.data.source.local.HelperSession;

public class StepperChecklistViewModel extends AndroidViewModel {
    private HelperSession mHelperSession;

    private StepperChecklistRepository mRepository;

    private String TAG = getClass().getSimpleName();



    public StepperChecklistViewModel(Application application, StepperChecklistRepository stepperChecklistRepository) {
        super(application);


        mRepository = stepperChecklistRepository;



    }


    /**
     * Passes the form and pedidoOffID straight to the repository, which reports completion through
     * iUpdateCallback.
     */
    public void saveCallback(StepperChecklistModel form, int pedidoOffID, StepperChecklistDataSource.IUpdateCallback iUpdateCallback) {
        mRepository.saveCallback(form, pedidoOffID, iUpdateCallback);
    }

    /**
     * Delegates removal for the question id and entity id; it returns nothing, so callers get no
     * completion signal.
     */
    public void removeByEntity(String questionId, int entityId) {
        mRepository.removeByEntity(questionId, entityId);
    }


}
