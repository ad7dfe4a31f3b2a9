/*
 * Holds a QuestionAnswerRepository passed in at construction and a HelperSession taken from the
 * application context; it adds no methods of its own beyond those of AndroidViewModel.
 */
package br.com.galnevik.partner.ui.pedidos;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.QuestionAnswerRepository;
import br.com.galnevik.partner.data.source.local.HelperSession;

import com.google.gson.Gson;

public class QuestionAnswerViewModel extends AndroidViewModel {

    /**
     * Static, so one Gson instance is shared by every instance of this view model.
     */
    private static Gson mGson = new Gson();
    private QuestionAnswerRepository mQquestionAnswerRepository;
    private HelperSession mHelperSession;
    private String TAG = getClass().getSimpleName();


    /**
     * The session helper is taken from ClubApplication's context, not from the Application
     * argument.
     */
    public QuestionAnswerViewModel(Application application, QuestionAnswerRepository mQquestionAnswerRepository) {
        super(application);
        this.mQquestionAnswerRepository = mQquestionAnswerRepository;
        this.mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }
}
