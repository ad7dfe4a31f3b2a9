/*
 * Contract for storing Question rows, clearing the whole table and reading the questions of one
 * questionnaire id.
 */
package br.com.galnevik.partner.data.source.local;

import br.com.galnevik.partner.data.Question;

import java.util.List;

public interface QuestionDao {

  List<Long> insertAll(List<Question> questions);

  int deleteQuestions();

  List<Question> getQuestionsByQuestionForm(final int idQuestionForm);

}
