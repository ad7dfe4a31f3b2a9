/*
 * Stores and reads rows of the ServicesModel table in a Room database, whose five columns are Id,
 * Servicos, ChecklistCabecalho, apiSuccess and apiMessage. Every write goes through one shared
 * INSERT OR REPLACE adapter or one shared DELETE statement, each wrapped in its own transaction.
 * Reads run SELECT queries and copy each row back into a ServicesModel field by field. The
 * Servicos and ChecklistCabecalho columns hold text from CarServiceConverter and
 * ListQuestionHeaderConverter, and the same converters rebuild the objects on read. Two of the
 * queries return LiveData that Room runs again whenever the ServicesModel table changes.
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

import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.QuestionHeader;
import br.com.galnevik.partner.data.ServicesModel;
import br.com.galnevik.partner.data.source.local.converter.CarServiceConverter;
import br.com.galnevik.partner.data.source.local.converter.ListQuestionHeaderConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ServicesDao_Impl implements ServicesDao {
  /**
   * Database that every query and transaction here runs against; it also supplies the invalidation
   * tracker behind the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Shared by update, insert and insertAll, so all three writes use the same REPLACE conflict
   * rule.
   */
  private final EntityInsertionAdapter<ServicesModel> __insertionAdapterOfServicesModel;

  /**
   * Reusable DELETE statement; each use must acquire it and hand it back with release, as
   * deleteServices does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteServices;

  public ServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServicesModel = new EntityInsertionAdapter<ServicesModel>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes any row whose Id already exists and inserts the new one, which is why
        // update can reuse this adapter instead of running an UPDATE statement.
        return "INSERT OR REPLACE INTO `ServicesModel` (`Id`,`Servicos`,`ChecklistCabecalho`,`apiSuccess`,`apiMessage`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ServicesModel value) {
        // Placeholders are numbered from 1 in the column order of the INSERT above; changing
        // either side alone would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The whole service object is stored as one text value; a null string from the converter
        // is written as SQL NULL rather than bound as text.
        _tmp = CarServiceConverter.toString(value.getService());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ListQuestionHeaderConverter.toString(value.getQuestionHeaderList());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final int _tmp_2;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; reads turn any
        // nonzero value back into true.
        _tmp_2 = value.isApiSuccess() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        if (value.getApiMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApiMessage());
        }
      }
    };
    this.__preparedStmtOfDeleteServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ServicesModel";
        return _query;
      }
    };
  }

  @Override
  public void update(final ServicesModel servicesModel) {
    // Refuses to run inside a suspending Room transaction, because this method blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE this inserts the row when its Id is new and replaces it when the Id
      // exists, so update also creates a missing row.
      __insertionAdapterOfServicesModel.insert(servicesModel);
      // Reached only if the insert did not throw; without it, endTransaction rolls the change
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ServicesModel service) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the written row, or -1 if the insert failed.
      long _result = __insertionAdapterOfServicesModel.insertAndReturnId(service);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<ServicesModel> services) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per list element, in list order; all rows share this transaction, so an
      // exception on any element rolls back the whole batch.
      long[] _result = __insertionAdapterOfServicesModel.insertAndReturnIdsArray(services);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteServices() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the outer finally returns it even if the delete or
    // the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServices.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows removed, which is 0 for an empty table.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteServices.release(_stmt);
    }
  }

  @Override
  public ServicesModel getRecordRaw(final int serviceId) {
    final String _sql = "select * from ServicesModel where Id = ?";
    // Taken from Room's pool of query objects with one argument slot; the finally releases it
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceId);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "Servicos");
      final int _cursorIndexOfQuestionHeaderList = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistCabecalho");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final ServicesModel _result;
      // Only the first matching row is read; when no row has this Id the method returns null, so
      // callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new ServicesModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final CarService _tmpService;
        final String _tmp;
        // A NULL column reaches the converter as a null string, so the converter decides what a
        // missing service becomes.
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfService);
        }
        _tmpService = CarServiceConverter.toObject(_tmp);
        _result.setService(_tmpService);
        final List<QuestionHeader> _tmpQuestionHeaderList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfQuestionHeaderList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfQuestionHeaderList);
        }
        _tmpQuestionHeaderList = ListQuestionHeaderConverter.toObject(_tmp_1);
        _result.setQuestionHeaderList(_tmpQuestionHeaderList);
        final boolean _tmpApiSuccess;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfApiSuccess);
        // Example: a stored 1 gives true and a stored 0 gives false.
        _tmpApiSuccess = _tmp_2 != 0;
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

  @Override
  public ServicesModel getServiceModel() {
    // There is no WHERE or ORDER BY, so this reads whichever row SQLite returns first, and returns
    // null when the table is empty.
    final String _sql = "select * from ServicesModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "Servicos");
      final int _cursorIndexOfQuestionHeaderList = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistCabecalho");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final ServicesModel _result;
      if(_cursor.moveToFirst()) {
        _result = new ServicesModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final CarService _tmpService;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfService);
        }
        _tmpService = CarServiceConverter.toObject(_tmp);
        _result.setService(_tmpService);
        final List<QuestionHeader> _tmpQuestionHeaderList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfQuestionHeaderList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfQuestionHeaderList);
        }
        _tmpQuestionHeaderList = ListQuestionHeaderConverter.toObject(_tmp_1);
        _result.setQuestionHeaderList(_tmpQuestionHeaderList);
        final boolean _tmpApiSuccess;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_2 != 0;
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

  @Override
  public LiveData<ServicesModel> getServiceObj(final int serviceId) {
    final String _sql = "select * from ServicesModel where Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceId);
    // Room runs the Callable off the main thread when the LiveData becomes active, and again each
    // time a write invalidates the ServicesModel table; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ServicesModel"}, false, new Callable<ServicesModel>() {
      @Override
      public ServicesModel call() throws Exception {
        // The same bound statement is reused on every run, so it is released in finalize rather
        // than after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "Servicos");
          final int _cursorIndexOfQuestionHeaderList = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistCabecalho");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          final ServicesModel _result;
          if(_cursor.moveToFirst()) {
            _result = new ServicesModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final CarService _tmpService;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfService);
            }
            _tmpService = CarServiceConverter.toObject(_tmp);
            _result.setService(_tmpService);
            final List<QuestionHeader> _tmpQuestionHeaderList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQuestionHeaderList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfQuestionHeaderList);
            }
            _tmpQuestionHeaderList = ListQuestionHeaderConverter.toObject(_tmp_1);
            _result.setQuestionHeaderList(_tmpQuestionHeaderList);
            final boolean _tmpApiSuccess;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_2 != 0;
            _result.setApiSuccess(_tmpApiSuccess);
            final String _tmpApiMessage;
            if (_cursor.isNull(_cursorIndexOfApiMessage)) {
              _tmpApiMessage = null;
            } else {
              _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
            }
            _result.setApiMessage(_tmpApiMessage);
          } else {
            // A missing or deleted row is emitted as a null value, not as an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the pooled query only when the Callable itself is garbage collected, because the
        // query must outlive every single run.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ServicesModel>> getServicesModelList() {
    final String _sql = "select * from ServicesModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ServicesModel"}, false, new Callable<List<ServicesModel>>() {
      @Override
      public List<ServicesModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "Servicos");
          final int _cursorIndexOfQuestionHeaderList = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistCabecalho");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          // Sized from the row count; an empty table yields an empty list rather than null.
          final List<ServicesModel> _result = new ArrayList<ServicesModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServicesModel _item;
            _item = new ServicesModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final CarService _tmpService;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfService);
            }
            _tmpService = CarServiceConverter.toObject(_tmp);
            _item.setService(_tmpService);
            final List<QuestionHeader> _tmpQuestionHeaderList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQuestionHeaderList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfQuestionHeaderList);
            }
            _tmpQuestionHeaderList = ListQuestionHeaderConverter.toObject(_tmp_1);
            _item.setQuestionHeaderList(_tmpQuestionHeaderList);
            final boolean _tmpApiSuccess;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_2 != 0;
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

  @Override
  public int getNumServices() {
    // COUNT returns one row even for an empty table, so the 0 fallback below covers only a cursor
    // that has no rows at all.
    final String _sql = "SELECT COUNT(Id) FROM ServicesModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list; the two converters above are called directly as static methods and none
   * is listed here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
