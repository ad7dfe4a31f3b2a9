/*
 * Room DAO for services_table, offering single-row and list reads, a REPLACE insert for one model
 * and an ABORT bulk insert.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import br.com.galnevik.partner.data.ServicesModel;

import java.util.List;

@Dao
public interface ServicesDao {

  /**
   * LIMIT 1 without ORDER BY returns whichever row SQLite yields first, or null when the table is
   * empty.
   */
  @Query("SELECT * FROM services_table LIMIT 1")
  ServicesModel getServiceModel();

  @Query("SELECT * FROM services_table WHERE id=:id")
  LiveData<ServicesModel> getServiceObj(int id);

  @Query("SELECT * FROM services_table")
  LiveData<List<ServicesModel>> getServicesModelList();

  /**
   * REPLACE overwrites a row with the same key and returns the new rowid.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insert(ServicesModel serviceModel);

  @Query("DELETE FROM services_table")
  int deleteServices();

  @Query("SELECT COUNT(id) FROM services_table")
  int getNumServices();

  @Update
  void update(ServicesModel servicesModel);

  @Query("SELECT * FROM services_table where id = :orderId")
  ServicesModel getRecordRaw(int orderId);

  /**
   * Default ABORT: any duplicate id throws and the whole list is rolled back.
   */
  @Transaction
  @Insert
  long[] insertAll(List<ServicesModel> servicesModelList);
}
