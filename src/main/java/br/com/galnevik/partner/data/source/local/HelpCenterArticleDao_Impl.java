/*
 * Implements the help center article DAO on a RoomDatabase with plain SQLite statements. Writes go
 * through one insertion adapter that maps each HelpCenterArticle field to a column of an INSERT OR
 * REPLACE. Each of the three queries returns LiveData from the database's invalidation tracker,
 * which reruns the query whenever the HelpCenterArticle table changes. insertAll and
 * removeNotInList each run in their own transaction and refuse to start inside a suspending
 * transaction. Id lists are expanded into one SQL placeholder per element before binding.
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

import br.com.galnevik.partner.data.HelpCenterArticle;
import br.com.galnevik.partner.data.source.local.converter.ListIntegersConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HelpCenterArticleDao_Impl implements HelpCenterArticleDao {
    // Supplies the connection, the transactions and the invalidation tracker used by every method.
    private final RoomDatabase __db;

    // Built once in the constructor and reused for each row that insertAll writes.
    private final EntityInsertionAdapter<HelpCenterArticle> __insertionAdapterOfHelpCenterArticle;

    public HelpCenterArticleDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHelpCenterArticle = new EntityInsertionAdapter<HelpCenterArticle>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes an article whose Id already exists overwrite the stored row
                // instead of failing, so reinserting a refreshed list updates rows in place. The
                // seven columns line up with bind positions 1 to 7 below.
                return "INSERT OR REPLACE INTO `HelpCenterArticle` (`Id`,`name`,`body`,`sequence`,`link`,`status`,`articles`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, HelpCenterArticle value) {
                // The Id is always bound as a number at position 1, matching the first column of
                // the INSERT.
                stmt.bindLong(1, value.getId());
                // Nullable text fields are bound as SQL NULL, because bindString cannot take a
                // null value.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getBody() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBody());
                }
                // getOrder is stored in the sequence column, which the queries read back with
                // setOrder.
                stmt.bindLong(4, value.getOrder());
                if (value.getLinkArticle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLinkArticle());
                }
                final int _tmp;
                // The boolean is stored as 1 or 0, and every query filters on status = 1.
                _tmp = value.isStatus() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                // The article id list is stored as one text column through ListIntegersConverter;
                // if the converter returns null, NULL is stored.
                final String _tmp_1 = ListIntegersConverter.toString(value.getArticles());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
            }
        };
    }

    @Override
    public long[] insertAll(List<HelpCenterArticle> banners) {
        // Fails fast if called inside a suspending transaction, where this blocking transaction
        // cannot run.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per input article, in input order.
            long[] _result = __insertionAdapterOfHelpCenterArticle.insertAndReturnIdsArray(banners);
            // Without this mark, endTransaction rolls back every insert made in this call.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction even when an insert throws, so a partial batch is rolled back
            // instead of committed.
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<HelpCenterArticle>> getArticlesByCategory(List<Integer> articleIds) {
        // The SQL text is built at call time because the length of the IN list depends on the
        // argument.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM HelpCenterArticle WHERE status = 1 AND Id IN (");
        // A null list still gets one placeholder so the SQL stays valid. It is bound to NULL, and
        // Id IN (NULL) matches no row, so the LiveData yields an empty list.
        final int _inputSize = articleIds == null ? 1 : articleIds.size();
        // For ids [4, 9] the text becomes "... AND Id IN (?,?) ORDER BY Id", with 4 and 9 bound at
        // positions 1 and 2.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY Id");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // Takes a pooled query object with exactly one bind slot per placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (articleIds == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (Integer _item : articleIds) {
                // A null element is bound as NULL and matches nothing, while the other ids still
                // match.
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindLong(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // The LiveData reruns the callable whenever the HelpCenterArticle table is invalidated
        // while it has active observers; false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"HelpCenterArticle"}, false, new Callable<List<HelpCenterArticle>>() {
            @Override
            public List<HelpCenterArticle> call() throws Exception {
                // Runs the same bound statement on every refresh, so the bindings above are fixed
                // for the life of this LiveData.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so SELECT * does not depend on column order;
                    // a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    final int _cursorIndexOfLinkArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "articles");
                    // The list is presized to the row count of the cursor.
                    final List<HelpCenterArticle> _result = new ArrayList<HelpCenterArticle>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HelpCenterArticle _item;
                        _item = new HelpCenterArticle();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        // SQL NULL becomes a Java null instead of an empty string.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpBody;
                        if (_cursor.isNull(_cursorIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        }
                        _item.setBody(_tmpBody);
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        _item.setOrder(_tmpOrder);
                        final String _tmpLinkArticle;
                        if (_cursor.isNull(_cursorIndexOfLinkArticle)) {
                            _tmpLinkArticle = null;
                        } else {
                            _tmpLinkArticle = _cursor.getString(_cursorIndexOfLinkArticle);
                        }
                        _item.setLinkArticle(_tmpLinkArticle);
                        final boolean _tmpStatus;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfStatus);
                        // Any non-zero stored status is read back as true.
                        _tmpStatus = _tmp != 0;
                        _item.setStatus(_tmpStatus);
                        final List<Integer> _tmpArticles;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfArticles)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfArticles);
                        }
                        // Reverses the toString used at insert time, turning the stored text back
                        // into the id list.
                        _tmpArticles = ListIntegersConverter.toObject(_tmp_1);
                        _item.setArticles(_tmpArticles);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement stays held for as long as the LiveData can rerun it, and
                // goes back to the pool only when the callable is garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<HelpCenterArticle> getArticle(Integer articleId) {
        // LIMIT 1 together with status = 1 means an inactive article is never returned, even if
        // its Id matches.
        final String _sql = "SELECT * FROM HelpCenterArticle WHERE status = 1 AND Id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (articleId == null) {
            // A null id is bound as NULL, which matches no row, so the LiveData emits null.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, articleId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"HelpCenterArticle"}, false, new Callable<HelpCenterArticle>() {
            @Override
            public HelpCenterArticle call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    final int _cursorIndexOfLinkArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "articles");
                    final HelpCenterArticle _result;
                    // An empty cursor produces a null result instead of an empty article.
                    if(_cursor.moveToFirst()) {
                        _result = new HelpCenterArticle();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _result.setName(_tmpName);
                        final String _tmpBody;
                        if (_cursor.isNull(_cursorIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        }
                        _result.setBody(_tmpBody);
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        _result.setOrder(_tmpOrder);
                        final String _tmpLinkArticle;
                        if (_cursor.isNull(_cursorIndexOfLinkArticle)) {
                            _tmpLinkArticle = null;
                        } else {
                            _tmpLinkArticle = _cursor.getString(_cursorIndexOfLinkArticle);
                        }
                        _result.setLinkArticle(_tmpLinkArticle);
                        final boolean _tmpStatus;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfStatus);
                        _tmpStatus = _tmp != 0;
                        _result.setStatus(_tmpStatus);
                        final List<Integer> _tmpArticles;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfArticles)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfArticles);
                        }
                        _tmpArticles = ListIntegersConverter.toObject(_tmp_1);
                        _result.setArticles(_tmpArticles);
                    } else {
                        _result = null;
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
    public LiveData<List<HelpCenterArticle>> getAllArticles() {
        // Only four columns are selected, so body, link and articles are never read and those
        // fields keep whatever a new HelpCenterArticle holds.
        final String _sql = "SELECT Id, name, sequence, status FROM HelpCenterArticle WHERE status = 1 ORDER BY Id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"HelpCenterArticle"}, false, new Callable<List<HelpCenterArticle>>() {
            @Override
            public List<HelpCenterArticle> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<HelpCenterArticle> _result = new ArrayList<HelpCenterArticle>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HelpCenterArticle _item;
                        _item = new HelpCenterArticle();
                        final int _tmpId;
                        // Fixed indices 0 to 3 follow the order of the SELECT list; reordering
                        // that list means changing these indices too.
                        _tmpId = _cursor.getInt(0);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(1)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(1);
                        }
                        _item.setName(_tmpName);
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(2);
                        _item.setOrder(_tmpOrder);
                        final boolean _tmpStatus;
                        final int _tmp;
                        _tmp = _cursor.getInt(3);
                        _tmpStatus = _tmp != 0;
                        _item.setStatus(_tmpStatus);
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
    public void removeNotInList(List<Integer> articleIds) {
        // Fails fast inside a suspending transaction, like insertAll.
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Deletes every article whose Id is absent from the list, active or not. For example, with
        // stored Ids 1, 2 and 5 and the list [2, 5], only row 1 is removed.
        _stringBuilder.append("DELETE FROM HelpCenterArticle WHERE Id NOT IN (");
        // A null list becomes NOT IN (NULL), which is NULL for every row, so nothing is deleted.
        final int _inputSize = articleIds == null ? 1 : articleIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled for this call only and is not taken from the query pool.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (articleIds == null) {
            _stmt.bindNull(_argIndex);
        } else {
            for (Integer _item : articleIds) {
                // A NULL in the list makes NOT IN evaluate to NULL for every row not equal to
                // another element, so in that case no row is deleted.
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // The delete runs inside a transaction so that it commits as one change before
        // endTransaction returns.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Reports no converter instances to supply, since ListIntegersConverter is called only through
    // static methods.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
