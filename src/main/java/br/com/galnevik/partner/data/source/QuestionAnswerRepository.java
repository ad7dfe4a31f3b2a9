/*
 * Holds one lazily created repository that passes question-answer reads for sync and offline
 * deletes to a required, non-null local source.
 */
package br.com.galnevik.partner.data.source;

import br.com.galnevik.partner.data.QuestionAnswer;

import com.google.common.base.Preconditions;

import java.util.List;

public class QuestionAnswerRepository implements QuestionAnswerDataSource {

    /**
     * Volatile because getInstance reads this field outside the lock; it ensures other threads see
     * a fully constructed repository.
     */
    private volatile static QuestionAnswerRepository _INSTANCE = null;

    private final QuestionAnswerDataSource mlocalDataSource;

    private QuestionAnswerRepository(QuestionAnswerDataSource localDataSource){

        this.mlocalDataSource = Preconditions.checkNotNull(localDataSource);
    }

    /**
     * Double-checked locking builds at most one instance. The localDataSource argument matters
     * only on the first call or after destroyInstance; otherwise it is ignored and the existing
     * repository is returned.
     */
    public static QuestionAnswerRepository getInstance(QuestionAnswerDataSource localDataSource) {
        if (_INSTANCE == null) {
            synchronized (QuestionAnswerRepository.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new QuestionAnswerRepository(localDataSource);
                }
            }
        }
        return _INSTANCE;
    }

    public static void destroyInstance() {
        _INSTANCE = null;
    }


    @Override
    public List<QuestionAnswer> getQuestionsAnswersForSync(int formId) {
        return mlocalDataSource.getQuestionsAnswersForSync(formId);
    }

    @Override
    public void deleteQuestionsAnswerByOrderOffline(int formId) {
        mlocalDataSource.deleteQuestionsAnswerByOrderOffline(formId);
    }

    @Override
    public void addAllQuestions(List<QuestionAnswer> entries) {

    }
}
