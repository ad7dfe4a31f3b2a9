/*
 * Implements the StepperChecklist DAO on top of a RoomDatabase. Writes go through two insertion
 * adapters that share the same INSERT OR REPLACE SQL. Deletes go through three shared statements,
 * each acquired, bound, run and then released. Reads bind a pooled RoomSQLiteQuery, run it with
 * DBUtil.query, and map the first cursor row into a StepperChecklistModel. Every method first
 * calls assertNotSuspendingTransaction. Each write runs inside
 * beginTransaction/setTransactionSuccessful/endTransaction, so an exception skips the success mark
 * and the work is rolled back.
 */
package br.com.galnevik.partner.data.source.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.galnevik.partner.data.StepperChecklistModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class StepperChecklistDao_Impl implements StepperChecklistDao {
  /**
   * The database that every adapter, statement and query in this class runs against and opens its
   * transactions on.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert: INSERT OR REPLACE, as the DAO declares, so a row with an existing Id replaces
   * the stored one.
   */
  private final EntityInsertionAdapter<StepperChecklistModel> __insertionAdapterOfStepperChecklistModel;

  /**
   * Used only by updateCallBack through insertAndReturnId; its SQL and binding are the same as the
   * adapter used by insert.
   */
  private final EntityInsertionAdapter<StepperChecklistModel> __insertionAdapterOfStepperChecklistModel_1;

  /**
   * Deletes the rows that match both a ContentType and an EntityId; it is reused between calls
   * through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StepperChecklistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepperChecklistModel = new EntityInsertionAdapter<StepperChecklistModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL instead of 0 for Id, so a model with Id 0 is written with a NULL
        // Id, while a model with Id 7 replaces any row that already holds Id 7.
        return "INSERT OR REPLACE INTO `StepperChecklist` (`Id`,`EntityId`,`ContentType`,`MapCondition`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StepperChecklistModel value) {
        // Bind indexes 1 to 4 follow the column order in the SQL; the two string columns go
        // through bindNull when their getter returns null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEntityId());
        if (value.getContentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentType());
        }
        if (value.getMapCondition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMapCondition());
        }
      }
    };
    // Same SQL and bind order as the first adapter, so both write paths store the same row for the
    // same model.
    this.__insertionAdapterOfStepperChecklistModel_1 = new EntityInsertionAdapter<StepperChecklistModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `StepperChecklist` (`Id`,`EntityId`,`ContentType`,`MapCondition`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StepperChecklistModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEntityId());
        if (value.getContentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentType());
        }
        if (value.getMapCondition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMapCondition());
        }
      }
    };
    this.__preparedStmtOfDeleteByEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StepperChecklist WHERE ContentType=? AND EntityId = ?";
        return _query;
      }
    };
    // Deletes by the table's own Id column, not by EntityId.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StepperChecklist WHERE Id=?";
        return _query;
      }
    };
    // Deletes with no WHERE clause and so empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StepperChecklist";
        return _query;
      }
    };
  }

  /**
   * Writes one row in its own transaction; if the adapter throws, setTransactionSuccessful is
   * never reached and endTransaction rolls the write back.
   */
  @Override
  public void insert(final StepperChecklistModel stepperChecklistModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepperChecklistModel.insert(stepperChecklistModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rowid that insertAndReturnId reports for the inserted or replacing row, for
   * example the id SQLite chose when the model's Id was 0 and NULL was bound.
   */
  @Override
  public long updateCallBack(final StepperChecklistModel stepperChecklistModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfStepperChecklistModel_1.insertAndReturnId(stepperChecklistModels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were deleted. A null contentType is bound as NULL, and because
   * ContentType=NULL is never true in SQL, such a call deletes nothing and returns 0.
   */
  @Override
  public int deleteByEntity(final String contentType, final int identity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEntity.acquire();
    int _argIndex = 1;
    if (contentType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentType);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, identity);
    // Parameters are bound before the try; the outer finally always releases the statement so the
    // next acquire can reuse it, even when the delete throws.
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByEntity.release(_stmt);
    }
  }

  /**
   * Returns the number of rows whose Id equals the argument; this is 0 when no row has that Id.
   */
  @Override
  public int deleteById(final int Id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, Id);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Returns how many rows were removed, or 0 if the table was already empty.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the first row whose EntityId equals this id, or null when there is none.
   */
  @Override
  public StepperChecklistModel getById(final int Id) {
    final String _sql = "SELECT * FROM StepperChecklist WHERE EntityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, and a missing column throws, so the mapping does
      // not depend on the column order of SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityId");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
      final int _cursorIndexOfMapCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "MapCondition");
      final StepperChecklistModel _result;
      // Only the first row is mapped and any further matches are ignored; an empty cursor gives
      // null.
      if (_cursor.moveToFirst()) {
        _result = new StepperChecklistModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
        _result.setEntityId(_tmpEntityId);
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        _result.setContentType(_tmpContentType);
        final String _tmpMapCondition;
        if (_cursor.isNull(_cursorIndexOfMapCondition)) {
          _tmpMapCondition = null;
        } else {
          _tmpMapCondition = _cursor.getString(_cursorIndexOfMapCondition);
        }
        _result.setMapCondition(_tmpMapCondition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the first row matching both ContentType and EntityId, exactly as getById does, or returns
   * null. A null contentType matches no row, so it returns null.
   */
  @Override
  public StepperChecklistModel getByTypeAndIdentity(final String contentType, final int identity) {
    final String _sql = "SELECT * FROM StepperChecklist WHERE ContentType=? AND EntityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, identity);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityId");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
      final int _cursorIndexOfMapCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "MapCondition");
      final StepperChecklistModel _result;
      if (_cursor.moveToFirst()) {
        _result = new StepperChecklistModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
        _result.setEntityId(_tmpEntityId);
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        _result.setContentType(_tmpContentType);
        final String _tmpMapCondition;
        if (_cursor.isNull(_cursorIndexOfMapCondition)) {
          _tmpMapCondition = null;
        } else {
          _tmpMapCondition = _cursor.getString(_cursorIndexOfMapCondition);
        }
        _result.setMapCondition(_tmpMapCondition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity's four columns are plain ints and strings, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
