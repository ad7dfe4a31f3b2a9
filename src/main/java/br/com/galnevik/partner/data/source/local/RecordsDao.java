/*
 * Room DAO for record_table. Rows are reached by several keys (id, id2, offline_id and os_id), and
 * id2 also groups rows, so reads, readed flags, status updates and deletes keyed by id2 can touch
 * many rows at once. Reads come either as LiveData that Room re-emits on table changes or as plain
 * results that block the caller, and the counts select rows by flag_excluded.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import br.com.galnevik.partner.data.Record;

import java.util.List;

@Dao
public interface RecordsDao {
  /**
   * Rows are grouped by readed ascending, then ordered by create_date ascending within each group.
   */
  @Query("SELECT * FROM record_table WHERE id2 = :id2 ORDER BY readed, create_date ASC")
  LiveData<List<Record>> getRecords(int id2);

  /**
   * Only create_date is descending; readed keeps its default ascending order, so the grouping
   * matches getRecords and just the dates inside each group are reversed.
   */
  @Query("SELECT * FROM record_table WHERE id2 = :id2 ORDER BY readed, create_date DESC")
  LiveData<List<Record>> getRecordsDesc(int id2);

  @Query("SELECT * FROM record_table"
      + " WHERE id = :recordId")
  LiveData<Record> getRecord(int recordId);

  @Query("SELECT * FROM record_table WHERE offline_id = :recordIdOffline")
  LiveData<Record> getRecordOffline(int recordIdOffline);

  @Query("SELECT * FROM record_table")
  List<Record> getRecordList();

  @Query("SELECT * FROM record_table"
      + " WHERE id = :recordId")
  Record getRecordRaw(int recordId);

  @Query("SELECT * FROM record_table"
      + " WHERE offline_id = :recordId")
  Record getRecordRawByIdOffline(int recordId);

  @Query("SELECT * FROM record_table"
      + " WHERE os_id = :osId")
  Record getRecordRawByOSId(int osId);

  /**
   * COUNT(id) counts only rows whose id is not NULL, among the non-excluded rows of that id2.
   */
  @Query("SELECT COUNT(id) FROM record_table WHERE id2 = :id2 and flag_excluded = false")
  LiveData<Integer> getChecklistsCount(int id2);

  @Query("SELECT COUNT(id) FROM record_table where flag_excluded = false")
  int getNumChecklists();

  @Query("SELECT COUNT(offline_id) FROM record_table where flag_excluded = false")
  int getNumChecklistsOffline();

  /**
   * Counts rows with flag_excluded true and a non-NULL offline_id, the opposite filter of
   * getNumChecklistsOffline.
   */
  @Query("SELECT COUNT(offline_id) FROM record_table where flag_excluded = true")
  int getNumRecords();


  @Query("SELECT * FROM record_table where id2 = :id")
  LiveData<List<Record>> getMyAgendaLive(int id);


  /**
   * REPLACE: a row with a clashing key is deleted and the new one inserted.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(Record record);

  /**
   * Matches id2, not id, so every record of that group is removed; the result is the number of
   * deleted rows.
   */
  @Query("DELETE FROM record_table WHERE id2 = :id2")
  int deleteRecord(int id2);

  @Query("DELETE FROM record_table WHERE offline_id = :id2")
  int deleteRecordOffline(int id2);

  @Query("DELETE FROM record_table")
  int deleteAll();

  @Query("UPDATE record_table SET readed = true")
  void updateAllReaded();

  @Query("UPDATE record_table SET readed = true WHERE id2 = :idr")
  void updateReaded(int idr);

  /**
   * Returns the rows changed; 0 means no record had that id2.
   */
  @Query("UPDATE record_table SET status = :status WHERE id2 = :id2")
  int updateStatus(int id2, int status);

  @Query("Update record_table SET status = :status WHERE id2 IN (:list)")
  int updateStatusList(int status, List<Integer> list);

  @Query("SELECT * FROM record_table WHERE status = :status")
  List<Record> getListByStatus(int status);

  /**
   * Default conflict strategy ABORT: one clashing key throws and the transaction rolls back the
   * whole list, unlike replaceAll.
   */
  @Transaction
  @Insert
  void addAllNew(List<Record> ordersList);

  @Update
  void update(Record record);

  /**
   * Insert with REPLACE: a record already stored under the same id is replaced. Returns one rowid
   * per inserted record.
   */
  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long[] replaceAll(List<Record> ordersList);

  /**
   * An empty ids list matches nothing and deletes no rows.
   */
  @Query("DELETE FROM record_table WHERE id2 in (:ids)")
  int deleteRecordsByIds(List<Integer> ids);

  @Query("DELETE FROM record_table where status = 10 OR status = 5")
  int deleteHistoryRecords();

  @Query("DELETE FROM record_table WHERE status = 0 OR status = 1")
  int deleteInAuctionRecords();

  @Query("DELETE FROM record_table WHERE status = :status")
  int deleteByStatus(int status);
}
