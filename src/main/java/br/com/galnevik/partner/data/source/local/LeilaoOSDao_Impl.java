/*
 * Stores LeilaoOS rows in a Room-managed SQLite table and reads them back, with one SQL statement
 * per DAO method. Writes go through a single insert-or-replace adapter or through cached UPDATE
 * and DELETE statements, and each write runs in its own transaction on the shared RoomDatabase.
 * Reads rebuild LeilaoOS objects one column at a time from a cursor. They turn stored 0/1 integers
 * into booleans and pass text columns through the static converter classes to rebuild nested
 * objects and lists. Two reads return LiveData that the database's invalidation tracker re-runs
 * whenever the LeilaoOS table changes; the other reads block on the calling thread.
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

import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.source.local.converter.CarConverter;
import br.com.galnevik.partner.data.source.local.converter.LeilaoOSCarroConverter;
import br.com.galnevik.partner.data.source.local.converter.ListLeilaoOSAskAnswerConverter;
import br.com.galnevik.partner.data.source.local.converter.ListLeilaoOSCustomInputsConverter;
import br.com.galnevik.partner.data.source.local.converter.ListLeilaoOSQuestionEvaluationConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements each LeilaoOSDao method against the table named LeilaoOS. An instance holds one
 * database and one set of cached statements, built once in the constructor and reused by every
 * later call.
 */
public final class LeilaoOSDao_Impl implements LeilaoOSDao {
  /**
   * Every statement, transaction and cursor in this class runs against this database, which also
   * supplies the invalidation tracker used by the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * insertAll, update and updateCallBack all share this adapter, so all three write the same 27
   * columns with the same INSERT OR REPLACE conflict rule; changing its SQL or its bind order
   * changes all three methods at once.
   */
  private final EntityInsertionAdapter<LeilaoOS> __insertionAdapterOfLeilaoOS;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands out that compiled statement on
   * acquire while it is free, creating a fresh one only if the cached one is already in use.
   * Callers must release it afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCanceled;

  /**
   * The compiled DELETE by Id, used only by deleteById.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * The compiled UPDATE of IdStatusLeilaoOS by Id, used only by updateStatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * The compiled UPDATE of StatusChecklist keyed on IdPedidoReferencia, used only by
   * updateStatusByOrder.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusByOrder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllReaded;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReaded;

  /**
   * Builds the insertion adapter and the seven update and delete statements up front. None of
   * their SQL is compiled until a statement is first acquired or an insert first runs, so
   * construction does no database work.
   */
  public LeilaoOSDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeilaoOS = new EntityInsertionAdapter<LeilaoOS>(__db) {
      @Override
      protected String createQuery() {
        // Column names and placeholders must stay in the same order as the bind indexes below:
        // placeholder 1 is refId, 2 is Id, and so on up to 27 for apiMessage. With INSERT OR
        // REPLACE, a row that clashes on a primary or unique key is deleted and the new row is
        // inserted in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `LeilaoOS` (`refId`,`Id`,`Submitted`,`IdPedido`,`IdLeilao`,`IdQuestionario`,`IdPrestador`,`IdEmpresa`,`Nome`,`Ativo`,`Tipo`,`DataCriacao`,`LeilaoOSIEPedido`,`Carro`,`PerguntasRespostas`,`CamposCustomizados`,`AvaliacaoChecklist`,`IdStatusLeilaoOS`,`Medida`,`Prazo`,`Inicio`,`IdFluxoOrdemServico`,`StatusChecklist`,`IdPedidoReferencia`,`FoiLida`,`apiSuccess`,`apiMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one LeilaoOS into the compiled statement's 27 placeholders. Room calls this once
      // per entity before executing the insert, so every insert path writes every column,
      // including any the caller left at its default.
      @Override
      protected void bind(SupportSQLiteStatement stmt, LeilaoOS value) {
        // refId and Id are bound as plain longs with no null branch, so the values from the int
        // getters are written as they are, 0 included.
        stmt.bindLong(1, value.getRefId());
        stmt.bindLong(2, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below
        // treat any non-zero value as true.
        _tmp = value.isSubmitted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getOrderId());
        stmt.bindLong(5, value.getAuctionId());
        stmt.bindLong(6, value.getQuizId());
        stmt.bindLong(7, value.getProviderId());
        stmt.bindLong(8, value.getCompanyId());
        // A null String must go through bindNull because the Android string binding rejects a null
        // argument; the same check guards every nullable text column below.
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getType());
        if (value.getDateRegister() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateRegister());
        }
        // LeilaoOSCarroConverter turns the pedido object into text, and a null result is stored as
        // NULL. On read, a NULL column is handed back to the converter's toObject as null, so the
        // round trip relies on that converter accepting null in both directions.
        final String _tmp_2 = LeilaoOSCarroConverter.toString(value.getLeilaoOSPedido());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // Car, the question list, the custom inputs and the evaluations follow the same pattern,
        // each with its own converter. A new converted field needs its own index here and a
        // matching block in every reader.
        final String _tmp_3 = CarConverter.toString(value.getCar());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final String _tmp_4 = ListLeilaoOSAskAnswerConverter.toString(value.getQuestions());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5 = ListLeilaoOSCustomInputsConverter.toString(value.getCustomInputs());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final String _tmp_6 = ListLeilaoOSQuestionEvaluationConverter.toString(value.getQuestionEvaluations());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        // The status id goes in position 18. This is the IdStatusLeilaoOS column that
        // updateStatus, deleteAllCanceled and the sync and review queries filter on.
        stmt.bindLong(18, value.getStatusLeilaoOSId());
        if (value.getMeasure() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMeasure());
        }
        stmt.bindLong(20, value.getPeriod());
        final int _tmp_7;
        // Inicio is stored as 0/1 like the other booleans; getAuctionsInitiated selects the rows
        // where it equals 1.
        _tmp_7 = value.isInit() ? 1 : 0;
        stmt.bindLong(21, _tmp_7);
        stmt.bindLong(22, value.getFlowServiceId());
        // getStatusChecklistSync fills the StatusChecklist column. updateStatusByOrder rewrites
        // that column for all rows that share an IdPedidoReferencia, which is bound at position
        // 24.
        stmt.bindLong(23, value.getStatusChecklistSync());
        stmt.bindLong(24, value.getOrderIdReference());
        final int _tmp_8;
        // FoiLida is stored as 0/1 here. updateAllReaded and updateReaded set it to 1 directly in
        // SQL without going through this adapter.
        _tmp_8 = value.isWasRead() ? 1 : 0;
        stmt.bindLong(25, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isApiSuccess() ? 1 : 0;
        stmt.bindLong(26, _tmp_9);
        // apiMessage fills the last placeholder, 27, which matches the final column name in the
        // INSERT list.
        if (value.getApiMessage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getApiMessage());
        }
      }
    };
    // Removes every row, since the DELETE has no WHERE clause; deleteAll returns how many rows
    // that was.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LeilaoOS";
        return _query;
      }
    };
    // Removes only rows whose IdStatusLeilaoOS is 3, 4, 5 or 6. Rows with any other status stay,
    // including statuses 0 and 1, which the sync and review queries read.
    this.__preparedStmtOfDeleteAllCanceled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LeilaoOS WHERE IdStatusLeilaoOS IN (3,4,5,6)";
        return _query;
      }
    };
    // deleteById binds the single Id placeholder before executing, so only rows with that Id are
    // removed, or none if no row has it.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LeilaoOS WHERE Id=?";
        return _query;
      }
    };
    // Placeholder 1 is the new status and placeholder 2 is the Id of the row to change;
    // updateStatus binds them in that order.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LeilaoOS SET IdStatusLeilaoOS = ? WHERE Id=?";
        return _query;
      }
    };
    // Placeholder 1 sets StatusChecklist and placeholder 2 matches IdPedidoReferencia, so one call
    // can change every row that shares that reference.
    this.__preparedStmtOfUpdateStatusByOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LeilaoOS SET StatusChecklist=? WHERE IdPedidoReferencia=?";
        return _query;
      }
    };
    // Sets FoiLida to 1 on every row in the table, regardless of IdEmpresa.
    this.__preparedStmtOfUpdateAllReaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LeilaoOS SET FoiLida=1";
        return _query;
      }
    };
    // Sets FoiLida to 1 only on rows with the given Id; rows already at 1 are rewritten with the
    // same value.
    this.__preparedStmtOfUpdateReaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LeilaoOS SET FoiLida=1 WHERE Id=?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list inside one transaction, so either every row is stored or, if any insert
   * throws, none are. The returned array holds one SQLite row id per entity, in list order; an
   * empty list gives an empty array.
   */
  @Override
  public long[] insertAll(final List<LeilaoOS> leilaoOSList) {
    // This Room guard throws when called from inside a suspending transaction, before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block closes the transaction opened here, and the work is
    // committed only if setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      // insertAndReturnIdsArray binds and executes the adapter once per element, reusing the same
      // compiled statement, and collects each new row id.
      long[] _result = __insertionAdapterOfLeilaoOS.insertAndReturnIdsArray(leilaoOSList);
      // The transaction is marked successful only after the insert returns, so an exception thrown
      // during the insert skips this line and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This method has no UPDATE statement; it replaces the row through INSERT OR REPLACE. A row that
   * clashes on a key is deleted and re-inserted with every column taken from os, so any field the
   * caller left unset overwrites the stored value. If no row clashes, a new row is added.
   */
  @Override
  public void update(final LeilaoOS os) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The plain insert throws away the new row id; updateCallBack performs the same write when
      // the caller needs that id.
      __insertionAdapterOfLeilaoOS.insert(os);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Performs the same replace-write as update but returns the row id that SQLite reports for the
   * inserted row, inside its own transaction.
   */
  @Override
  public long updateCallBack(final LeilaoOS os) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the adapter's bind and insert once and returns the row id of the
      // written row.
      long _result = __insertionAdapterOfLeilaoOS.insertAndReturnId(os);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table and returns the number of rows removed, which is 0 for a table that was
   * already empty.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled DELETE. The outer finally returns it even when the
    // transaction throws, so a failure does not leave the shared statement marked as in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows the statement changed, and that number
        // becomes the method's result.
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
   * Deletes rows with status 3, 4, 5 or 6 in one transaction and returns how many were removed.
   * For example, a table holding statuses 0, 3 and 5 is left with only the status-0 row, and the
   * call returns 2.
   */
  @Override
  public int deleteAllCanceled() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCanceled.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count is SQLite's changed-row total for this DELETE.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCanceled.release(_stmt);
    }
  }

  /**
   * Deletes by Id and returns the number removed: 0 when no row matches, and each matching row
   * counts once.
   */
  @Override
  public int deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // The value is bound before the transaction opens. Parameter indexes start at 1, so index 1 is
    // the single placeholder in WHERE Id=?.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The delete and its count both happen inside the transaction, so the returned number
        // matches what was committed.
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
   * Sets IdStatusLeilaoOS to idStatusOS on rows whose Id equals id. The changed-row count is
   * discarded, so a call for an Id that does not exist completes without any error.
   */
  @Override
  public void updateStatus(final int idStatusOS, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // Bind order matters: the SET value is placeholder 1 and the WHERE Id is placeholder 2. For
    // updateStatus(3, 42), the row with Id 42 gets status 3; swapping these binds would write 42
    // as the status of row 3.
    _stmt.bindLong(_argIndex, idStatusOS);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  /**
   * The parameters arrive as (orderId, idStatusOS), but the SQL sets StatusChecklist first, so
   * idStatusOS is bound to placeholder 1 and orderId to placeholder 2. For updateStatusByOrder(77,
   * 2), every row with IdPedidoReferencia 77 gets StatusChecklist 2, and IdStatusLeilaoOS is not
   * touched.
   */
  @Override
  public void updateStatusByOrder(final int orderId, final int idStatusOS) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByOrder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idStatusOS);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStatusByOrder.release(_stmt);
    }
  }

  /**
   * Marks every row as read in one statement. Like the other void writes, it ignores how many rows
   * changed, so an empty table does not cause an error.
   */
  @Override
  public void updateAllReaded() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllReaded.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAllReaded.release(_stmt);
    }
  }

  /**
   * Marks only rows with this Id as read and leaves the rest as they were; nothing changes if the
   * Id is absent.
   */
  @Override
  public void updateReaded(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReaded.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateReaded.release(_stmt);
    }
  }

  /**
   * Returns a LiveData holding the list for one company, newest DataCriacao first and at most 200
   * rows. The query runs when the LiveData becomes active and again each time a write invalidates
   * the LeilaoOS table, so callers observe it rather than calling it repeatedly.
   */
  @Override
  public LiveData<List<LeilaoOS>> getLeilaoOSList(final int companyId) {
    // ORDER BY compares the stored DataCriacao values using SQLite's rules, where text is compared
    // character by character. LIMIT 200 keeps the first 200 rows after sorting, so older rows
    // beyond that count are left out.
    final String _sql = "SELECT * FROM LeilaoOS WHERE IdEmpresa = ? ORDER BY DataCriacao DESC LIMIT 200";
    // The statement comes from Room's pool and is bound once here. It must stay alive for every
    // re-run of the callable, which is why it is released in finalize rather than after the first
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    // The table array tells the invalidation tracker which table to watch. The false argument
    // means the callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LeilaoOS"}, false, new Callable<List<LeilaoOS>>() {
      @Override
      public List<LeilaoOS> call() throws Exception {
        // This runs on the database's query executor rather than the caller's thread, and it
        // requests no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query, before the loop. A missing name throws,
          // so a renamed column fails at once instead of reading the wrong index.
          final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
          final int _cursorIndexOfAuctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdLeilao");
          final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdQuestionario");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Nome");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Tipo");
          final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCriacao");
          final int _cursorIndexOfLeilaoOSPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "LeilaoOSIEPedido");
          final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "PerguntasRespostas");
          final int _cursorIndexOfCustomInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "CamposCustomizados");
          final int _cursorIndexOfQuestionEvaluations = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoChecklist");
          final int _cursorIndexOfStatusLeilaoOSId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatusLeilaoOS");
          final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "Medida");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "Prazo");
          final int _cursorIndexOfInit = CursorUtil.getColumnIndexOrThrow(_cursor, "Inicio");
          final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
          final int _cursorIndexOfStatusChecklistSync = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusChecklist");
          final int _cursorIndexOfOrderIdReference = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoReferencia");
          final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          // getCount presizes the list; an empty result gives an empty list, never null.
          final List<LeilaoOS> _result = new ArrayList<LeilaoOS>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and does not
          // run at all when the result is empty.
          while(_cursor.moveToNext()) {
            final LeilaoOS _item;
            _item = new LeilaoOS();
            final int _tmpRefId;
            // On an Android cursor, getInt reads a NULL integer column as 0, so NULL and 0 cannot
            // be told apart in these int fields.
            _tmpRefId = _cursor.getInt(_cursorIndexOfRefId);
            _item.setRefId(_tmpRefId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpSubmitted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
            // Any non-zero stored value counts as true, not only 1.
            _tmpSubmitted = _tmp != 0;
            _item.setSubmitted(_tmpSubmitted);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            _item.setOrderId(_tmpOrderId);
            final int _tmpAuctionId;
            _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
            _item.setAuctionId(_tmpAuctionId);
            final int _tmpQuizId;
            _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
            _item.setQuizId(_tmpQuizId);
            final int _tmpProviderId;
            _tmpProviderId = _cursor.getInt(_cursorIndexOfProviderId);
            _item.setProviderId(_tmpProviderId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpName;
            // isNull is checked first so that a stored NULL stays null in the object.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            _item.setActive(_tmpActive);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDateRegister;
            if (_cursor.isNull(_cursorIndexOfDateRegister)) {
              _tmpDateRegister = null;
            } else {
              _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
            }
            _item.setDateRegister(_tmpDateRegister);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLeilaoOSPedido)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLeilaoOSPedido);
            }
            // LeilaoOSCarroConverter.toObject rebuilds the pedido object from the stored text. It
            // receives null for a NULL column, and its result is set on the item exactly as
            // returned.
            _item.setLeilaoOSPedido(LeilaoOSCarroConverter.toObject(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCar)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCar);
            }
            _item.setCar(CarConverter.toObject(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
            }
            _item.setQuestions(ListLeilaoOSAskAnswerConverter.toObject(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCustomInputs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomInputs);
            }
            _item.setCustomInputs(ListLeilaoOSCustomInputsConverter.toObject(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfQuestionEvaluations)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfQuestionEvaluations);
            }
            _item.setQuestionEvaluations(ListLeilaoOSQuestionEvaluationConverter.toObject(_tmp_6));
            final int _tmpStatusLeilaoOSId;
            _tmpStatusLeilaoOSId = _cursor.getInt(_cursorIndexOfStatusLeilaoOSId);
            _item.setStatusLeilaoOSId(_tmpStatusLeilaoOSId);
            final String _tmpMeasure;
            if (_cursor.isNull(_cursorIndexOfMeasure)) {
              _tmpMeasure = null;
            } else {
              _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
            }
            _item.setMeasure(_tmpMeasure);
            final int _tmpPeriod;
            _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
            _item.setPeriod(_tmpPeriod);
            final boolean _tmpInit;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfInit);
            _tmpInit = _tmp_7 != 0;
            _item.setInit(_tmpInit);
            final int _tmpFlowServiceId;
            _tmpFlowServiceId = _cursor.getInt(_cursorIndexOfFlowServiceId);
            _item.setFlowServiceId(_tmpFlowServiceId);
            final int _tmpStatusChecklistSync;
            _tmpStatusChecklistSync = _cursor.getInt(_cursorIndexOfStatusChecklistSync);
            _item.setStatusChecklistSync(_tmpStatusChecklistSync);
            final int _tmpOrderIdReference;
            _tmpOrderIdReference = _cursor.getInt(_cursorIndexOfOrderIdReference);
            _item.setOrderIdReference(_tmpOrderIdReference);
            final boolean _tmpWasRead;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWasRead);
            _tmpWasRead = _tmp_8 != 0;
            _item.setWasRead(_tmpWasRead);
            final boolean _tmpApiSuccess;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_9 != 0;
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
          // The cursor is closed after each run, even if a converter throws, while the pooled
          // statement is kept for the next run.
          _cursor.close();
        }
      }

      // Releasing here returns the pooled query only after the callable itself has been
      // garbage-collected, which can happen only once the LiveData no longer references it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData counterpart that holds a company's row count. Like getLeilaoOSList, it is refreshed
   * after every write to LeilaoOS.
   */
  @Override
  public LiveData<Integer> getLeilaoOSCount(final int companyId) {
    // COUNT(Id) counts the rows matching the company whose Id is not NULL, and the query yields a
    // single row.
    final String _sql = "SELECT COUNT(Id) FROM LeilaoOS WHERE IdEmpresa = ? LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"LeilaoOS"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty cursor and a NULL in column 0 both produce a null Integer, so observers must
          // handle null as well as numbers.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // The single COUNT column is read at position 0 because the SELECT gives it no
              // alias.
              _result = _cursor.getInt(0);
            }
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

  /**
   * Reads every row with Submitted = 1 and IdStatusLeilaoOS = 0 on the calling thread. Unlike the
   * LiveData reads, it returns a snapshot that later writes do not refresh, and it applies no
   * company filter or row limit.
   */
  @Override
  public List<LeilaoOS> getAuctionsForSync() {
    final String _sql = "SELECT * FROM LeilaoOS WHERE Submitted=1 AND IdStatusLeilaoOS = 0";
    // The acquire takes zero arguments because the filter values are literals in the SQL, so
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read, so the guard rejects calls made from inside a suspending
    // transaction before the query runs.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the query at once on the caller's thread. Room's query path throws on the
    // main thread unless the database was built to allow it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
      final int _cursorIndexOfAuctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdLeilao");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdQuestionario");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Nome");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Tipo");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCriacao");
      final int _cursorIndexOfLeilaoOSPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "LeilaoOSIEPedido");
      final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "PerguntasRespostas");
      final int _cursorIndexOfCustomInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "CamposCustomizados");
      final int _cursorIndexOfQuestionEvaluations = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoChecklist");
      final int _cursorIndexOfStatusLeilaoOSId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatusLeilaoOS");
      final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "Medida");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "Prazo");
      final int _cursorIndexOfInit = CursorUtil.getColumnIndexOrThrow(_cursor, "Inicio");
      final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
      final int _cursorIndexOfStatusChecklistSync = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusChecklist");
      final int _cursorIndexOfOrderIdReference = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoReferencia");
      final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      // The row mapping repeats the field-by-field copy in getLeilaoOSList, so any column change
      // must be made in every copy of this block.
      final List<LeilaoOS> _result = new ArrayList<LeilaoOS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LeilaoOS _item;
        _item = new LeilaoOS();
        final int _tmpRefId;
        _tmpRefId = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRefId(_tmpRefId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpSubmitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp != 0;
        _item.setSubmitted(_tmpSubmitted);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final int _tmpAuctionId;
        _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
        _item.setAuctionId(_tmpAuctionId);
        final int _tmpQuizId;
        _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
        _item.setQuizId(_tmpQuizId);
        final int _tmpProviderId;
        _tmpProviderId = _cursor.getInt(_cursorIndexOfProviderId);
        _item.setProviderId(_tmpProviderId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpDateRegister;
        if (_cursor.isNull(_cursorIndexOfDateRegister)) {
          _tmpDateRegister = null;
        } else {
          _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
        }
        _item.setDateRegister(_tmpDateRegister);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLeilaoOSPedido)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLeilaoOSPedido);
        }
        _item.setLeilaoOSPedido(LeilaoOSCarroConverter.toObject(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCar)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCar);
        }
        _item.setCar(CarConverter.toObject(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
        }
        _item.setQuestions(ListLeilaoOSAskAnswerConverter.toObject(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomInputs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomInputs);
        }
        _item.setCustomInputs(ListLeilaoOSCustomInputsConverter.toObject(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfQuestionEvaluations)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfQuestionEvaluations);
        }
        _item.setQuestionEvaluations(ListLeilaoOSQuestionEvaluationConverter.toObject(_tmp_6));
        final int _tmpStatusLeilaoOSId;
        _tmpStatusLeilaoOSId = _cursor.getInt(_cursorIndexOfStatusLeilaoOSId);
        _item.setStatusLeilaoOSId(_tmpStatusLeilaoOSId);
        final String _tmpMeasure;
        if (_cursor.isNull(_cursorIndexOfMeasure)) {
          _tmpMeasure = null;
        } else {
          _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        }
        _item.setMeasure(_tmpMeasure);
        final int _tmpPeriod;
        _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
        _item.setPeriod(_tmpPeriod);
        final boolean _tmpInit;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfInit);
        _tmpInit = _tmp_7 != 0;
        _item.setInit(_tmpInit);
        final int _tmpFlowServiceId;
        _tmpFlowServiceId = _cursor.getInt(_cursorIndexOfFlowServiceId);
        _item.setFlowServiceId(_tmpFlowServiceId);
        final int _tmpStatusChecklistSync;
        _tmpStatusChecklistSync = _cursor.getInt(_cursorIndexOfStatusChecklistSync);
        _item.setStatusChecklistSync(_tmpStatusChecklistSync);
        final int _tmpOrderIdReference;
        _tmpOrderIdReference = _cursor.getInt(_cursorIndexOfOrderIdReference);
        _item.setOrderIdReference(_tmpOrderIdReference);
        final boolean _tmpWasRead;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWasRead);
        _tmpWasRead = _tmp_8 != 0;
        _item.setWasRead(_tmpWasRead);
        final boolean _tmpApiSuccess;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_9 != 0;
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
      // Unlike the LiveData queries, this one-shot read releases its pooled statement as soon as
      // the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose IdStatusLeilaoOS is 0 or 1, whatever their Submitted flag. A submitted row
   * with status 0 is therefore returned by both this method and getAuctionsForSync.
   */
  @Override
  public List<LeilaoOS> getAuctionsForReview() {
    final String _sql = "SELECT * FROM LeilaoOS WHERE IdStatusLeilaoOS IN (0,1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Like the sync read, this is a blocking, uncopied query with nothing bound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
      final int _cursorIndexOfAuctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdLeilao");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdQuestionario");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Nome");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Tipo");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCriacao");
      final int _cursorIndexOfLeilaoOSPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "LeilaoOSIEPedido");
      final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "PerguntasRespostas");
      final int _cursorIndexOfCustomInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "CamposCustomizados");
      final int _cursorIndexOfQuestionEvaluations = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoChecklist");
      final int _cursorIndexOfStatusLeilaoOSId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatusLeilaoOS");
      final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "Medida");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "Prazo");
      final int _cursorIndexOfInit = CursorUtil.getColumnIndexOrThrow(_cursor, "Inicio");
      final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
      final int _cursorIndexOfStatusChecklistSync = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusChecklist");
      final int _cursorIndexOfOrderIdReference = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoReferencia");
      final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      // The list keeps the order in which SQLite returns the rows, since the query has no ORDER
      // BY.
      final List<LeilaoOS> _result = new ArrayList<LeilaoOS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LeilaoOS _item;
        _item = new LeilaoOS();
        final int _tmpRefId;
        _tmpRefId = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRefId(_tmpRefId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpSubmitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp != 0;
        _item.setSubmitted(_tmpSubmitted);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final int _tmpAuctionId;
        _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
        _item.setAuctionId(_tmpAuctionId);
        final int _tmpQuizId;
        _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
        _item.setQuizId(_tmpQuizId);
        final int _tmpProviderId;
        _tmpProviderId = _cursor.getInt(_cursorIndexOfProviderId);
        _item.setProviderId(_tmpProviderId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpDateRegister;
        if (_cursor.isNull(_cursorIndexOfDateRegister)) {
          _tmpDateRegister = null;
        } else {
          _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
        }
        _item.setDateRegister(_tmpDateRegister);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLeilaoOSPedido)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLeilaoOSPedido);
        }
        _item.setLeilaoOSPedido(LeilaoOSCarroConverter.toObject(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCar)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCar);
        }
        _item.setCar(CarConverter.toObject(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
        }
        _item.setQuestions(ListLeilaoOSAskAnswerConverter.toObject(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomInputs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomInputs);
        }
        _item.setCustomInputs(ListLeilaoOSCustomInputsConverter.toObject(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfQuestionEvaluations)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfQuestionEvaluations);
        }
        _item.setQuestionEvaluations(ListLeilaoOSQuestionEvaluationConverter.toObject(_tmp_6));
        final int _tmpStatusLeilaoOSId;
        _tmpStatusLeilaoOSId = _cursor.getInt(_cursorIndexOfStatusLeilaoOSId);
        _item.setStatusLeilaoOSId(_tmpStatusLeilaoOSId);
        final String _tmpMeasure;
        if (_cursor.isNull(_cursorIndexOfMeasure)) {
          _tmpMeasure = null;
        } else {
          _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        }
        _item.setMeasure(_tmpMeasure);
        final int _tmpPeriod;
        _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
        _item.setPeriod(_tmpPeriod);
        final boolean _tmpInit;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfInit);
        _tmpInit = _tmp_7 != 0;
        _item.setInit(_tmpInit);
        final int _tmpFlowServiceId;
        _tmpFlowServiceId = _cursor.getInt(_cursorIndexOfFlowServiceId);
        _item.setFlowServiceId(_tmpFlowServiceId);
        final int _tmpStatusChecklistSync;
        _tmpStatusChecklistSync = _cursor.getInt(_cursorIndexOfStatusChecklistSync);
        _item.setStatusChecklistSync(_tmpStatusChecklistSync);
        final int _tmpOrderIdReference;
        _tmpOrderIdReference = _cursor.getInt(_cursorIndexOfOrderIdReference);
        _item.setOrderIdReference(_tmpOrderIdReference);
        final boolean _tmpWasRead;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWasRead);
        _tmpWasRead = _tmp_8 != 0;
        _item.setWasRead(_tmpWasRead);
        final boolean _tmpApiSuccess;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_9 != 0;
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
      _statement.release();
    }
  }

  /**
   * Returns, as a snapshot read on the calling thread, every row whose stored Inicio equals 1.
   */
  @Override
  public List<LeilaoOS> getAuctionsInitiated() {
    // The filter tests Inicio = 1 exactly, while the mapping below treats any non-zero value as
    // true. Rows written by the adapter only ever hold 0 or 1 there, so the two agree for those
    // rows.
    final String _sql = "SELECT * FROM LeilaoOS WHERE Inicio = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
      final int _cursorIndexOfAuctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdLeilao");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdQuestionario");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Nome");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Tipo");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCriacao");
      final int _cursorIndexOfLeilaoOSPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "LeilaoOSIEPedido");
      final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "PerguntasRespostas");
      final int _cursorIndexOfCustomInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "CamposCustomizados");
      final int _cursorIndexOfQuestionEvaluations = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoChecklist");
      final int _cursorIndexOfStatusLeilaoOSId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatusLeilaoOS");
      final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "Medida");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "Prazo");
      final int _cursorIndexOfInit = CursorUtil.getColumnIndexOrThrow(_cursor, "Inicio");
      final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
      final int _cursorIndexOfStatusChecklistSync = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusChecklist");
      final int _cursorIndexOfOrderIdReference = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoReferencia");
      final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final List<LeilaoOS> _result = new ArrayList<LeilaoOS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LeilaoOS _item;
        _item = new LeilaoOS();
        final int _tmpRefId;
        _tmpRefId = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRefId(_tmpRefId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpSubmitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp != 0;
        _item.setSubmitted(_tmpSubmitted);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final int _tmpAuctionId;
        _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
        _item.setAuctionId(_tmpAuctionId);
        final int _tmpQuizId;
        _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
        _item.setQuizId(_tmpQuizId);
        final int _tmpProviderId;
        _tmpProviderId = _cursor.getInt(_cursorIndexOfProviderId);
        _item.setProviderId(_tmpProviderId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpDateRegister;
        if (_cursor.isNull(_cursorIndexOfDateRegister)) {
          _tmpDateRegister = null;
        } else {
          _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
        }
        _item.setDateRegister(_tmpDateRegister);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLeilaoOSPedido)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLeilaoOSPedido);
        }
        _item.setLeilaoOSPedido(LeilaoOSCarroConverter.toObject(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCar)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCar);
        }
        _item.setCar(CarConverter.toObject(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
        }
        _item.setQuestions(ListLeilaoOSAskAnswerConverter.toObject(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomInputs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomInputs);
        }
        _item.setCustomInputs(ListLeilaoOSCustomInputsConverter.toObject(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfQuestionEvaluations)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfQuestionEvaluations);
        }
        _item.setQuestionEvaluations(ListLeilaoOSQuestionEvaluationConverter.toObject(_tmp_6));
        final int _tmpStatusLeilaoOSId;
        _tmpStatusLeilaoOSId = _cursor.getInt(_cursorIndexOfStatusLeilaoOSId);
        _item.setStatusLeilaoOSId(_tmpStatusLeilaoOSId);
        final String _tmpMeasure;
        if (_cursor.isNull(_cursorIndexOfMeasure)) {
          _tmpMeasure = null;
        } else {
          _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        }
        _item.setMeasure(_tmpMeasure);
        final int _tmpPeriod;
        _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
        _item.setPeriod(_tmpPeriod);
        final boolean _tmpInit;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfInit);
        _tmpInit = _tmp_7 != 0;
        _item.setInit(_tmpInit);
        final int _tmpFlowServiceId;
        _tmpFlowServiceId = _cursor.getInt(_cursorIndexOfFlowServiceId);
        _item.setFlowServiceId(_tmpFlowServiceId);
        final int _tmpStatusChecklistSync;
        _tmpStatusChecklistSync = _cursor.getInt(_cursorIndexOfStatusChecklistSync);
        _item.setStatusChecklistSync(_tmpStatusChecklistSync);
        final int _tmpOrderIdReference;
        _tmpOrderIdReference = _cursor.getInt(_cursorIndexOfOrderIdReference);
        _item.setOrderIdReference(_tmpOrderIdReference);
        final boolean _tmpWasRead;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWasRead);
        _tmpWasRead = _tmp_8 != 0;
        _item.setWasRead(_tmpWasRead);
        final boolean _tmpApiSuccess;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_9 != 0;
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
      _statement.release();
    }
  }

  /**
   * Looks up one row by Id and returns null when none matches. If several rows match, only the
   * first row the cursor yields is mapped.
   */
  @Override
  public LeilaoOS getLeilaoOSById(final int id) {
    final String _sql = "SELECT * FROM LeilaoOS WHERE Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes the id, and RoomSQLiteQuery indexes start at 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
      final int _cursorIndexOfAuctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdLeilao");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdQuestionario");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Nome");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Tipo");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCriacao");
      final int _cursorIndexOfLeilaoOSPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "LeilaoOSIEPedido");
      final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "PerguntasRespostas");
      final int _cursorIndexOfCustomInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "CamposCustomizados");
      final int _cursorIndexOfQuestionEvaluations = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoChecklist");
      final int _cursorIndexOfStatusLeilaoOSId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatusLeilaoOS");
      final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "Medida");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "Prazo");
      final int _cursorIndexOfInit = CursorUtil.getColumnIndexOrThrow(_cursor, "Inicio");
      final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
      final int _cursorIndexOfStatusChecklistSync = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusChecklist");
      final int _cursorIndexOfOrderIdReference = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoReferencia");
      final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final LeilaoOS _result;
      // moveToFirst returns false for an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        // A fresh LeilaoOS is filled field by field from that one row, in the same order as the
        // list readers.
        _result = new LeilaoOS();
        final int _tmpRefId;
        _tmpRefId = _cursor.getInt(_cursorIndexOfRefId);
        _result.setRefId(_tmpRefId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpSubmitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp != 0;
        _result.setSubmitted(_tmpSubmitted);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result.setOrderId(_tmpOrderId);
        final int _tmpAuctionId;
        _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
        _result.setAuctionId(_tmpAuctionId);
        final int _tmpQuizId;
        _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
        _result.setQuizId(_tmpQuizId);
        final int _tmpProviderId;
        _tmpProviderId = _cursor.getInt(_cursorIndexOfProviderId);
        _result.setProviderId(_tmpProviderId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _result.setActive(_tmpActive);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpDateRegister;
        if (_cursor.isNull(_cursorIndexOfDateRegister)) {
          _tmpDateRegister = null;
        } else {
          _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
        }
        _result.setDateRegister(_tmpDateRegister);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLeilaoOSPedido)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLeilaoOSPedido);
        }
        _result.setLeilaoOSPedido(LeilaoOSCarroConverter.toObject(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCar)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCar);
        }
        _result.setCar(CarConverter.toObject(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
        }
        _result.setQuestions(ListLeilaoOSAskAnswerConverter.toObject(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomInputs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomInputs);
        }
        _result.setCustomInputs(ListLeilaoOSCustomInputsConverter.toObject(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfQuestionEvaluations)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfQuestionEvaluations);
        }
        _result.setQuestionEvaluations(ListLeilaoOSQuestionEvaluationConverter.toObject(_tmp_6));
        final int _tmpStatusLeilaoOSId;
        _tmpStatusLeilaoOSId = _cursor.getInt(_cursorIndexOfStatusLeilaoOSId);
        _result.setStatusLeilaoOSId(_tmpStatusLeilaoOSId);
        final String _tmpMeasure;
        if (_cursor.isNull(_cursorIndexOfMeasure)) {
          _tmpMeasure = null;
        } else {
          _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        }
        _result.setMeasure(_tmpMeasure);
        final int _tmpPeriod;
        _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
        _result.setPeriod(_tmpPeriod);
        final boolean _tmpInit;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfInit);
        _tmpInit = _tmp_7 != 0;
        _result.setInit(_tmpInit);
        final int _tmpFlowServiceId;
        _tmpFlowServiceId = _cursor.getInt(_cursorIndexOfFlowServiceId);
        _result.setFlowServiceId(_tmpFlowServiceId);
        final int _tmpStatusChecklistSync;
        _tmpStatusChecklistSync = _cursor.getInt(_cursorIndexOfStatusChecklistSync);
        _result.setStatusChecklistSync(_tmpStatusChecklistSync);
        final int _tmpOrderIdReference;
        _tmpOrderIdReference = _cursor.getInt(_cursorIndexOfOrderIdReference);
        _result.setOrderIdReference(_tmpOrderIdReference);
        final boolean _tmpWasRead;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWasRead);
        _tmpWasRead = _tmp_8 != 0;
        _result.setWasRead(_tmpWasRead);
        final boolean _tmpApiSuccess;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_9 != 0;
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
   * Blocking count of the rows getAuctionsForSync would return (Submitted = 1 and status 0),
   * without building any objects.
   */
  @Override
  public int getQtyLeilaoOSForSync() {
    final String _sql = "SELECT COUNT(Id) FROM LeilaoOS WHERE Submitted=1 and IdStatusLeilaoOS = 0";
    // No arguments are bound because both filter values are written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT query without GROUP BY returns one row even when nothing matches, so column 0
      // gives 0 in that case; the else branch also falls back to 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both released even when getInt throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks this method which converters the database must provide. The list is empty because
   * every converter this DAO uses is called directly through its static methods above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
