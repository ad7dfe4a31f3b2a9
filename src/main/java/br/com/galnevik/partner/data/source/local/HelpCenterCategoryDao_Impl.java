/*
 * Stores HelpCenterCategory rows in SQLite through Room and reads them back as LiveData that
 * refreshes itself. Writes go through an INSERT OR REPLACE adapter built once in the constructor,
 * or through a delete whose placeholder list is sized to its input, and each runs inside a
 * transaction so it applies fully or not at all. The two reads share one column mapping: booleans
 * as 1/0 integers and the article list as text through ListIntegersConverter. Each read query runs
 * again whenever the HelpCenterCategory table is invalidated.
 */
package br.com.galnevik.partner.data.source.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.galnevik.partner.data.HelpCenterCategory;
import br.com.galnevik.partner.data.source.local.converter.ListIntegersConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HelpCenterCategoryDao_Impl implements HelpCenterCategoryDao {
  private final RoomDatabase __db;

  // Built once and reused by every insertAll call, so the SQL and the bind logic live in one
  // place.
  private final EntityInsertionAdapter<HelpCenterCategory> __insertionAdapterOfHelpCenterCategory;

  public HelpCenterCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHelpCenterCategory = new EntityInsertionAdapter<HelpCenterCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose Id already exists is overwritten instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `HelpCenterCategory` (`Id`,`is_fixed`,`name`,`sequence`,`status`,`articles`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HelpCenterCategory value) {
        // Bind positions 1 to 6 follow the column order in the INSERT above, so reordering either
        // side breaks the mapping; note that position 4 (`sequence`) takes getOrder().
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false, which is what the `status =
        // 1` and `is_fixed = 0/1` filters below rely on.
        _tmp = value.isIs_fixed() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getOrder());
        final int _tmp_1;
        _tmp_1 = value.isStatus() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final String _tmp_2;
        // The article list is stored as one text column; when the converter yields null the column
        // is bound as SQL NULL.
        _tmp_2 = ListIntegersConverter.toString(value.getArticles());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
  }

  @Override
  public long[] insertAll(final List<HelpCenterCategory> categories) {
    __db.assertNotSuspendingTransaction();
    // The whole batch shares one transaction, so a failure part-way leaves no rows from this call
    // written.
    __db.beginTransaction();
    try {
      // Returns one row id per input element, in the list's order.
      long[] _result = __insertionAdapterOfHelpCenterCategory.insertAndReturnIdsArray(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If setTransactionSuccessful was not reached (for example, an insert threw), ending the
      // transaction rolls the batch back.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<HelpCenterCategory> getSuggestionCategory() {
    // Picks the active fixed category with the highest Id; if the rows with Ids 4 and 9 both
    // match, Id 9 is returned.
    final String _sql = "SELECT * FROM HelpCenterCategory WHERE status = 1 AND is_fixed = 1 ORDER BY Id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time the HelpCenterCategory table is invalidated while the
    // LiveData is observed; false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HelpCenterCategory"}, false, new Callable<HelpCenterCategory>() {
      @Override
      public HelpCenterCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name, and the lookup throws if the table lacks a
          // column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fixed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "articles");
          final HelpCenterCategory _result;
          // With no matching row the LiveData emits null, so observers must handle a missing
          // suggestion.
          if(_cursor.moveToFirst()) {
            _result = new HelpCenterCategory();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpIs_fixed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFixed);
            // Any nonzero value reads back as true, not only 1.
            _tmpIs_fixed = _tmp != 0;
            _result.setIs_fixed(_tmpIs_fixed);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final boolean _tmpStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_1 != 0;
            _result.setStatus(_tmpStatus);
            final String _tmpArticles;
            if (_cursor.isNull(_cursorIndexOfArticles)) {
              _tmpArticles = null;
            } else {
              _tmpArticles = _cursor.getString(_cursorIndexOfArticles);
            }
            // A NULL column reaches the converter as null; what it returns for that case decides
            // the entity's list.
            _result.setArticles(ListIntegersConverter.toObject(_tmpArticles));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement is reused on every rerun, so it is returned to Room's pool only when
        // this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<HelpCenterCategory>> getList() {
    // Lists active, non-fixed categories in ascending Id order; the fixed one is served by
    // getSuggestionCategory instead.
    final String _sql = "SELECT * FROM HelpCenterCategory WHERE status = 1 AND is_fixed = 0 ORDER BY Id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"HelpCenterCategory"}, false, new Callable<List<HelpCenterCategory>>() {
      @Override
      public List<HelpCenterCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fixed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "articles");
          // Sized to the row count; when there are no rows this stays empty and is returned as an
          // empty list, never null.
          final List<HelpCenterCategory> _result = new ArrayList<HelpCenterCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HelpCenterCategory _item;
            _item = new HelpCenterCategory();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIs_fixed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFixed);
            _tmpIs_fixed = _tmp != 0;
            _item.setIs_fixed(_tmpIs_fixed);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final boolean _tmpStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_1 != 0;
            _item.setStatus(_tmpStatus);
            final String _tmpArticles;
            if (_cursor.isNull(_cursorIndexOfArticles)) {
              _tmpArticles = null;
            } else {
              _tmpArticles = _cursor.getString(_cursorIndexOfArticles);
            }
            _item.setArticles(ListIntegersConverter.toObject(_tmpArticles));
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

  // Deletes every row whose Id is absent from the given list; for example, [3, 7] builds "...
  // WHERE Id NOT IN (?,?)" bound to 3 and 7.
  @Override
  public void removeNotInList(final List<Integer> categories) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM HelpCenterCategory WHERE Id NOT IN (");
    // A null list still gets one placeholder, bound to NULL below; under SQL rules `Id NOT IN
    // (NULL)` is never true, so no rows are deleted.
    final int _inputSize = (categories == null) ? 1 : categories.size();
    // For an empty list no placeholders are added, and SQLite treats `NOT IN ()` as true for every
    // row, so the whole table is cleared.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    if (categories == null) {
      _stmt.bindNull(1);
    } else {
      int _argIndex = 1;
      for (Integer _item : categories) {
        // A null element makes `NOT IN` unknown for every non-listed Id, so those rows are kept as
        // well.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The statement is compiled and bound before the transaction opens; only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: no converter instances are needed here, because ListIntegersConverter
  // is called through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
