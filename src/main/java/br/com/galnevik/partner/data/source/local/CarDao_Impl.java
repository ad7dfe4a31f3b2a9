/*
 * Stores and reads car records in the SQLite table CarModel through Room, turning each row into a
 * CarModel object and back. Writes go through two insertion adapters that bind the same ten
 * columns but differ in conflict handling, replace versus ignore, plus a shared statement that
 * empties the table; each write runs inside its own transaction on the RoomDatabase held in __db.
 * Blocking reads bind their arguments to a pooled RoomSQLiteQuery, run it with DBUtil.query, find
 * column positions by name and copy every column into a fresh CarModel, turning SQL NULL into null
 * and the apiSuccess integer into a boolean. Two reads instead return LiveData that re-runs the
 * same query whenever Room reports a change to the CarModel table. Every query statement and
 * cursor is released or closed in a finally block, so a failing read does not leak pooled
 * resources.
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

import br.com.galnevik.partner.data.CarModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings across the class so the raw Room types and the
 * finalize override below compile without noise.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarDao_Impl implements CarDao {
  // Every statement, transaction and query in this class runs against this database; the adapters
  // below are bound to the same instance in the constructor.
  private final RoomDatabase __db;

  // Writer whose conflict clause is OR REPLACE: a row that clashes with a uniqueness constraint of
  // the table is removed and the new values written in its place. Both update and insertAll use
  // it.
  private final EntityInsertionAdapter<CarModel> __insertionAdapterOfCarModel;

  // Writer with the same column list and binding but OR IGNORE: a clashing row is left as it was
  // and the new values are dropped without an error. Only insert uses it.
  private final EntityInsertionAdapter<CarModel> __insertionAdapterOfCarModel_1;

  // Holds the table-wide delete; deleteCars borrows its compiled statement with acquire and must
  // hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCars;

  // Only SQL text and binding code are set up here; Room's shared statements compile the SQL
  // against __db when first acquired and reuse it afterwards, so building this object runs no
  // query.
  public CarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarModel = new EntityInsertionAdapter<CarModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the meaning of the ten placeholders: position 1 is Id, 2
        // IdEmpresa, and so on up to 10 for apiMessage. The bind method below must use the same
        // positions.
        return "INSERT OR REPLACE INTO `CarModel` (`Id`,`IdEmpresa`,`Placa`,`Modelo`,`Cor`,`Ano`,`QrCode`,`TipoDeVeiculo`,`apiSuccess`,`apiMessage`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModel value) {
        // Statement positions start at 1, not 0. Id and IdEmpresa are bound with bindLong with no
        // null check, so these two columns always receive a number.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdEmpresa());
        // The text bind method does not take null, so each nullable text column branches: a null
        // field becomes SQL NULL, anything else is bound as text. The same pattern repeats for
        // Modelo, Cor, Ano, QrCode and apiMessage.
        if (value.getPlaca() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlaca());
        }
        if (value.getModelo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModelo());
        }
        if (value.getCor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCor());
        }
        if (value.getAno() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAno());
        }
        if (value.getQrcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQrcode());
        }
        // TipoDeVeiculo is bound as a plain number with no null branch, like the two id columns.
        stmt.bindLong(8, value.getTipoDeVeiculo());
        final int _tmp;
        // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for false;
        // the readers below turn any nonzero value back into true.
        _tmp = value.isApiSuccess() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // apiMessage fills the last placeholder, 10; adding a column means extending the SQL, this
        // bind method, the copy in the second adapter and every reader.
        if (value.getApiMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getApiMessage());
        }
      }
    };
    // Binds exactly as the REPLACE adapter does; only the conflict clause in createQuery differs,
    // so both bind methods have to be kept in step.
    this.__insertionAdapterOfCarModel_1 = new EntityInsertionAdapter<CarModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a clashing insert changes nothing and raises no error, so a caller
        // cannot tell from insert alone whether the row was written.
        return "INSERT OR IGNORE INTO `CarModel` (`Id`,`IdEmpresa`,`Placa`,`Modelo`,`Cor`,`Ano`,`QrCode`,`TipoDeVeiculo`,`apiSuccess`,`apiMessage`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModel value) {
        // Same 1-based positions as the first adapter: 1 Id, 2 IdEmpresa, 3 to 7 the text columns,
        // 8 TipoDeVeiculo, 9 the flag, 10 apiMessage.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdEmpresa());
        if (value.getPlaca() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlaca());
        }
        if (value.getModelo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModelo());
        }
        if (value.getCor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCor());
        }
        if (value.getAno() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAno());
        }
        if (value.getQrcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQrcode());
        }
        stmt.bindLong(8, value.getTipoDeVeiculo());
        final int _tmp;
        // Same 1 or 0 encoding of the flag as in the REPLACE adapter.
        _tmp = value.isApiSuccess() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getApiMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getApiMessage());
        }
      }
    };
    // The DELETE has no WHERE clause, so running it clears every row of CarModel, whatever company
    // each row belongs to.
    this.__preparedStmtOfDeleteCars = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CarModel";
        return _query;
      }
    };
  }

  @Override
  public void update(final CarModel car) {
    // Room check that fails fast if this blocking call is made from inside a suspending
    // transaction, where it could block or deadlock the transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write atomic. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the work back.
    __db.beginTransaction();
    try {
      // Goes through the REPLACE adapter, so a record that clashes with no existing row is
      // inserted as new rather than ignored; an update never fails merely because the row is
      // absent.
      __insertionAdapterOfCarModel.insert(car);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CarModel car) {
    // Same guard and transaction pattern as update; only the adapter differs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter, so inserting a record that clashes with an existing row keeps the
      // old row and leaves the new values unsaved.
      __insertionAdapterOfCarModel_1.insert(car);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<CarModel> car) {
    // The whole list is written in one transaction: if any row fails, none of the list is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per list element, in list order; a list of three cars gives an array of
      // length three, and an empty list gives an empty array. Rows go through the REPLACE adapter,
      // so clashes overwrite.
      long[] _result = __insertionAdapterOfCarModel.insertAndReturnIdsArray(car);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCars() {
    // Acquire happens before the transaction begins and release comes in the outer finally, after
    // endTransaction, so the shared statement goes back even when the delete throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCars.acquire();
    try {
      __db.beginTransaction();
      try {
        // Result is the number of rows removed: a table holding five cars returns 5, and an empty
        // table returns 0.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Without this release the shared statement would stay marked as in use, and later calls
      // would have to compile fresh copies.
      __preparedStmtOfDeleteCars.release(_stmt);
    }
  }

  // Finds one car by plate within one company; both conditions must match.
  @Override
  public CarModel getCarByBoard(final String board, final int companyId) {
    final String _sql = "select * from CarModel where Placa = ? and IdEmpresa = ?";
    // The query object comes from Room's pool sized for two arguments; it is handed back in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null plate is bound as SQL NULL. Placa = NULL is never true in SQL, so a null plate finds
    // nothing and the method returns null.
    if (board == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, board);
    }
    _argIndex = 2;
    // companyId fills the second placeholder, the IdEmpresa filter.
    _statement.bindLong(_argIndex, companyId);
    __db.assertNotSuspendingTransaction();
    // The false flag runs the query without first copying the cursor into memory, and null means
    // no cancellation signal; the cursor must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, not assumed from the SELECT * order; a missing
      // column throws IllegalArgumentException here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "Placa");
      final int _cursorIndexOfModelo = CursorUtil.getColumnIndexOrThrow(_cursor, "Modelo");
      final int _cursorIndexOfCor = CursorUtil.getColumnIndexOrThrow(_cursor, "Cor");
      final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "Ano");
      final int _cursorIndexOfQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "QrCode");
      final int _cursorIndexOfTipoDeVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoDeVeiculo");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final CarModel _result;
      // Only the first row is used. If several rows match, the rest are ignored, and with no ORDER
      // BY which row comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new CarModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdEmpresa(_cursor.getInt(_cursorIndexOfIdEmpresa));
        final String _tmpPlaca;
        // An explicit NULL check keeps a NULL column as a null field instead of reading a value
        // from it; the same check repeats for every text column.
        if (_cursor.isNull(_cursorIndexOfPlaca)) {
          _tmpPlaca = null;
        } else {
          _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
        }
        _result.setPlaca(_tmpPlaca);
        final String _tmpModelo;
        if (_cursor.isNull(_cursorIndexOfModelo)) {
          _tmpModelo = null;
        } else {
          _tmpModelo = _cursor.getString(_cursorIndexOfModelo);
        }
        _result.setModelo(_tmpModelo);
        final String _tmpCor;
        if (_cursor.isNull(_cursorIndexOfCor)) {
          _tmpCor = null;
        } else {
          _tmpCor = _cursor.getString(_cursorIndexOfCor);
        }
        _result.setCor(_tmpCor);
        final String _tmpAno;
        if (_cursor.isNull(_cursorIndexOfAno)) {
          _tmpAno = null;
        } else {
          _tmpAno = _cursor.getString(_cursorIndexOfAno);
        }
        _result.setAno(_tmpAno);
        final String _tmpQrcode;
        if (_cursor.isNull(_cursorIndexOfQrcode)) {
          _tmpQrcode = null;
        } else {
          _tmpQrcode = _cursor.getString(_cursorIndexOfQrcode);
        }
        _result.setQrcode(_tmpQrcode);
        // TipoDeVeiculo is read straight as an int with no NULL check, matching how it is written.
        _result.setTipoDeVeiculo(_cursor.getInt(_cursorIndexOfTipoDeVeiculo));
        final boolean _tmpApiSuccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApiSuccess);
        // Any nonzero stored value counts as true: 1 gives true, 0 gives false.
        _tmpApiSuccess = _tmp != 0;
        _result.setApiSuccess(_tmpApiSuccess);
        final String _tmpApiMessage;
        if (_cursor.isNull(_cursorIndexOfApiMessage)) {
          _tmpApiMessage = null;
        } else {
          _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
        }
        _result.setApiMessage(_tmpApiMessage);
      } else {
        // No matching row gives null, so callers must handle a null car.
        _result = null;
      }
      return _result;
    } finally {
      // Runs after the return value is computed: the cursor is closed first, then the query object
      // goes back to the pool, whether the read succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Same plate filter as getCarByPlate but without the company condition, and only the first
  // matching row is returned; a plate present for two companies yields one of them.
  @Override
  public CarModel getCarByBoardExternal(final String board) {
    final String _sql = "select * from CarModel where Placa = ?";
    // One placeholder, so the pooled query is acquired for a single argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null plate binds SQL NULL and therefore matches no row, giving a null result.
    if (board == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, board);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once per query, before the cursor moves, and reused when
      // copying the row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "Placa");
      final int _cursorIndexOfModelo = CursorUtil.getColumnIndexOrThrow(_cursor, "Modelo");
      final int _cursorIndexOfCor = CursorUtil.getColumnIndexOrThrow(_cursor, "Cor");
      final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "Ano");
      final int _cursorIndexOfQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "QrCode");
      final int _cursorIndexOfTipoDeVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoDeVeiculo");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final CarModel _result;
      // Reads just the first row, as in getCarByBoard; an empty result returns null.
      if(_cursor.moveToFirst()) {
        _result = new CarModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdEmpresa(_cursor.getInt(_cursorIndexOfIdEmpresa));
        final String _tmpPlaca;
        if (_cursor.isNull(_cursorIndexOfPlaca)) {
          _tmpPlaca = null;
        } else {
          _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
        }
        _result.setPlaca(_tmpPlaca);
        final String _tmpModelo;
        if (_cursor.isNull(_cursorIndexOfModelo)) {
          _tmpModelo = null;
        } else {
          _tmpModelo = _cursor.getString(_cursorIndexOfModelo);
        }
        _result.setModelo(_tmpModelo);
        final String _tmpCor;
        if (_cursor.isNull(_cursorIndexOfCor)) {
          _tmpCor = null;
        } else {
          _tmpCor = _cursor.getString(_cursorIndexOfCor);
        }
        _result.setCor(_tmpCor);
        final String _tmpAno;
        if (_cursor.isNull(_cursorIndexOfAno)) {
          _tmpAno = null;
        } else {
          _tmpAno = _cursor.getString(_cursorIndexOfAno);
        }
        _result.setAno(_tmpAno);
        final String _tmpQrcode;
        if (_cursor.isNull(_cursorIndexOfQrcode)) {
          _tmpQrcode = null;
        } else {
          _tmpQrcode = _cursor.getString(_cursorIndexOfQrcode);
        }
        _result.setQrcode(_tmpQrcode);
        _result.setTipoDeVeiculo(_cursor.getInt(_cursorIndexOfTipoDeVeiculo));
        final boolean _tmpApiSuccess;
        final int _tmp;
        // Flag read back as an int and compared with zero, undoing the 1 or 0 written by the
        // adapters.
        _tmp = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp != 0;
        _result.setApiSuccess(_tmpApiSuccess);
        final String _tmpApiMessage;
        if (_cursor.isNull(_cursorIndexOfApiMessage)) {
          _tmpApiMessage = null;
        } else {
          _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
        }
        _result.setApiMessage(_tmpApiMessage);
      } else {
        // No row for this plate gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and query released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Unlike getCarByBoardExternal, returns every row with this plate rather than just the first.
  @Override
  public List<CarModel> getCarByPlate(final String plate) {
    final String _sql = "select * from CarModel where Placa = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null plate binds SQL NULL, which matches nothing, so the result is an empty list, never
    // null.
    if (plate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, plate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "Placa");
      final int _cursorIndexOfModelo = CursorUtil.getColumnIndexOrThrow(_cursor, "Modelo");
      final int _cursorIndexOfCor = CursorUtil.getColumnIndexOrThrow(_cursor, "Cor");
      final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "Ano");
      final int _cursorIndexOfQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "QrCode");
      final int _cursorIndexOfTipoDeVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoDeVeiculo");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      // The list is sized from the cursor's row count so adding rows needs no regrowth; zero rows
      // gives an empty list.
      final List<CarModel> _result = new ArrayList<CarModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; three matching
      // rows give a list of three cars in cursor order.
      while(_cursor.moveToNext()) {
        final CarModel _item;
        _item = new CarModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdEmpresa(_cursor.getInt(_cursorIndexOfIdEmpresa));
        final String _tmpPlaca;
        if (_cursor.isNull(_cursorIndexOfPlaca)) {
          _tmpPlaca = null;
        } else {
          _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
        }
        _item.setPlaca(_tmpPlaca);
        final String _tmpModelo;
        if (_cursor.isNull(_cursorIndexOfModelo)) {
          _tmpModelo = null;
        } else {
          _tmpModelo = _cursor.getString(_cursorIndexOfModelo);
        }
        _item.setModelo(_tmpModelo);
        final String _tmpCor;
        if (_cursor.isNull(_cursorIndexOfCor)) {
          _tmpCor = null;
        } else {
          _tmpCor = _cursor.getString(_cursorIndexOfCor);
        }
        _item.setCor(_tmpCor);
        final String _tmpAno;
        if (_cursor.isNull(_cursorIndexOfAno)) {
          _tmpAno = null;
        } else {
          _tmpAno = _cursor.getString(_cursorIndexOfAno);
        }
        _item.setAno(_tmpAno);
        final String _tmpQrcode;
        if (_cursor.isNull(_cursorIndexOfQrcode)) {
          _tmpQrcode = null;
        } else {
          _tmpQrcode = _cursor.getString(_cursorIndexOfQrcode);
        }
        _item.setQrcode(_tmpQrcode);
        _item.setTipoDeVeiculo(_cursor.getInt(_cursorIndexOfTipoDeVeiculo));
        final boolean _tmpApiSuccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp != 0;
        _item.setApiSuccess(_tmpApiSuccess);
        final String _tmpApiMessage;
        if (_cursor.isNull(_cursorIndexOfApiMessage)) {
          _tmpApiMessage = null;
        } else {
          _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
        }
        _item.setApiMessage(_tmpApiMessage);
        // Each row becomes a new CarModel object; no object is shared between list elements.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same single-row lookup as getCarByBoard, but matching on the QrCode column instead of Placa,
  // within one company.
  @Override
  public CarModel getCarByBarCode(final String qrCode, final int companyId) {
    final String _sql = "select * from CarModel where QrCode = ? and IdEmpresa = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null code binds SQL NULL and matches no row, so the method returns null.
    if (qrCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, qrCode);
    }
    _argIndex = 2;
    // Second placeholder carries the company filter on IdEmpresa.
    _statement.bindLong(_argIndex, companyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "Placa");
      final int _cursorIndexOfModelo = CursorUtil.getColumnIndexOrThrow(_cursor, "Modelo");
      final int _cursorIndexOfCor = CursorUtil.getColumnIndexOrThrow(_cursor, "Cor");
      final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "Ano");
      final int _cursorIndexOfQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "QrCode");
      final int _cursorIndexOfTipoDeVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoDeVeiculo");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final CarModel _result;
      // First matching row only; if one code appears twice for the company, the other row is
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new CarModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdEmpresa(_cursor.getInt(_cursorIndexOfIdEmpresa));
        final String _tmpPlaca;
        if (_cursor.isNull(_cursorIndexOfPlaca)) {
          _tmpPlaca = null;
        } else {
          _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
        }
        _result.setPlaca(_tmpPlaca);
        final String _tmpModelo;
        if (_cursor.isNull(_cursorIndexOfModelo)) {
          _tmpModelo = null;
        } else {
          _tmpModelo = _cursor.getString(_cursorIndexOfModelo);
        }
        _result.setModelo(_tmpModelo);
        final String _tmpCor;
        if (_cursor.isNull(_cursorIndexOfCor)) {
          _tmpCor = null;
        } else {
          _tmpCor = _cursor.getString(_cursorIndexOfCor);
        }
        _result.setCor(_tmpCor);
        final String _tmpAno;
        if (_cursor.isNull(_cursorIndexOfAno)) {
          _tmpAno = null;
        } else {
          _tmpAno = _cursor.getString(_cursorIndexOfAno);
        }
        _result.setAno(_tmpAno);
        final String _tmpQrcode;
        if (_cursor.isNull(_cursorIndexOfQrcode)) {
          _tmpQrcode = null;
        } else {
          _tmpQrcode = _cursor.getString(_cursorIndexOfQrcode);
        }
        _result.setQrcode(_tmpQrcode);
        _result.setTipoDeVeiculo(_cursor.getInt(_cursorIndexOfTipoDeVeiculo));
        final boolean _tmpApiSuccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp != 0;
        _result.setApiSuccess(_tmpApiSuccess);
        final String _tmpApiMessage;
        if (_cursor.isNull(_cursorIndexOfApiMessage)) {
          _tmpApiMessage = null;
        } else {
          _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
        }
        _result.setApiMessage(_tmpApiMessage);
      } else {
        // No row with this code and company gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the table with no filter and keeps only the first row; an empty table gives null.
  @Override
  public CarModel getCarModel() {
    final String _sql = "select * from CarModel";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "Placa");
      final int _cursorIndexOfModelo = CursorUtil.getColumnIndexOrThrow(_cursor, "Modelo");
      final int _cursorIndexOfCor = CursorUtil.getColumnIndexOrThrow(_cursor, "Cor");
      final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "Ano");
      final int _cursorIndexOfQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "QrCode");
      final int _cursorIndexOfTipoDeVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoDeVeiculo");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final CarModel _result;
      // With no WHERE and no ORDER BY, which car comes back when there are several is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new CarModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdEmpresa(_cursor.getInt(_cursorIndexOfIdEmpresa));
        final String _tmpPlaca;
        if (_cursor.isNull(_cursorIndexOfPlaca)) {
          _tmpPlaca = null;
        } else {
          _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
        }
        _result.setPlaca(_tmpPlaca);
        final String _tmpModelo;
        if (_cursor.isNull(_cursorIndexOfModelo)) {
          _tmpModelo = null;
        } else {
          _tmpModelo = _cursor.getString(_cursorIndexOfModelo);
        }
        _result.setModelo(_tmpModelo);
        final String _tmpCor;
        if (_cursor.isNull(_cursorIndexOfCor)) {
          _tmpCor = null;
        } else {
          _tmpCor = _cursor.getString(_cursorIndexOfCor);
        }
        _result.setCor(_tmpCor);
        final String _tmpAno;
        if (_cursor.isNull(_cursorIndexOfAno)) {
          _tmpAno = null;
        } else {
          _tmpAno = _cursor.getString(_cursorIndexOfAno);
        }
        _result.setAno(_tmpAno);
        final String _tmpQrcode;
        if (_cursor.isNull(_cursorIndexOfQrcode)) {
          _tmpQrcode = null;
        } else {
          _tmpQrcode = _cursor.getString(_cursorIndexOfQrcode);
        }
        _result.setQrcode(_tmpQrcode);
        _result.setTipoDeVeiculo(_cursor.getInt(_cursorIndexOfTipoDeVeiculo));
        final boolean _tmpApiSuccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp != 0;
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
      // Cursor closed and query released on every path, including an empty table.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData instead of a car, so this call runs no query itself; the query runs later,
  // when the LiveData is observed and again after each change to the table.
  @Override
  public LiveData<CarModel> getCarObj(final int id) {
    final String _sql = "select * from CarModel where Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, here; every later run of the query reuses this bound statement.
    _statement.bindLong(_argIndex, id);
    // The table name list tells Room's invalidation tracker which changes trigger a re-run: any
    // write to CarModel, even to a different row, runs call() again. The false flag means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CarModel"}, false, new Callable<CarModel>() {
      @Override
      public CarModel call() throws Exception {
        // There is no assertNotSuspendingTransaction call here, because Room runs this callable on
        // its own background executor rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
          final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "Placa");
          final int _cursorIndexOfModelo = CursorUtil.getColumnIndexOrThrow(_cursor, "Modelo");
          final int _cursorIndexOfCor = CursorUtil.getColumnIndexOrThrow(_cursor, "Cor");
          final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "Ano");
          final int _cursorIndexOfQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "QrCode");
          final int _cursorIndexOfTipoDeVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoDeVeiculo");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          final CarModel _result;
          // First row only; if no car has this id the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new CarModel();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setIdEmpresa(_cursor.getInt(_cursorIndexOfIdEmpresa));
            final String _tmpPlaca;
            if (_cursor.isNull(_cursorIndexOfPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
            }
            _result.setPlaca(_tmpPlaca);
            final String _tmpModelo;
            if (_cursor.isNull(_cursorIndexOfModelo)) {
              _tmpModelo = null;
            } else {
              _tmpModelo = _cursor.getString(_cursorIndexOfModelo);
            }
            _result.setModelo(_tmpModelo);
            final String _tmpCor;
            if (_cursor.isNull(_cursorIndexOfCor)) {
              _tmpCor = null;
            } else {
              _tmpCor = _cursor.getString(_cursorIndexOfCor);
            }
            _result.setCor(_tmpCor);
            final String _tmpAno;
            if (_cursor.isNull(_cursorIndexOfAno)) {
              _tmpAno = null;
            } else {
              _tmpAno = _cursor.getString(_cursorIndexOfAno);
            }
            _result.setAno(_tmpAno);
            final String _tmpQrcode;
            if (_cursor.isNull(_cursorIndexOfQrcode)) {
              _tmpQrcode = null;
            } else {
              _tmpQrcode = _cursor.getString(_cursorIndexOfQrcode);
            }
            _result.setQrcode(_tmpQrcode);
            _result.setTipoDeVeiculo(_cursor.getInt(_cursorIndexOfTipoDeVeiculo));
            final boolean _tmpApiSuccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp != 0;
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
          // Only the cursor is closed; the statement is kept, because it must stay bound for the
          // next re-run after an invalidation.
          _cursor.close();
        }
      }

      // The bound statement is returned to the pool only when this callable is garbage-collected,
      // since it must live as long as the LiveData may re-run the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Whole table as LiveData, emitted again after each write to CarModel.
  @Override
  public LiveData<List<CarModel>> getCarModelList() {
    final String _sql = "select * from CarModel";
    // No arguments; the unbound statement is reused for every re-run of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CarModel"}, false, new Callable<List<CarModel>>() {
      @Override
      public List<CarModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
          final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "Placa");
          final int _cursorIndexOfModelo = CursorUtil.getColumnIndexOrThrow(_cursor, "Modelo");
          final int _cursorIndexOfCor = CursorUtil.getColumnIndexOrThrow(_cursor, "Cor");
          final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "Ano");
          final int _cursorIndexOfQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "QrCode");
          final int _cursorIndexOfTipoDeVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoDeVeiculo");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          // List sized from the row count; an empty table emits an empty list, not null.
          final List<CarModel> _result = new ArrayList<CarModel>(_cursor.getCount());
          // Each emission is a new list built from a fresh query, so earlier emitted lists are not
          // changed afterwards.
          while(_cursor.moveToNext()) {
            final CarModel _item;
            _item = new CarModel();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setIdEmpresa(_cursor.getInt(_cursorIndexOfIdEmpresa));
            final String _tmpPlaca;
            if (_cursor.isNull(_cursorIndexOfPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
            }
            _item.setPlaca(_tmpPlaca);
            final String _tmpModelo;
            if (_cursor.isNull(_cursorIndexOfModelo)) {
              _tmpModelo = null;
            } else {
              _tmpModelo = _cursor.getString(_cursorIndexOfModelo);
            }
            _item.setModelo(_tmpModelo);
            final String _tmpCor;
            if (_cursor.isNull(_cursorIndexOfCor)) {
              _tmpCor = null;
            } else {
              _tmpCor = _cursor.getString(_cursorIndexOfCor);
            }
            _item.setCor(_tmpCor);
            final String _tmpAno;
            if (_cursor.isNull(_cursorIndexOfAno)) {
              _tmpAno = null;
            } else {
              _tmpAno = _cursor.getString(_cursorIndexOfAno);
            }
            _item.setAno(_tmpAno);
            final String _tmpQrcode;
            if (_cursor.isNull(_cursorIndexOfQrcode)) {
              _tmpQrcode = null;
            } else {
              _tmpQrcode = _cursor.getString(_cursorIndexOfQrcode);
            }
            _item.setQrcode(_tmpQrcode);
            _item.setTipoDeVeiculo(_cursor.getInt(_cursorIndexOfTipoDeVeiculo));
            final boolean _tmpApiSuccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp != 0;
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
          // Closes only the cursor; the statement stays for the next run and is released by
          // finalize below.
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is collected, as in getCarObj.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getCarModelList: the query runs on the calling thread and the list is
  // returned directly.
  @Override
  public List<CarModel> getCarsModelList() {
    final String _sql = "select * from CarModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guard against calling this blocking read from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "Placa");
      final int _cursorIndexOfModelo = CursorUtil.getColumnIndexOrThrow(_cursor, "Modelo");
      final int _cursorIndexOfCor = CursorUtil.getColumnIndexOrThrow(_cursor, "Cor");
      final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "Ano");
      final int _cursorIndexOfQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "QrCode");
      final int _cursorIndexOfTipoDeVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoDeVeiculo");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      // Empty table gives an empty list; rows come in the order SQLite returns them, since there
      // is no ORDER BY.
      final List<CarModel> _result = new ArrayList<CarModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CarModel _item;
        _item = new CarModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdEmpresa(_cursor.getInt(_cursorIndexOfIdEmpresa));
        final String _tmpPlaca;
        if (_cursor.isNull(_cursorIndexOfPlaca)) {
          _tmpPlaca = null;
        } else {
          _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
        }
        _item.setPlaca(_tmpPlaca);
        final String _tmpModelo;
        if (_cursor.isNull(_cursorIndexOfModelo)) {
          _tmpModelo = null;
        } else {
          _tmpModelo = _cursor.getString(_cursorIndexOfModelo);
        }
        _item.setModelo(_tmpModelo);
        final String _tmpCor;
        if (_cursor.isNull(_cursorIndexOfCor)) {
          _tmpCor = null;
        } else {
          _tmpCor = _cursor.getString(_cursorIndexOfCor);
        }
        _item.setCor(_tmpCor);
        final String _tmpAno;
        if (_cursor.isNull(_cursorIndexOfAno)) {
          _tmpAno = null;
        } else {
          _tmpAno = _cursor.getString(_cursorIndexOfAno);
        }
        _item.setAno(_tmpAno);
        final String _tmpQrcode;
        if (_cursor.isNull(_cursorIndexOfQrcode)) {
          _tmpQrcode = null;
        } else {
          _tmpQrcode = _cursor.getString(_cursorIndexOfQrcode);
        }
        _item.setQrcode(_tmpQrcode);
        _item.setTipoDeVeiculo(_cursor.getInt(_cursorIndexOfTipoDeVeiculo));
        final boolean _tmpApiSuccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp != 0;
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

  // COUNT(Id) counts rows whose Id is not NULL; with four stored cars the result is 4.
  @Override
  public int getNumCars() {
    final String _sql = "SELECT COUNT(Id) FROM CarModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // An aggregate query always yields exactly one row, so the else branch below covers only a
    // cursor that unexpectedly has no rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count is the only column, so it is read at position 0 rather than by name.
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

  // Same count restricted to one company: if a company owns three of five stored cars, the result
  // for its id is 3.
  @Override
  public int getNumCarsByCompany(final int companyId) {
    final String _sql = "SELECT COUNT(Id) FROM CarModel WHERE IdEmpresa = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // companyId is the single placeholder; a company with no cars gives 0.
    _statement.bindLong(_argIndex, companyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // One aggregate row, so the count sits at column 0.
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

  // Prefix search on the plate: the argument has '%' appended in SQL, so "ABC" becomes the pattern
  // "ABC%" and matches "ABC1234" but not "XABC1".
  @Override
  public List<CarModel> searchBoards(final String board) {
    // The lowercase placa still names the Placa column, since SQLite column names are
    // case-insensitive. SQLite's LIKE ignores ASCII letter case by default, and % or _ in the
    // input act as wildcards, not literal characters.
    final String _sql = "select * from CarModel where placa like ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes NULL || '%' evaluate to NULL, and LIKE NULL matches nothing, so the
    // result is an empty list.
    if (board == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, board);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "Placa");
      final int _cursorIndexOfModelo = CursorUtil.getColumnIndexOrThrow(_cursor, "Modelo");
      final int _cursorIndexOfCor = CursorUtil.getColumnIndexOrThrow(_cursor, "Cor");
      final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "Ano");
      final int _cursorIndexOfQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "QrCode");
      final int _cursorIndexOfTipoDeVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoDeVeiculo");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      // Sized from the number of matching rows; no match gives an empty list.
      final List<CarModel> _result = new ArrayList<CarModel>(_cursor.getCount());
      // Every plate starting with the prefix is returned, across all companies, in no fixed order.
      while(_cursor.moveToNext()) {
        final CarModel _item;
        _item = new CarModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdEmpresa(_cursor.getInt(_cursorIndexOfIdEmpresa));
        final String _tmpPlaca;
        if (_cursor.isNull(_cursorIndexOfPlaca)) {
          _tmpPlaca = null;
        } else {
          _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
        }
        _item.setPlaca(_tmpPlaca);
        final String _tmpModelo;
        if (_cursor.isNull(_cursorIndexOfModelo)) {
          _tmpModelo = null;
        } else {
          _tmpModelo = _cursor.getString(_cursorIndexOfModelo);
        }
        _item.setModelo(_tmpModelo);
        final String _tmpCor;
        if (_cursor.isNull(_cursorIndexOfCor)) {
          _tmpCor = null;
        } else {
          _tmpCor = _cursor.getString(_cursorIndexOfCor);
        }
        _item.setCor(_tmpCor);
        final String _tmpAno;
        if (_cursor.isNull(_cursorIndexOfAno)) {
          _tmpAno = null;
        } else {
          _tmpAno = _cursor.getString(_cursorIndexOfAno);
        }
        _item.setAno(_tmpAno);
        final String _tmpQrcode;
        if (_cursor.isNull(_cursorIndexOfQrcode)) {
          _tmpQrcode = null;
        } else {
          _tmpQrcode = _cursor.getString(_cursorIndexOfQrcode);
        }
        _item.setQrcode(_tmpQrcode);
        _item.setTipoDeVeiculo(_cursor.getInt(_cursorIndexOfTipoDeVeiculo));
        final boolean _tmpApiSuccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp != 0;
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
      // Cursor closed and query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps to a string, a number or the 0/1 flag
  // handled directly above; the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
