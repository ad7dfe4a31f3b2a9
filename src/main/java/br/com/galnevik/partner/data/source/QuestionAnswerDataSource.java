/*
 * Declares access to stored question answers: reading a form's answers for sync, deleting them
 * offline by form id, and bulk insertion, plus a callback for a list of Long values or an error
 * message.
 */
package br.com.galnevik.partner.data.source;

import br.com.galnevik.partner.data.QuestionAnswer;

import java.util.List;

public interface QuestionAnswerDataSource {


    List<QuestionAnswer> getQuestionsAnswersForSync(int formId);

    void deleteQuestionsAnswerByOrderOffline(int formId);

    void addAllQuestions(List<QuestionAnswer> entries);

    interface QuestionsCallBack {
        void onSuccess(List<Long> ret);
        void onFailure(String errorMessage);
    }

}
