/*
 * Room DAO over the AppEntityCache table, where the highest rowid marks the newest row for
 * single-row and list reads, and inserts overwrite conflicting rows.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.galnevik.partner.data.AppEntityCache;

import java.util.List;

@Dao
public interface AppEntityCacheDao {

  /**
   * The LiveData re-queries whenever the table changes and yields the company's highest-rowid row,
   * or null if it has none.
   */
  @Query("SELECT * FROM AppEntityCache WHERE fk_company = :_company_id ORDER BY rowid DESC LIMIT 1")
  LiveData<AppEntityCache> getAppEntityObj(int _company_id);

  @Query("SELECT * FROM AppEntityCache ORDER BY rowid DESC LIMIT 1")
  AppEntityCache getAppEntityCache();

  /**
   * Single-object queries return null when no row matches; if several rows share the pair, LIMIT 1
   * picks one of them in no defined order.
   */
  @Query("SELECT * FROM AppEntityCache WHERE entity_type=:entity_type AND entity_id=:entity_id LIMIT 1")
  AppEntityCache getObjectByEntity(int entity_type, int entity_id);

  @Query("SELECT * FROM AppEntityCache WHERE id=:id LIMIT 1")
  AppEntityCache getObjectById(int id);

  @Query("SELECT * FROM AppEntityCache ORDER BY rowid DESC")
  LiveData<List<AppEntityCache>> getAppEntityCacheList();

  @Query("DELETE FROM AppEntityCache")
  int deleteAll();

  /**
   * REPLACE deletes any row that clashes on the primary key or a unique key, then inserts this
   * one.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(AppEntityCache appEntityCacheModel);

  @Update
  void update(AppEntityCache appEntityCacheModel);

  @Query("DELETE FROM AppEntityCache WHERE fk_company = :fk_company")
  int deleteByCompany(int fk_company);
}
