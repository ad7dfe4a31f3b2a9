/*
 * Declares the Room queries for the StepperChecklistModel table, which find and delete rows by
 * entityId and type, or by id.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import br.com.galnevik.partner.data.StepperChecklistModel;

@Dao
public interface StepperChecklistDao {

    /**
     * REPLACE overwrites a row that has the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StepperChecklistModel stepperChecklistModel);

    @Query("select * from StepperChecklistModel where entityId = :entityId")
    StepperChecklistModel getById(int entityId);

    /**
     * Parameters bind by name, so the argument order, type then entityId, need not match their
     * order in the SQL.
     */
    @Query("select * from StepperChecklistModel where entityId = :entityId and type=:type  ")
    StepperChecklistModel getByTypeAndIdentity(String type, int entityId);


    @Query("DELETE FROM StepperChecklistModel where entityId = :entityId and type=:type")
    int deleteByEntity(String type, int entityId);

    @Query("DELETE FROM StepperChecklistModel where id = :id")
    int deleteById(int id);

    /**
     * The same REPLACE insert as insert, but it returns the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long updateCallBack(StepperChecklistModel stepperChecklist);

    @Query("DELETE FROM StepperChecklistModel")
    int deleteAll();

}
