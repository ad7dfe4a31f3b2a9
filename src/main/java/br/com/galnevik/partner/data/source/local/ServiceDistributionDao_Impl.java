/*
 * Stores and reads ServiceDistributionModel rows in the SQLite table ServiceDistribution through
 * Room, translating each of the 22 columns to and from the model's getters and setters. Writes go
 * through one INSERT OR REPLACE adapter or through reusable UPDATE/DELETE statements, and each
 * write runs inside its own database transaction. Reads build a model per cursor row, turning
 * integer flags into booleans and passing the four structured columns through static converter
 * classes that map them to and from strings. Two queries return LiveData that re-runs whenever the
 * ServiceDistribution table changes; the others block and return at once.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.data.source.local.converter.CarServiceConverter;
import br.com.galnevik.partner.data.source.local.converter.ListSDCustomInputsConverter;
import br.com.galnevik.partner.data.source.local.converter.ListSDQuestionsConverter;
import br.com.galnevik.partner.data.source.local.converter.QuestionFormConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ServiceDistributionDao on top of one RoomDatabase, and shares that database, and its
 * open transaction state, with every method below.
 */
public final class ServiceDistributionDao_Impl implements ServiceDistributionDao {
  /**
   * Source of transactions, compiled statements and the invalidation tracker; every query and
   * write in this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insertAll, update and updateCallBack, so all three write with the same INSERT OR
   * REPLACE statement and the same column binding.
   */
  private final EntityInsertionAdapter<ServiceDistributionModel> __insertionAdapterOfServiceDistributionModel;

  /**
   * Reusable statement that marks every row as read; it is acquired and released around each call
   * so that a compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllReaded;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReaded;

  /**
   * Reusable DELETE with a single Id placeholder, bound afresh on every deleteById call before it
   * runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable DELETE with no WHERE clause; running it empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the adapter and the four shared statements once; their SQL is only supplied through
   * createQuery, and the statements are compiled when they are first acquired.
   */
  public ServiceDistributionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the INSERT text below with bind(), which fills its 22 placeholders from
    // one model.
    this.__insertionAdapterOfServiceDistributionModel = new EntityInsertionAdapter<ServiceDistributionModel>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique or primary key
        // constraint is deleted and the new row written in its place, so a second write with the
        // same key replaces the old row instead of failing. The column order here fixes the
        // placeholder numbers used in bind(), so adding or moving a column means renumbering every
        // bind after it.
        return "INSERT OR REPLACE INTO `ServiceDistribution` (`Id`,`Identificacao`,`Submitted`,`IdPrestador`,`DataCadastro`,`Placa`,`Nome`,`IdChecklistQuestionarioOrigem`,`Questoes`,`IdChecklistQuestionarioAvaliacao`,`ChecklistQuestionarioAvaliacao`,`ServicoAvaliacao`,`TipoAprovacao`,`IdStatusPedidoOS`,`CamposCustomizados`,`Inicio`,`FoiLida`,`Leilao`,`MapCondition`,`LastAnswer`,`apiSuccess`,`apiMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one model into the 22 placeholders in the column order of the INSERT; nullable text
      // columns get SQL NULL when the getter returns null, numeric getters are bound directly, and
      // boolean getters are stored as 1 or 0.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ServiceDistributionModel value) {
        // Placeholder 1 is Id; it is bound from the getter with no null check, so the model always
        // supplies a concrete value here.
        stmt.bindLong(1, value.getId());
        // A null identification is written as SQL NULL rather than as empty text, so getById can
        // give back null for it.
        if (value.getIdentification() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdentification());
        }
        final int _tmp;
        // Booleans become 1 for true and 0 for false; the readers below treat any nonzero value as
        // true.
        _tmp = value.isSubmitted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getProviderId());
        if (value.getDateRegister() == null) {
          stmt.bindNull(5);
        } else {
          // DataCadastro is stored as text, which is also how getList sorts it.
          stmt.bindString(5, value.getDateRegister());
        }
        if (value.getBoard() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBoard());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        stmt.bindLong(8, value.getChecklistOriginId());
        // The question list is turned into a string by ListSDQuestionsConverter; if the converter
        // returns null, the column is stored as SQL NULL.
        final String _tmp_1 = ListSDQuestionsConverter.toString(value.getQuestions());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        stmt.bindLong(10, value.getChecklistEvaluationId());
        // The evaluation form is held as a string produced by QuestionFormConverter, with the same
        // null-to-NULL rule as the other converted columns.
        final String _tmp_2 = QuestionFormConverter.toString(value.getChecklistEvaluation());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // ServicoAvaliacao holds the car service object as a converter string; on the read side
        // CarServiceConverter.toObject turns it back.
        final String _tmp_3 = CarServiceConverter.toString(value.getCarService());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getType());
        }
        // IdStatusPedidoOS is the value that getListForSync, getListByStatus, getList and
        // deleteAllCanceled filter on, so whatever status the model holds here decides which of
        // those calls will see the row.
        stmt.bindLong(14, value.getStatus());
        // Custom inputs are stored as one string from ListSDCustomInputsConverter, or NULL when
        // the converter gives null.
        final String _tmp_4 = ListSDCustomInputsConverter.toString(value.getSdCustomInputs());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isInit() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final int _tmp_6;
        // FoiLida is also set directly to 1 by updateAllReaded and updateReaded, bypassing this
        // adapter.
        _tmp_6 = value.isWasRead() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isAuction() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        if (value.getMapCondition() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMapCondition());
        }
        // LastAnswer is numeric and bound without a null check, like the other integer columns.
        stmt.bindLong(20, value.getLastAnswer());
        final int _tmp_8;
        _tmp_8 = value.isApiSuccess() ? 1 : 0;
        // Placeholder 21 stores the apiSuccess flag as 1 or 0; placeholder 22, the last one, takes
        // the possibly null apiMessage text.
        stmt.bindLong(21, _tmp_8);
        if (value.getApiMessage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getApiMessage());
        }
      }
    };
    // Marks all rows as read in one statement, whatever their status.
    this.__preparedStmtOfUpdateAllReaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ServiceDistribution SET FoiLida=1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks only the row whose Id matches the bound value; when no row matches, nothing
        // changes and no error is raised.
        final String _query = "UPDATE ServiceDistribution SET FoiLida=1 WHERE Id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose Id matches the bound value; deleteById reports how many
        // that was.
        final String _query = "DELETE FROM ServiceDistribution WHERE Id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed; deleteAll returns the count.
        final String _query = "DELETE FROM ServiceDistribution";
        return _query;
      }
    };
  }

  /**
   * Writes all models in one transaction, so either all of them are committed or, if any insert
   * throws, none are. The returned array holds one row id per model in list order; an empty list
   * gives an empty array.
   */
  @Override
  public long[] insertAll(final List<ServiceDistributionModel> serviceDistributionModels) {
    // Room's check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are written one after another with the shared INSERT OR REPLACE statement, so a model
      // whose key is already present replaces that stored row.
      final long[] _result = __insertionAdapterOfServiceDistributionModel.insertAndReturnIdsArray(serviceDistributionModels);
      // Only this call marks the transaction for commit; if the insert throws, it is skipped and
      // endTransaction rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs in finally so the transaction is always closed, committing only when marked
      // successful and rolling back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Despite the name this runs INSERT OR REPLACE, not SQL UPDATE: the whole row is rewritten from
   * the model, and a model with no matching row is inserted as a new one.
   */
  @Override
  public void update(final ServiceDistributionModel serviceDistributionModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceDistributionModel.insert(serviceDistributionModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same INSERT OR REPLACE write as update, but it also returns the row id of the row written, so
   * the caller can tell which row now holds the data.
   */
  @Override
  public long updateCallBack(final ServiceDistributionModel serviceDistributionModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfServiceDistributionModel.insertAndReturnId(serviceDistributionModels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets FoiLida to 1 on every row inside a transaction; there is no return value, so the caller
   * cannot see how many rows changed.
   */
  @Override
  public void updateAllReaded() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the outer finally below hands it back even if the
    // update or transaction fails, so later calls can reuse it.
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
   * Sets FoiLida to 1 for the single row with the given id; an id that matches no row is not
   * reported.
   */
  @Override
  public void updateReaded(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReaded.acquire();
    int _argIndex = 1;
    // The id goes into the only placeholder before the transaction begins, and it stays bound for
    // this call alone because the statement is released afterwards.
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
   * Deletes the row with the given id and returns the number of rows removed, which is 0 when the
   * id is not present.
   */
  @Override
  public int deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the affected row count, which becomes the return value once
        // the transaction is marked for commit.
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
   * Empties the table in one transaction and returns how many rows were deleted; on an empty table
   * it returns 0.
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
   * Looks up one row by id and returns it as a fresh model, or null when no row has that id; the
   * cursor and the pooled query are freed in the finally block whether mapping succeeds or throws.
   */
  @Override
  public ServiceDistributionModel getById(final int ids) {
    final String _sql = "SELECT * FROM ServiceDistribution WHERE Id = ?";
    // Takes a query object with room for one argument; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ids);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT outside any explicit transaction and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name rather than assumed from SELECT *, and a missing
      // column throws instead of reading the wrong data; this same list of 22 lookups recurs in
      // every list query below.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "Identificacao");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
      final int _cursorIndexOfBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "Placa");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Nome");
      final int _cursorIndexOfChecklistOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdChecklistQuestionarioOrigem");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "Questoes");
      final int _cursorIndexOfChecklistEvaluationId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdChecklistQuestionarioAvaliacao");
      final int _cursorIndexOfChecklistEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistQuestionarioAvaliacao");
      final int _cursorIndexOfCarService = CursorUtil.getColumnIndexOrThrow(_cursor, "ServicoAvaliacao");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoAprovacao");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatusPedidoOS");
      final int _cursorIndexOfSdCustomInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "CamposCustomizados");
      final int _cursorIndexOfInit = CursorUtil.getColumnIndexOrThrow(_cursor, "Inicio");
      final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
      final int _cursorIndexOfIsAuction = CursorUtil.getColumnIndexOrThrow(_cursor, "Leilao");
      final int _cursorIndexOfMapCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "MapCondition");
      final int _cursorIndexOfLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAnswer");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final ServiceDistributionModel _result;
      // Only the first row is used; if the cursor is empty the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new ServiceDistributionModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        // Each text column is checked with isNull first, so a stored NULL comes back as null
        // rather than as an empty string.
        _result.setIdentification(_cursor.isNull(_cursorIndexOfIdentification) ? null : _cursor.getString(_cursorIndexOfIdentification));
        final boolean _tmpSubmitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
        // An integer flag becomes a boolean by comparing with 0, so 1, or any other nonzero value,
        // reads as true.
        _tmpSubmitted = _tmp != 0;
        _result.setSubmitted(_tmpSubmitted);
        _result.setProviderId(_cursor.getInt(_cursorIndexOfProviderId));
        _result.setDateRegister(_cursor.isNull(_cursorIndexOfDateRegister) ? null : _cursor.getString(_cursorIndexOfDateRegister));
        _result.setBoard(_cursor.isNull(_cursorIndexOfBoard) ? null : _cursor.getString(_cursorIndexOfBoard));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setChecklistOriginId(_cursor.getInt(_cursorIndexOfChecklistOriginId));
        final String _tmp_1;
        // A NULL column is passed to the converter as null, and the converter decides what object,
        // if any, that becomes.
        _tmp_1 = _cursor.isNull(_cursorIndexOfQuestions) ? null : _cursor.getString(_cursorIndexOfQuestions);
        _result.setQuestions(ListSDQuestionsConverter.toObject(_tmp_1));
        _result.setChecklistEvaluationId(_cursor.getInt(_cursorIndexOfChecklistEvaluationId));
        final String _tmp_2;
        _tmp_2 = _cursor.isNull(_cursorIndexOfChecklistEvaluation) ? null : _cursor.getString(_cursorIndexOfChecklistEvaluation);
        _result.setChecklistEvaluation(QuestionFormConverter.toObject(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.isNull(_cursorIndexOfCarService) ? null : _cursor.getString(_cursorIndexOfCarService);
        _result.setCarService(CarServiceConverter.toObject(_tmp_3));
        _result.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        // Integer columns such as the status are read with getInt and have no isNull check, unlike
        // the text columns.
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmp_4;
        _tmp_4 = _cursor.isNull(_cursorIndexOfSdCustomInputs) ? null : _cursor.getString(_cursorIndexOfSdCustomInputs);
        _result.setSdCustomInputs(ListSDCustomInputsConverter.toObject(_tmp_4));
        final boolean _tmpInit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfInit);
        _tmpInit = _tmp_5 != 0;
        _result.setInit(_tmpInit);
        final boolean _tmpWasRead;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWasRead);
        _tmpWasRead = _tmp_6 != 0;
        _result.setWasRead(_tmpWasRead);
        final boolean _tmpIsAuction;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsAuction);
        _tmpIsAuction = _tmp_7 != 0;
        _result.setAuction(_tmpIsAuction);
        _result.setMapCondition(_cursor.isNull(_cursorIndexOfMapCondition) ? null : _cursor.getString(_cursorIndexOfMapCondition));
        _result.setLastAnswer(_cursor.getInt(_cursorIndexOfLastAnswer));
        final boolean _tmpApiSuccess;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_8 != 0;
        _result.setApiSuccess(_tmpApiSuccess);
        _result.setApiMessage(_cursor.isNull(_cursorIndexOfApiMessage) ? null : _cursor.getString(_cursorIndexOfApiMessage));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and then the pooled query released in finally, so both happen whether
      // the row is mapped or an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row that is marked submitted and whose status is 0, mapped with the same column
   * handling as getById; an empty table or no matching row gives an empty list, never null.
   */
  @Override
  public List<ServiceDistributionModel> getListForSync() {
    // The same filter is used by getNumServicesDistributionForSync, so that count equals this
    // list's size when both run on unchanged data.
    final String _sql = "SELECT * FROM ServiceDistribution WHERE Submitted=1 AND IdStatusPedidoOS=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "Identificacao");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
      final int _cursorIndexOfBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "Placa");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Nome");
      final int _cursorIndexOfChecklistOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdChecklistQuestionarioOrigem");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "Questoes");
      final int _cursorIndexOfChecklistEvaluationId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdChecklistQuestionarioAvaliacao");
      final int _cursorIndexOfChecklistEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistQuestionarioAvaliacao");
      final int _cursorIndexOfCarService = CursorUtil.getColumnIndexOrThrow(_cursor, "ServicoAvaliacao");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoAprovacao");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatusPedidoOS");
      final int _cursorIndexOfSdCustomInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "CamposCustomizados");
      final int _cursorIndexOfInit = CursorUtil.getColumnIndexOrThrow(_cursor, "Inicio");
      final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
      final int _cursorIndexOfIsAuction = CursorUtil.getColumnIndexOrThrow(_cursor, "Leilao");
      final int _cursorIndexOfMapCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "MapCondition");
      final int _cursorIndexOfLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAnswer");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      // The list is sized to the cursor's row count up front, so it grows without reallocating
      // while rows are added.
      final List<ServiceDistributionModel> _result = new ArrayList<ServiceDistributionModel>(_cursor.getCount());
      // moveToNext starts before the first row, so each row in the result, including the first, is
      // visited exactly once.
      while(_cursor.moveToNext()) {
        final ServiceDistributionModel _item;
        _item = new ServiceDistributionModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdentification(_cursor.isNull(_cursorIndexOfIdentification) ? null : _cursor.getString(_cursorIndexOfIdentification));
        final boolean _tmpSubmitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp != 0;
        _item.setSubmitted(_tmpSubmitted);
        _item.setProviderId(_cursor.getInt(_cursorIndexOfProviderId));
        _item.setDateRegister(_cursor.isNull(_cursorIndexOfDateRegister) ? null : _cursor.getString(_cursorIndexOfDateRegister));
        _item.setBoard(_cursor.isNull(_cursorIndexOfBoard) ? null : _cursor.getString(_cursorIndexOfBoard));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setChecklistOriginId(_cursor.getInt(_cursorIndexOfChecklistOriginId));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfQuestions) ? null : _cursor.getString(_cursorIndexOfQuestions);
        _item.setQuestions(ListSDQuestionsConverter.toObject(_tmp_1));
        _item.setChecklistEvaluationId(_cursor.getInt(_cursorIndexOfChecklistEvaluationId));
        final String _tmp_2;
        _tmp_2 = _cursor.isNull(_cursorIndexOfChecklistEvaluation) ? null : _cursor.getString(_cursorIndexOfChecklistEvaluation);
        _item.setChecklistEvaluation(QuestionFormConverter.toObject(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.isNull(_cursorIndexOfCarService) ? null : _cursor.getString(_cursorIndexOfCarService);
        _item.setCarService(CarServiceConverter.toObject(_tmp_3));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmp_4;
        _tmp_4 = _cursor.isNull(_cursorIndexOfSdCustomInputs) ? null : _cursor.getString(_cursorIndexOfSdCustomInputs);
        _item.setSdCustomInputs(ListSDCustomInputsConverter.toObject(_tmp_4));
        final boolean _tmpInit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfInit);
        _tmpInit = _tmp_5 != 0;
        _item.setInit(_tmpInit);
        final boolean _tmpWasRead;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWasRead);
        _tmpWasRead = _tmp_6 != 0;
        _item.setWasRead(_tmpWasRead);
        final boolean _tmpIsAuction;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsAuction);
        _tmpIsAuction = _tmp_7 != 0;
        _item.setAuction(_tmpIsAuction);
        _item.setMapCondition(_cursor.isNull(_cursorIndexOfMapCondition) ? null : _cursor.getString(_cursorIndexOfMapCondition));
        _item.setLastAnswer(_cursor.getInt(_cursorIndexOfLastAnswer));
        final boolean _tmpApiSuccess;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_8 != 0;
        _item.setApiSuccess(_tmpApiSuccess);
        _item.setApiMessage(_cursor.isNull(_cursorIndexOfApiMessage) ? null : _cursor.getString(_cursorIndexOfApiMessage));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose status is in the given list, building the IN clause with one
   * placeholder per element because SQL cannot bind a whole list to a single parameter.
   */
  @Override
  public List<ServiceDistributionModel> getListByStatus(final List<Integer> statuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ServiceDistribution WHERE IdStatusPedidoOS IN (");
    // A null list still gets one placeholder, which is bound to NULL below; an empty list gets
    // none.
    final int _inputSize = statuses == null ? 1 : statuses.size();
    // For statuses [1, 3] the SQL becomes "... IN (?,?)", with argument count 2, and 1 and 3 are
    // bound to placeholders 1 and 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // With a null list the single placeholder is bound to NULL, and since nothing equals NULL in
    // SQL the result is an empty list.
    if (statuses == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : statuses) {
        // A null element is bound as NULL and so matches no row, while the other elements still
        // filter normally.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        // The index moves on for every element, null or not, so each value lines up with its own
        // placeholder.
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT with the freshly built SQL; the query object holds exactly as many arguments
    // as were bound above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "Identificacao");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
      final int _cursorIndexOfBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "Placa");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Nome");
      final int _cursorIndexOfChecklistOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdChecklistQuestionarioOrigem");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "Questoes");
      final int _cursorIndexOfChecklistEvaluationId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdChecklistQuestionarioAvaliacao");
      final int _cursorIndexOfChecklistEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistQuestionarioAvaliacao");
      final int _cursorIndexOfCarService = CursorUtil.getColumnIndexOrThrow(_cursor, "ServicoAvaliacao");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoAprovacao");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatusPedidoOS");
      final int _cursorIndexOfSdCustomInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "CamposCustomizados");
      final int _cursorIndexOfInit = CursorUtil.getColumnIndexOrThrow(_cursor, "Inicio");
      final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
      final int _cursorIndexOfIsAuction = CursorUtil.getColumnIndexOrThrow(_cursor, "Leilao");
      final int _cursorIndexOfMapCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "MapCondition");
      final int _cursorIndexOfLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAnswer");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      // The same per-row mapping as getListForSync follows; the element variable is only named
      // differently from the parameter loop's variable.
      final List<ServiceDistributionModel> _result = new ArrayList<ServiceDistributionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceDistributionModel _item_1;
        _item_1 = new ServiceDistributionModel();
        _item_1.setId(_cursor.getInt(_cursorIndexOfId));
        _item_1.setIdentification(_cursor.isNull(_cursorIndexOfIdentification) ? null : _cursor.getString(_cursorIndexOfIdentification));
        final boolean _tmpSubmitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp != 0;
        _item_1.setSubmitted(_tmpSubmitted);
        _item_1.setProviderId(_cursor.getInt(_cursorIndexOfProviderId));
        _item_1.setDateRegister(_cursor.isNull(_cursorIndexOfDateRegister) ? null : _cursor.getString(_cursorIndexOfDateRegister));
        _item_1.setBoard(_cursor.isNull(_cursorIndexOfBoard) ? null : _cursor.getString(_cursorIndexOfBoard));
        _item_1.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item_1.setChecklistOriginId(_cursor.getInt(_cursorIndexOfChecklistOriginId));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfQuestions) ? null : _cursor.getString(_cursorIndexOfQuestions);
        _item_1.setQuestions(ListSDQuestionsConverter.toObject(_tmp_1));
        _item_1.setChecklistEvaluationId(_cursor.getInt(_cursorIndexOfChecklistEvaluationId));
        final String _tmp_2;
        _tmp_2 = _cursor.isNull(_cursorIndexOfChecklistEvaluation) ? null : _cursor.getString(_cursorIndexOfChecklistEvaluation);
        _item_1.setChecklistEvaluation(QuestionFormConverter.toObject(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.isNull(_cursorIndexOfCarService) ? null : _cursor.getString(_cursorIndexOfCarService);
        _item_1.setCarService(CarServiceConverter.toObject(_tmp_3));
        _item_1.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmp_4;
        _tmp_4 = _cursor.isNull(_cursorIndexOfSdCustomInputs) ? null : _cursor.getString(_cursorIndexOfSdCustomInputs);
        _item_1.setSdCustomInputs(ListSDCustomInputsConverter.toObject(_tmp_4));
        final boolean _tmpInit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfInit);
        _tmpInit = _tmp_5 != 0;
        _item_1.setInit(_tmpInit);
        final boolean _tmpWasRead;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWasRead);
        _tmpWasRead = _tmp_6 != 0;
        _item_1.setWasRead(_tmpWasRead);
        final boolean _tmpIsAuction;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsAuction);
        _tmpIsAuction = _tmp_7 != 0;
        _item_1.setAuction(_tmpIsAuction);
        _item_1.setMapCondition(_cursor.isNull(_cursorIndexOfMapCondition) ? null : _cursor.getString(_cursorIndexOfMapCondition));
        _item_1.setLastAnswer(_cursor.getInt(_cursorIndexOfLastAnswer));
        final boolean _tmpApiSuccess;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_8 != 0;
        _item_1.setApiSuccess(_tmpApiSuccess);
        _item_1.setApiMessage(_cursor.isNull(_cursorIndexOfApiMessage) ? null : _cursor.getString(_cursorIndexOfApiMessage));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that reloads the list each time the ServiceDistribution table changes while
   * it is observed, excluding rows whose status is 2.
   */
  @Override
  public LiveData<List<ServiceDistributionModel>> getList() {
    // Rows come newest first by DataCadastro and are capped at 200; because that column holds
    // text, the order follows string comparison of the stored values.
    final String _sql = "SELECT * FROM ServiceDistribution WHERE IdStatusPedidoOS NOT IN(2) ORDER BY DataCadastro DESC LIMIT 200";
    // The query object is taken once here and reused by every reload of the LiveData, rather than
    // acquired on each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the named table and calls the Callable again after each change; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ServiceDistribution"}, false, new Callable<List<ServiceDistributionModel>>() {
      @Override
      public List<ServiceDistributionModel> call() throws Exception {
        // Each reload opens a new cursor from the same statement, and closes it in finally, but
        // keeps the statement itself for the next reload.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "Identificacao");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
          final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
          final int _cursorIndexOfBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "Placa");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Nome");
          final int _cursorIndexOfChecklistOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdChecklistQuestionarioOrigem");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "Questoes");
          final int _cursorIndexOfChecklistEvaluationId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdChecklistQuestionarioAvaliacao");
          final int _cursorIndexOfChecklistEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistQuestionarioAvaliacao");
          final int _cursorIndexOfCarService = CursorUtil.getColumnIndexOrThrow(_cursor, "ServicoAvaliacao");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoAprovacao");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatusPedidoOS");
          final int _cursorIndexOfSdCustomInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "CamposCustomizados");
          final int _cursorIndexOfInit = CursorUtil.getColumnIndexOrThrow(_cursor, "Inicio");
          final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
          final int _cursorIndexOfIsAuction = CursorUtil.getColumnIndexOrThrow(_cursor, "Leilao");
          final int _cursorIndexOfMapCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "MapCondition");
          final int _cursorIndexOfLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAnswer");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          // Mapping follows the same rules as getById: text columns are null-checked, integer
          // flags become booleans, and structured columns go through the converters.
          final List<ServiceDistributionModel> _result = new ArrayList<ServiceDistributionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceDistributionModel _item;
            _item = new ServiceDistributionModel();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setIdentification(_cursor.isNull(_cursorIndexOfIdentification) ? null : _cursor.getString(_cursorIndexOfIdentification));
            final boolean _tmpSubmitted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
            _tmpSubmitted = _tmp != 0;
            _item.setSubmitted(_tmpSubmitted);
            _item.setProviderId(_cursor.getInt(_cursorIndexOfProviderId));
            _item.setDateRegister(_cursor.isNull(_cursorIndexOfDateRegister) ? null : _cursor.getString(_cursorIndexOfDateRegister));
            _item.setBoard(_cursor.isNull(_cursorIndexOfBoard) ? null : _cursor.getString(_cursorIndexOfBoard));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setChecklistOriginId(_cursor.getInt(_cursorIndexOfChecklistOriginId));
            final String _tmp_1;
            _tmp_1 = _cursor.isNull(_cursorIndexOfQuestions) ? null : _cursor.getString(_cursorIndexOfQuestions);
            _item.setQuestions(ListSDQuestionsConverter.toObject(_tmp_1));
            _item.setChecklistEvaluationId(_cursor.getInt(_cursorIndexOfChecklistEvaluationId));
            final String _tmp_2;
            _tmp_2 = _cursor.isNull(_cursorIndexOfChecklistEvaluation) ? null : _cursor.getString(_cursorIndexOfChecklistEvaluation);
            _item.setChecklistEvaluation(QuestionFormConverter.toObject(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.isNull(_cursorIndexOfCarService) ? null : _cursor.getString(_cursorIndexOfCarService);
            _item.setCarService(CarServiceConverter.toObject(_tmp_3));
            _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final String _tmp_4;
            _tmp_4 = _cursor.isNull(_cursorIndexOfSdCustomInputs) ? null : _cursor.getString(_cursorIndexOfSdCustomInputs);
            _item.setSdCustomInputs(ListSDCustomInputsConverter.toObject(_tmp_4));
            final boolean _tmpInit;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInit);
            _tmpInit = _tmp_5 != 0;
            _item.setInit(_tmpInit);
            final boolean _tmpWasRead;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfWasRead);
            _tmpWasRead = _tmp_6 != 0;
            _item.setWasRead(_tmpWasRead);
            final boolean _tmpIsAuction;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsAuction);
            _tmpIsAuction = _tmp_7 != 0;
            _item.setAuction(_tmpIsAuction);
            _item.setMapCondition(_cursor.isNull(_cursorIndexOfMapCondition) ? null : _cursor.getString(_cursorIndexOfMapCondition));
            _item.setLastAnswer(_cursor.getInt(_cursorIndexOfLastAnswer));
            final boolean _tmpApiSuccess;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_8 != 0;
            _item.setApiSuccess(_tmpApiSuccess);
            _item.setApiMessage(_cursor.isNull(_cursorIndexOfApiMessage) ? null : _cursor.getString(_cursorIndexOfApiMessage));
            _result.add(_item);
          }
          // A table with no matching rows yields an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when this Callable is finalized, because the LiveData
      // may run it many times during its life.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData holding how many rows are not in status 2, updated whenever the
   * ServiceDistribution table changes while it is observed.
   */
  @Override
  public LiveData<Integer> getListCount() {
    // COUNT returns a single row, so the LIMIT does not change the value, and the count is not
    // capped at 200 the way getList is.
    final String _sql = "SELECT COUNT(Id) FROM ServiceDistribution WHERE IdStatusPedidoOS NOT IN(2) LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracks the same table as getList, so both LiveData values refresh after the same writes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ServiceDistribution"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(Id) always yields one non-null row, so in practice this gives an integer, 0 when
          // nothing matches, and the null branches are not reached.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // Gives the query object back only when the Callable itself is finalized, for the same
        // reason as in getList.
        _statement.release();
      }
    });
  }

  /**
   * Counts the rows that getListForSync would return, using a blocking query; it returns 0 when no
   * row matches.
   */
  @Override
  public int getNumServicesDistributionForSync() {
    final String _sql = "SELECT COUNT(Id) FROM ServiceDistribution WHERE Submitted=1 AND IdStatusPedidoOS=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT yields one row, so the 0 default only applies if the cursor were somehow empty.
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
   * Deletes every row whose status is in the given list and returns how many were removed; the IN
   * clause and its null and empty cases work as in getListByStatus, so a null list deletes
   * nothing.
   */
  @Override
  public int deleteAllCanceled(final List<Integer> statuses) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ServiceDistribution WHERE IdStatusPedidoOS IN (");
    // For statuses [4, 5] the SQL is "DELETE ... IN (?,?)", and two rows in those statuses give a
    // return value of 2.
    final int _inputSize = statuses == null ? 1 : statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled for each call, not shared, because its number of placeholders
    // changes with the size of the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (statuses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : statuses) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // Values are bound before the transaction opens; only the delete itself runs inside it, and
    // the finally block ends it whether or not the delete succeeded.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, so this DAO asks the database for no converter instances; all four
   * converters used above are called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
