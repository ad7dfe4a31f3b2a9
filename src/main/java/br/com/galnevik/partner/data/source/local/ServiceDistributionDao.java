/*
 * Room DAO for table_services_distribution, with LiveData reads for observing the list and its
 * count and plain reads and writes for use off the main thread. The pending-sync set is the rows
 * whose is_sync column holds the text 'false', read by getListForSync and counted by
 * getNumServicesDistributionForSync.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import br.com.galnevik.partner.data.ServiceDistributionModel;

import java.util.List;

@Dao
public interface ServiceDistributionDao {

  @Query("SELECT * FROM table_services_distribution")
  LiveData<List<ServiceDistributionModel>> getList();

  @Query("SELECT * FROM table_services_distribution WHERE status IN (:statusList)")
  List<ServiceDistributionModel> getListByStatus(List<Integer> statusList);

  @Query("SELECT * FROM table_services_distribution WHERE id = :serviceID")
  ServiceDistributionModel getById(int serviceID);

  @Query("SELECT COUNT(id) FROM table_services_distribution")
  LiveData<Integer> getListCount();

  @Query("DELETE FROM table_services_distribution")
  int deleteAll();

  @Query("DELETE FROM table_services_distribution WHERE id = :serviceID")
  int deleteById(int serviceID);

  /**
   * Deletes rows with any status in the list and returns how many; an empty list deletes nothing.
   */
  @Query("DELETE FROM table_services_distribution WHERE status IN (:statusIds)")
  int deleteAllCanceled(List<Integer> statusIds);

  /**
   * Compares is_sync with the string literal 'false', the same filter
   * getNumServicesDistributionForSync counts.
   */
  @Query("SELECT * FROM table_services_distribution WHERE is_sync = 'false'")
  List<ServiceDistributionModel> getListForSync();

  /**
   * Plain insert with ABORT on conflict: one duplicate id throws and rolls back the whole list; on
   * success the array holds one rowid per model.
   */
  @Transaction
  @Insert
  long[] insertAll(List<ServiceDistributionModel> serviceDistribution);

  @Update
  void update(ServiceDistributionModel serviceDistribution);

  /**
   * Despite the name this is an insert with REPLACE: it creates the row if missing, otherwise
   * replaces it, and returns the rowid.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long updateCallBack(ServiceDistributionModel serviceDistribution);

  @Query("UPDATE table_services_distribution SET readed = true")
  void updateAllReaded();

  @Query("UPDATE table_services_distribution SET readed = true WHERE id = :idr")
  void updateReaded(int idr);

  @Query("SELECT COUNT(id) FROM table_services_distribution WHERE is_sync = 'false'")
  int getNumServicesDistributionForSync();
}
