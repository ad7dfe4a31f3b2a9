/*
 * Room DAO for question-answer rows of tb_question_answer, looked up by client_checklist_id and
 * ordered by question_position.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.galnevik.partner.data.QuestionAnswer;

import java.util.List;

@Dao
public interface QuestionAnswerDao {

    /**
     * Answers for one offline order, sorted by position so they follow the question order.
     */
    @Query("SELECT * FROM tb_question_answer WHERE client_checklist_id = :orderOfflineId ORDER BY question_position ASC ")
    List<QuestionAnswer> getListQuestionsAnswer(final int orderOfflineId);

    /**
     * REPLACE overwrites rows with the same primary key; Room returns one row id per inserted
     * item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll( List<QuestionAnswer> questionAnswerList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update (QuestionAnswer questionAnswer );

    @Query("DELETE FROM tb_question_answer")
    int deleteQuestions();

    /**
     * Returns the number of rows deleted, 0 when the order has none.
     */
    @Query("DELETE FROM tb_question_answer WHERE client_checklist_id = :orderOfflineId ")
    int deleteQuestionsAnswerByOrderOffline(final int orderOfflineId);

    /**
     * Single result: Room returns null when nothing matches and the first row when several share
     * the position.
     */
    @Query("SELECT * FROM tb_question_answer WHERE client_checklist_id = :orderOfflineId AND question_position = :position ORDER BY question_position ASC ")
    QuestionAnswer getQuestionAnswerByOrderOfflineIdPosition(final int orderOfflineId, final int position);

}
