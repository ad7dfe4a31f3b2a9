/*
 * Holds a QuestionRepository passed in at construction and a HelperSession taken from the
 * application context; it adds no methods of its own beyond those of AndroidViewModel.
 */
package br.com.galnevik.partner.ui.pedidos;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.QuestionRepository;
import br.com.galnevik.partner.data.source.local.HelperSession;

import com.google.gson.Gson;

public class QuestionsViewModel  extends AndroidViewModel {
    private static Gson mGson = new Gson();
    private QuestionRepository mQuestionRepository;
    private HelperSession mHelperSession;
    private String TAG = getClass().getSimpleName();


    /**
     * The session helper comes from ClubApplication's context, not from the Application argument.
     */
    public QuestionsViewModel(Application application, QuestionRepository questionRepository) {
        super(application);
        this.mQuestionRepository = questionRepository;
        this.mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }
}
