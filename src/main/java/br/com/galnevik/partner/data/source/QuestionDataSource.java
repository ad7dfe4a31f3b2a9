/*
 * Declares bulk insertion of questions, plus a callback that receives a list of Long values or an
 * error message.
 */
package br.com.galnevik.partner.data.source;

import br.com.galnevik.partner.data.Question;

import java.util.List;

public interface QuestionDataSource {

    void addAllQuestions(List<Question> entries);

    interface QuestionsCallBack {
        void onSuccess(List<Long> ret);
        void onFailure(String errorMessage);
    }
}
