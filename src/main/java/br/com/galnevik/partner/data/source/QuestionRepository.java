/*
 * Wraps a required local question source behind one shared instance, built by getInstance with
 * double-checked locking and cleared by destroyInstance.
 */
package br.com.galnevik.partner.data.source;

import androidx.annotation.NonNull;

import br.com.galnevik.partner.data.Question;

import com.google.common.base.Preconditions;

import java.util.List;

public class QuestionRepository implements QuestionDataSource {

    private static volatile QuestionRepository _INSTANCE = null;
    private final QuestionDataSource mlocalDataSource;

    /**
     * checkNotNull rejects a null source with NullPointerException at construction.
     */
    private QuestionRepository(@NonNull QuestionDataSource mLocalQuestionDataSource) {
        mlocalDataSource = Preconditions.checkNotNull(mLocalQuestionDataSource);
    }

    /**
     * Once the instance is built, later calls return it and ignore their argument.
     */
    public static QuestionRepository getInstance(@NonNull QuestionDataSource mLocalQuestionDataSource) {
        if (_INSTANCE == null) {
            synchronized (QuestionRepository.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new QuestionRepository(mLocalQuestionDataSource);
                }
            }
        }
        return _INSTANCE;
    }

    public static void destroyInstance() {
        _INSTANCE = null;
    }

    @Override
    public void addAllQuestions(List<Question> questions) {

    }
}
