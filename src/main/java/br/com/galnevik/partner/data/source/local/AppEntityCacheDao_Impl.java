/*
 * Maps AppEntityCache objects to and from the AppEntityCache table of a Room database. The
 * constructor builds one insertion adapter and two reusable delete statements against the
 * RoomDatabase it is given, and the write methods wrap them in a transaction. Each query method
 * compiles its SQL into a pooled RoomSQLiteQuery, reads columns by name from the cursor and fills
 * a new AppEntityCache through its setters. Single-row reads return the first matching row or
 * null, and the two LiveData reads re-run their query whenever Room reports that the table has
 * changed. The blocking methods must not be called inside a suspending transaction.
 */
package br.com.galnevik.partner.data.source.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.galnevik.partner.data.AppEntityCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AppEntityCacheDao with direct SQLite calls; its only state is the database handle and
 * three prepared-statement holders, which are created once and shared by every call.
 */
public final class AppEntityCacheDao_Impl implements AppEntityCacheDao {
  private final RoomDatabase __db;

  /**
   * Writes one AppEntityCache per call with INSERT OR REPLACE; insert and update both use it, so
   * the two methods behave identically.
   */
  private final EntityInsertionAdapter<AppEntityCache> __insertionAdapterOfAppEntityCache;

  /**
   * Holds a compiled statement that is reused across calls, so each acquire must be paired with a
   * release before the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCompany;

  public AppEntityCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppEntityCache = new EntityInsertionAdapter<AppEntityCache>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that when the new row clashes with an existing row on its primary key
        // or a unique constraint, the old row is deleted and the new one written instead of
        // failing. The column list fixes the placeholder indexes used in bind: Id is 1 and
        // apiMessage is 10.
        return "INSERT OR REPLACE INTO `AppEntityCache` (`Id`,`IdCompany`,`IdAppEntity`,`HashEntity`,`FileEntity`,`DataCadastro`,`DataAtualizacao`,`Ativo`,`apiSuccess`,`apiMessage`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AppEntityCache value) {
        // Placeholders are 1-based and follow the column list above; the three int fields are
        // always bound because a primitive cannot be null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdCompany());
        stmt.bindLong(3, value.getIdAppEntity());
        // Each nullable String is bound as SQL NULL when absent, because bindString rejects a null
        // value.
        if (value.getHashEntity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHashEntity());
        }
        if (value.getFileEntity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileEntity());
        }
        if (value.getDataCadastro() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataCadastro());
        }
        if (value.getDataAtualizacao() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataAtualizacao());
        }
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the
        // readers below turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isAtivo() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isApiSuccess() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getApiMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getApiMessage());
        }
      }
    };
    // The statement takes no arguments, so the same compiled statement serves every deleteAll call
    // unchanged.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppEntityCache";
        return _query;
      }
    };
    // The company id is bound after each acquire, which overwrites whatever value the reused
    // statement held before.
    this.__preparedStmtOfDeleteByCompany = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppEntityCache where IdCompany = ?";
        return _query;
      }
    };
  }

  /**
   * Performs the same INSERT OR REPLACE as insert, so updating an object whose row does not exist
   * yet inserts that row instead of doing nothing.
   */
  @Override
  public void update(final AppEntityCache obj) {
    // Rejects calls made from inside a suspending transaction, since this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppEntityCache.insert(obj);
      // Marking success before endTransaction commits the write; if insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores one object; a duplicate key replaces the existing row instead of throwing.
   */
  @Override
  public void insert(final AppEntityCache obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppEntityCache.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table and returns how many rows were removed, for example 3 when three cached
   * entries existed and 0 on an empty table.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // is handed back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows affected, and that number becomes the
        // method's result.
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
   * Deletes only the rows whose IdCompany equals the argument and returns their count; a company
   * with no cached rows gives 0.
   */
  @Override
  public int deleteByCompany(final int company) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCompany.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, company);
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
      __preparedStmtOfDeleteByCompany.release(_stmt);
    }
  }

  /**
   * Looks up one row by Id and builds an AppEntityCache from it, or returns null when no row
   * matches.
   */
  @Override
  public AppEntityCache getObjectById(final int idCache) {
    final String _sql = "select * from AppEntityCache where Id = ?";
    // The pool hands out a query sized for one argument; it is released in finally so that later
    // calls can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCache);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor instead of an in-memory copy, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by position, so the column order of select * does not
      // matter; a missing column throws instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIdCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCompany");
      final int _cursorIndexOfIdAppEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "IdAppEntity");
      final int _cursorIndexOfHashEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "HashEntity");
      final int _cursorIndexOfFileEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "FileEntity");
      final int _cursorIndexOfDataCadastro = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
      final int _cursorIndexOfDataAtualizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
      final int _cursorIndexOfAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final AppEntityCache _result;
      // moveToFirst is false on an empty result, which yields null; if several rows matched, only
      // the first is read.
      if (_cursor.moveToFirst()) {
        _result = new AppEntityCache();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdCompany(_cursor.getInt(_cursorIndexOfIdCompany));
        _result.setIdAppEntity(_cursor.getInt(_cursorIndexOfIdAppEntity));
        final String _tmpHashEntity;
        // A SQL NULL stays a Java null instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfHashEntity)) {
          _tmpHashEntity = null;
        } else {
          _tmpHashEntity = _cursor.getString(_cursorIndexOfHashEntity);
        }
        _result.setHashEntity(_tmpHashEntity);
        final String _tmpFileEntity;
        if (_cursor.isNull(_cursorIndexOfFileEntity)) {
          _tmpFileEntity = null;
        } else {
          _tmpFileEntity = _cursor.getString(_cursorIndexOfFileEntity);
        }
        _result.setFileEntity(_tmpFileEntity);
        final String _tmpDataCadastro;
        if (_cursor.isNull(_cursorIndexOfDataCadastro)) {
          _tmpDataCadastro = null;
        } else {
          _tmpDataCadastro = _cursor.getString(_cursorIndexOfDataCadastro);
        }
        _result.setDataCadastro(_tmpDataCadastro);
        final String _tmpDataAtualizacao;
        if (_cursor.isNull(_cursorIndexOfDataAtualizacao)) {
          _tmpDataAtualizacao = null;
        } else {
          _tmpDataAtualizacao = _cursor.getString(_cursorIndexOfDataAtualizacao);
        }
        _result.setDataAtualizacao(_tmpDataAtualizacao);
        final boolean _tmpAtivo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAtivo);
        // Any non-zero stored value maps to true: 1 gives true and 0 gives false.
        _tmpAtivo = _tmp != 0;
        _result.setAtivo(_tmpAtivo);
        final boolean _tmpApiSuccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_1 != 0;
        _result.setApiSuccess(_tmpApiSuccess);
        final String _tmpApiMessage;
        if (_cursor.isNull(_cursorIndexOfApiMessage)) {
          _tmpApiMessage = null;
        } else {
          _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
        }
        _result.setApiMessage(_tmpApiMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both calls run even when a read throws, so the cursor is always closed and the query goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the cache row for one entity within one company; the placeholders are bound in the order
   * they appear in the SQL, idEntity first and then company.
   */
  @Override
  public AppEntityCache getObjectByEntity(final int idEntity, final int company) {
    final String _sql = "select * from AppEntityCache where IdAppEntity = ? and IdCompany = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEntity);
    _argIndex = 2;
    _statement.bindLong(_argIndex, company);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIdCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCompany");
      final int _cursorIndexOfIdAppEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "IdAppEntity");
      final int _cursorIndexOfHashEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "HashEntity");
      final int _cursorIndexOfFileEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "FileEntity");
      final int _cursorIndexOfDataCadastro = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
      final int _cursorIndexOfDataAtualizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
      final int _cursorIndexOfAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final AppEntityCache _result;
      // Returns null when this entity has no row for this company; if several rows match, only the
      // first is used.
      if (_cursor.moveToFirst()) {
        _result = new AppEntityCache();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdCompany(_cursor.getInt(_cursorIndexOfIdCompany));
        _result.setIdAppEntity(_cursor.getInt(_cursorIndexOfIdAppEntity));
        final String _tmpHashEntity;
        if (_cursor.isNull(_cursorIndexOfHashEntity)) {
          _tmpHashEntity = null;
        } else {
          _tmpHashEntity = _cursor.getString(_cursorIndexOfHashEntity);
        }
        _result.setHashEntity(_tmpHashEntity);
        final String _tmpFileEntity;
        if (_cursor.isNull(_cursorIndexOfFileEntity)) {
          _tmpFileEntity = null;
        } else {
          _tmpFileEntity = _cursor.getString(_cursorIndexOfFileEntity);
        }
        _result.setFileEntity(_tmpFileEntity);
        final String _tmpDataCadastro;
        if (_cursor.isNull(_cursorIndexOfDataCadastro)) {
          _tmpDataCadastro = null;
        } else {
          _tmpDataCadastro = _cursor.getString(_cursorIndexOfDataCadastro);
        }
        _result.setDataCadastro(_tmpDataCadastro);
        final String _tmpDataAtualizacao;
        if (_cursor.isNull(_cursorIndexOfDataAtualizacao)) {
          _tmpDataAtualizacao = null;
        } else {
          _tmpDataAtualizacao = _cursor.getString(_cursorIndexOfDataAtualizacao);
        }
        _result.setDataAtualizacao(_tmpDataAtualizacao);
        final boolean _tmpAtivo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAtivo);
        _tmpAtivo = _tmp != 0;
        _result.setAtivo(_tmpAtivo);
        final boolean _tmpApiSuccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_1 != 0;
        _result.setApiSuccess(_tmpApiSuccess);
        final String _tmpApiMessage;
        if (_cursor.isNull(_cursorIndexOfApiMessage)) {
          _tmpApiMessage = null;
        } else {
          _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
        }
        _result.setApiMessage(_tmpApiMessage);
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
   * Reads the whole table but returns only the first row the cursor yields, or null when the table
   * is empty; the SQL has no ORDER BY, so SQLite decides which row comes first.
   */
  @Override
  public AppEntityCache getAppEntityCache() {
    final String _sql = "select * from AppEntityCache";
    // The query takes zero arguments, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIdCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCompany");
      final int _cursorIndexOfIdAppEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "IdAppEntity");
      final int _cursorIndexOfHashEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "HashEntity");
      final int _cursorIndexOfFileEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "FileEntity");
      final int _cursorIndexOfDataCadastro = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
      final int _cursorIndexOfDataAtualizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
      final int _cursorIndexOfAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final AppEntityCache _result;
      if (_cursor.moveToFirst()) {
        _result = new AppEntityCache();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdCompany(_cursor.getInt(_cursorIndexOfIdCompany));
        _result.setIdAppEntity(_cursor.getInt(_cursorIndexOfIdAppEntity));
        final String _tmpHashEntity;
        if (_cursor.isNull(_cursorIndexOfHashEntity)) {
          _tmpHashEntity = null;
        } else {
          _tmpHashEntity = _cursor.getString(_cursorIndexOfHashEntity);
        }
        _result.setHashEntity(_tmpHashEntity);
        final String _tmpFileEntity;
        if (_cursor.isNull(_cursorIndexOfFileEntity)) {
          _tmpFileEntity = null;
        } else {
          _tmpFileEntity = _cursor.getString(_cursorIndexOfFileEntity);
        }
        _result.setFileEntity(_tmpFileEntity);
        final String _tmpDataCadastro;
        if (_cursor.isNull(_cursorIndexOfDataCadastro)) {
          _tmpDataCadastro = null;
        } else {
          _tmpDataCadastro = _cursor.getString(_cursorIndexOfDataCadastro);
        }
        _result.setDataCadastro(_tmpDataCadastro);
        final String _tmpDataAtualizacao;
        if (_cursor.isNull(_cursorIndexOfDataAtualizacao)) {
          _tmpDataAtualizacao = null;
        } else {
          _tmpDataAtualizacao = _cursor.getString(_cursorIndexOfDataAtualizacao);
        }
        _result.setDataAtualizacao(_tmpDataAtualizacao);
        final boolean _tmpAtivo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAtivo);
        _tmpAtivo = _tmp != 0;
        _result.setAtivo(_tmpAtivo);
        final boolean _tmpApiSuccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_1 != 0;
        _result.setApiSuccess(_tmpApiSuccess);
        final String _tmpApiMessage;
        if (_cursor.isNull(_cursorIndexOfApiMessage)) {
          _tmpApiMessage = null;
        } else {
          _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
        }
        _result.setApiMessage(_tmpApiMessage);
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
   * Returns an observable view of one row by Id; the query runs when the LiveData becomes active
   * and again each time the AppEntityCache table changes, and it emits null while no row matches.
   */
  @Override
  public LiveData<AppEntityCache> getAppEntityObj(final int idCache) {
    final String _sql = "select * from AppEntityCache where Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, and every later re-run of the query below reuses this same
    // statement and argument.
    _statement.bindLong(_argIndex, idCache);
    // The table-name array tells the invalidation tracker which writes should trigger a refresh;
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AppEntityCache"}, false, new Callable<AppEntityCache>() {
      @Override
      public AppEntityCache call() throws Exception {
        // Only the cursor is closed after each run, because the statement must stay alive for
        // later refreshes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfIdCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCompany");
          final int _cursorIndexOfIdAppEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "IdAppEntity");
          final int _cursorIndexOfHashEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "HashEntity");
          final int _cursorIndexOfFileEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "FileEntity");
          final int _cursorIndexOfDataCadastro = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
          final int _cursorIndexOfDataAtualizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
          final int _cursorIndexOfAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          final AppEntityCache _result;
          if (_cursor.moveToFirst()) {
            _result = new AppEntityCache();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setIdCompany(_cursor.getInt(_cursorIndexOfIdCompany));
            _result.setIdAppEntity(_cursor.getInt(_cursorIndexOfIdAppEntity));
            final String _tmpHashEntity;
            if (_cursor.isNull(_cursorIndexOfHashEntity)) {
              _tmpHashEntity = null;
            } else {
              _tmpHashEntity = _cursor.getString(_cursorIndexOfHashEntity);
            }
            _result.setHashEntity(_tmpHashEntity);
            final String _tmpFileEntity;
            if (_cursor.isNull(_cursorIndexOfFileEntity)) {
              _tmpFileEntity = null;
            } else {
              _tmpFileEntity = _cursor.getString(_cursorIndexOfFileEntity);
            }
            _result.setFileEntity(_tmpFileEntity);
            final String _tmpDataCadastro;
            if (_cursor.isNull(_cursorIndexOfDataCadastro)) {
              _tmpDataCadastro = null;
            } else {
              _tmpDataCadastro = _cursor.getString(_cursorIndexOfDataCadastro);
            }
            _result.setDataCadastro(_tmpDataCadastro);
            final String _tmpDataAtualizacao;
            if (_cursor.isNull(_cursorIndexOfDataAtualizacao)) {
              _tmpDataAtualizacao = null;
            } else {
              _tmpDataAtualizacao = _cursor.getString(_cursorIndexOfDataAtualizacao);
            }
            _result.setDataAtualizacao(_tmpDataAtualizacao);
            final boolean _tmpAtivo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAtivo);
            _tmpAtivo = _tmp != 0;
            _result.setAtivo(_tmpAtivo);
            final boolean _tmpApiSuccess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_1 != 0;
            _result.setApiSuccess(_tmpApiSuccess);
            final String _tmpApiMessage;
            if (_cursor.isNull(_cursorIndexOfApiMessage)) {
              _tmpApiMessage = null;
            } else {
              _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
            }
            _result.setApiMessage(_tmpApiMessage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is given back only when this callable is garbage collected, since it
      // is needed for as long as the LiveData may refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an observable list of all rows, refreshed like getAppEntityObj whenever the table
   * changes; an empty table gives an empty list, never null.
   */
  @Override
  public LiveData<List<AppEntityCache>> getAppEntityCacheList() {
    final String _sql = "select * from AppEntityCache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"AppEntityCache"}, false, new Callable<List<AppEntityCache>>() {
      @Override
      public List<AppEntityCache> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfIdCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCompany");
          final int _cursorIndexOfIdAppEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "IdAppEntity");
          final int _cursorIndexOfHashEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "HashEntity");
          final int _cursorIndexOfFileEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "FileEntity");
          final int _cursorIndexOfDataCadastro = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
          final int _cursorIndexOfDataAtualizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
          final int _cursorIndexOfAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          // The list is sized from the row count so that it does not have to grow while it is
          // filled.
          final List<AppEntityCache> _result = new ArrayList<AppEntityCache>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext visits each row exactly once,
          // in the order SQLite returns them.
          while(_cursor.moveToNext()) {
            final AppEntityCache _item;
            _item = new AppEntityCache();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setIdCompany(_cursor.getInt(_cursorIndexOfIdCompany));
            _item.setIdAppEntity(_cursor.getInt(_cursorIndexOfIdAppEntity));
            final String _tmpHashEntity;
            if (_cursor.isNull(_cursorIndexOfHashEntity)) {
              _tmpHashEntity = null;
            } else {
              _tmpHashEntity = _cursor.getString(_cursorIndexOfHashEntity);
            }
            _item.setHashEntity(_tmpHashEntity);
            final String _tmpFileEntity;
            if (_cursor.isNull(_cursorIndexOfFileEntity)) {
              _tmpFileEntity = null;
            } else {
              _tmpFileEntity = _cursor.getString(_cursorIndexOfFileEntity);
            }
            _item.setFileEntity(_tmpFileEntity);
            final String _tmpDataCadastro;
            if (_cursor.isNull(_cursorIndexOfDataCadastro)) {
              _tmpDataCadastro = null;
            } else {
              _tmpDataCadastro = _cursor.getString(_cursorIndexOfDataCadastro);
            }
            _item.setDataCadastro(_tmpDataCadastro);
            final String _tmpDataAtualizacao;
            if (_cursor.isNull(_cursorIndexOfDataAtualizacao)) {
              _tmpDataAtualizacao = null;
            } else {
              _tmpDataAtualizacao = _cursor.getString(_cursorIndexOfDataAtualizacao);
            }
            _item.setDataAtualizacao(_tmpDataAtualizacao);
            final boolean _tmpAtivo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAtivo);
            _tmpAtivo = _tmp != 0;
            _item.setAtivo(_tmpAtivo);
            final boolean _tmpApiSuccess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_1 != 0;
            _item.setApiSuccess(_tmpApiSuccess);
            final String _tmpApiMessage;
            if (_cursor.isNull(_cursorIndexOfApiMessage)) {
              _tmpApiMessage = null;
            } else {
              _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
            }
            _item.setApiMessage(_tmpApiMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps to an int, boolean or String, and none of
   * these needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
