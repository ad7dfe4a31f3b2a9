/*
 * Stores checklist forms as rows of the SQLite table Questionform through Room, copying each
 * QuestionForm's 34 fields into columns and back. Writes use two insert adapters, one that
 * replaces and one that ignores a conflicting row, plus eight shared update and delete statements
 * prepared in the constructor; each write runs in its own transaction and returns its statement
 * afterwards. Reads either run at once and return a form, a list or a count, or return LiveData
 * whose query runs again whenever the table changes. Rows are found by IdPedido or by
 * IdPedidoOffline, and structured fields travel as strings through converter classes.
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

import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.source.local.converter.ListQuestionConverter;
import br.com.galnevik.partner.data.source.local.converter.NovoPedidoFormConverter;
import br.com.galnevik.partner.data.source.local.converter.PlateOcrConverter;
import br.com.galnevik.partner.data.source.local.converter.TimeRestrictionConverter;
import br.com.galnevik.partner.ui.novo.NovoPedidoForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each public method maps one operation of the QuestionFormDao contract onto SQL against the
 * single table Questionform. The instance holds no form data of its own, only the database handle
 * and statement objects built once in the constructor, which every call then reuses.
 */
public final class QuestionFormDao_Impl implements QuestionFormDao {
  /**
   * Database that compiles every statement, owns the transactions begun by the write methods, and
   * supplies the invalidation tracker that the LiveData reads subscribe to. Every other field is
   * bound to this one database at construction, so the instance is tied to it for its whole life.
   */
  private final RoomDatabase __db;

  /**
   * Adapter behind insert, update, updateQuestionForm and updateCallBack. Because its SQL is
   * INSERT OR REPLACE, a new row that collides with an existing one on a unique key makes SQLite
   * delete the old row and write the new one. Every column is therefore rewritten from the object,
   * including fields the caller left at their default values.
   */
  private final EntityInsertionAdapter<QuestionForm> __insertionAdapterOfQuestionForm;

  /**
   * Adapter used only by insertOffline. With INSERT OR IGNORE a colliding row is left exactly as
   * it was and nothing new is written, and insertAndReturnId reports that case as -1 instead of a
   * rowid.
   */
  private final EntityInsertionAdapter<QuestionForm> __insertionAdapterOfQuestionForm_1;

  /**
   * Deletes by IdPedido. deleteForm acquires it, binds the id, runs it and releases it, and that
   * pairing lets the next call reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteForm;

  /**
   * Empties the whole table for deleteAll. It has no placeholders, so nothing is bound before it
   * runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Sets QuantidadePerguntas on rows matching an IdPedidoOffline. updateNumberQuestions binds its
   * two placeholders with the new value first and the key second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNumberQuestions;

  /**
   * Flags a row as submitted by its Id column. The IsSubmitted=1 it writes is the very condition
   * the sync list and count queries filter on.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkSubmitted;

  /**
   * Writes the same submitted flag, but picks the rows by IdPedidoOffline instead of Id.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkSubmittedOff;

  /**
   * Writes IdPedido on rows chosen by IdPedidoOffline. This is how a row stored under an offline
   * id becomes reachable by the IdPedido-keyed reads and deletes.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderId;

  /**
   * Removes rows by IdPedidoOffline. deleteFormOrderOffline hands back the number of rows it
   * removed.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFormOrderOffline;

  /**
   * Rewrites only the PedidoForm column of rows chosen by IdPedidoOffline and leaves every other
   * column of those rows untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderForm;

  /**
   * Builds both insert adapters and the eight shared statements against the given database. Only
   * SQL text is supplied here through the createQuery overrides; each statement is compiled later,
   * when a method first acquires it, so constructing the DAO does not touch the database file.
   */
  public QuestionFormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // REPLACE adapter: pairs the INSERT text below with a bind method that copies one QuestionForm
    // into the statement's 34 placeholders.
    this.__insertionAdapterOfQuestionForm = new EntityInsertionAdapter<QuestionForm>(__db) {
      @Override
      protected String createQuery() {
        // Column list and VALUES placeholders are positional: the n-th ? feeds the n-th column and
        // receives whatever bind puts at index n. The twelfth placeholder is wrapped in nullif(?,
        // 0), so an IdPedidoOffline of 0 is stored as NULL, while any other value, say 57, is
        // stored as 57.
        return "INSERT OR REPLACE INTO `Questionform` (`Dirty`,`Id`,`IsSubmitted`,`Titulo`,`IdPedido`,`IdPrestador`,`IdFuncionario`,`DataDispositivo`,`Offline`,`Finalizado`,`Questoes`,`IdPedidoOffline`,`Geolocalizacao`,`GeolocalizacaoDataSession`,`PedidoForm`,`PlacaOcr`,`ChecklistDataInicio`,`ChecklistDataFim`,`ChecklistGeolocalizacaoInicio`,`ChecklistGeolocalizacaoSincronizado`,`ChecklistOrigem`,`VersaoAppSincronizado`,`Dispositivo`,`TipoAmbiente`,`LastAnswer`,`IdEmpresa`,`DataUltimaSyncServico`,`DeviceUUID`,`RestricaoHorario`,`SomenteOnline`,`PermitirFornecedorVeiculoNaoCadastrado`,`QuantidadePerguntas`,`apiSuccess`,`apiMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, QuestionForm value) {
        final int _tmp;
        // SQLite has no boolean type, so each flag is written as 1 for true and 0 for false. The
        // read methods turn any non-zero integer back into true.
        _tmp = value.isDirty() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // Numeric getters go straight to bindLong with no null check; an int such as 42 widens to
        // the long 42 and SQLite stores it as an integer.
        stmt.bindLong(2, value.getId());
        final int _tmp_1;
        // IsSubmitted is written from the object like any other flag, so inserting a form already
        // marked submitted puts it into the sync queries at once, without a separate markSubmitted
        // call.
        _tmp_1 = value.isSubmitted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // Nullable strings take the bindNull branch because the statement's bindString does not
        // accept null. The column then holds SQL NULL, and the read methods turn that back into a
        // null field.
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        // Order, provider and employee ids are bound as numbers without a null branch, so a zero
        // id is stored as 0, not NULL, and can still be matched by the IdPedido queries.
        stmt.bindLong(5, value.getOrderId());
        stmt.bindLong(6, value.getProviderId());
        stmt.bindLong(7, value.getEmployeeId());
        // Dates and geolocation are stored as the exact strings the object holds; nothing here
        // parses or checks their format, so readers get the same text back.
        if (value.getDeviceDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceDate());
        }
        final int _tmp_2;
        // The Offline and Finalizado flags are stored and read back, but no query in this class
        // filters on either of them; they only travel along with the row.
        _tmp_2 = value.isOffline() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFinished() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        // The questions list is turned into a single string by ListQuestionConverter. If the
        // converter returns null, the column is set to NULL instead, and the readers later hand
        // that null to ListQuestionConverter.toObject.
        final String _tmp_4 = ListQuestionConverter.toString(value.getQuestions());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        // IdPedidoOffline goes to the nullif placeholder, so binding 0 here stores NULL. Since
        // NULL never compares equal in a WHERE clause, such a row cannot be reached by any method
        // that filters on IdPedidoOffline.
        stmt.bindLong(12, value.getIdPedidoOffline());
        if (value.getGeolocalizacao() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGeolocalizacao());
        }
        if (value.getGeolocalizacaoDataSession() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGeolocalizacaoDataSession());
        }
        // The nested order form is stored as a string from NovoPedidoFormConverter.
        // updateOrderForm later rewrites just this column through the same converter, so both
        // write paths stay readable by NovoPedidoFormConverter.toObject.
        final String _tmp_5 = NovoPedidoFormConverter.toString(value.getNovoPedidoForm());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        // Plate OCR data is flattened to a string in the same way, with a null converter result
        // stored as NULL.
        final String _tmp_6 = PlateOcrConverter.toString(value.getPlateOcr());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        // The checklist start and end dates, and the two geolocation strings after them, are
        // optional: each one is stored as NULL when the object holds no value.
        if (value.getChecklistStartDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getChecklistStartDate());
        }
        if (value.getChecklistEndDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChecklistEndDate());
        }
        if (value.getGeoLocationStart() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGeoLocationStart());
        }
        if (value.getGeoLocationSync() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGeoLocationSync());
        }
        if (value.getOriginOrder() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOriginOrder());
        }
        if (value.getVersionAppSync() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVersionAppSync());
        }
        if (value.getDispositivo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDispositivo());
        }
        // Environment type, last answer and company id are written as plain integers. No range
        // check is made, so whatever the object holds is what gets stored.
        stmt.bindLong(24, value.getEnviromentType());
        stmt.bindLong(25, value.getLastAnswer());
        stmt.bindLong(26, value.getCompanyId());
        if (value.getLastDateSyncService() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLastDateSyncService());
        }
        // DeviceUUID is kept as text exactly as given; the table does not derive or check it.
        if (value.getDeviceUuid() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDeviceUuid());
        }
        // The time restriction is serialised by TimeRestrictionConverter and follows the same
        // null-to-NULL rule as the other converted fields.
        final String _tmp_7 = TimeRestrictionConverter.toString(value.getTimeRestriction());
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_7);
        }
        final int _tmp_8;
        // SomenteOnline and PermitirFornecedorVeiculoNaoCadastrado are stored as 1/0 flags, and
        // like Offline they are not used by any filter in this class.
        _tmp_8 = value.isOnlyOnline() ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isAllowUnregisteredVeicleSupplier() ? 1 : 0;
        stmt.bindLong(31, _tmp_9);
        // The question count stored here is the value that updateNumberQuestions later overwrites
        // for offline rows.
        stmt.bindLong(32, value.getNumberQuestions());
        final int _tmp_10;
        // apiSuccess is stored as 1 or 0, but unlike apiMessage it is not used by any query
        // condition in this class.
        _tmp_10 = value.isApiSuccess() ? 1 : 0;
        stmt.bindLong(33, _tmp_10);
        // apiMessage fills the last placeholder, and getFormsNotSync selects rows by exact
        // equality on this column.
        if (value.getApiMessage() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getApiMessage());
        }
      }
    };
    // Same mapping as above, but keeps an existing row on conflict.
    this.__insertionAdapterOfQuestionForm_1 = new EntityInsertionAdapter<QuestionForm>(__db) {
      // Same table, column list and placeholders as the REPLACE adapter; only the conflict clause
      // differs. A column added to one statement has to be added to the other, and to both bind
      // methods, at the same index, or the two write paths store rows differently.
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Questionform` (`Dirty`,`Id`,`IsSubmitted`,`Titulo`,`IdPedido`,`IdPrestador`,`IdFuncionario`,`DataDispositivo`,`Offline`,`Finalizado`,`Questoes`,`IdPedidoOffline`,`Geolocalizacao`,`GeolocalizacaoDataSession`,`PedidoForm`,`PlacaOcr`,`ChecklistDataInicio`,`ChecklistDataFim`,`ChecklistGeolocalizacaoInicio`,`ChecklistGeolocalizacaoSincronizado`,`ChecklistOrigem`,`VersaoAppSincronizado`,`Dispositivo`,`TipoAmbiente`,`LastAnswer`,`IdEmpresa`,`DataUltimaSyncServico`,`DeviceUUID`,`RestricaoHorario`,`SomenteOnline`,`PermitirFornecedorVeiculoNaoCadastrado`,`QuantidadePerguntas`,`apiSuccess`,`apiMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, QuestionForm value) {
        final int _tmp;
        // The dirty flag leads the column list here as well and is written as 1 or 0; the readers
        // map it back with the same non-zero test.
        _tmp = value.isDirty() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.getId());
        final int _tmp_1;
        _tmp_1 = value.isSubmitted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        stmt.bindLong(5, value.getOrderId());
        stmt.bindLong(6, value.getProviderId());
        stmt.bindLong(7, value.getEmployeeId());
        if (value.getDeviceDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceDate());
        }
        final int _tmp_2;
        _tmp_2 = value.isOffline() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFinished() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        // The questions list again becomes a converter string; on an ignored insert this work is
        // done and then discarded along with the rest of the row.
        final String _tmp_4 = ListQuestionConverter.toString(value.getQuestions());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        // This placeholder also sits inside nullif(?, 0), so insertOffline with an offline id of 0
        // stores NULL in that column rather than 0.
        stmt.bindLong(12, value.getIdPedidoOffline());
        if (value.getGeolocalizacao() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGeolocalizacao());
        }
        if (value.getGeolocalizacaoDataSession() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGeolocalizacaoDataSession());
        }
        // The order form here uses the same converter call as the other adapter, so a row first
        // created through insertOffline can still be patched later by updateOrderForm.
        final String _tmp_5 = NovoPedidoFormConverter.toString(value.getNovoPedidoForm());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final String _tmp_6 = PlateOcrConverter.toString(value.getPlateOcr());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        if (value.getChecklistStartDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getChecklistStartDate());
        }
        if (value.getChecklistEndDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChecklistEndDate());
        }
        if (value.getGeoLocationStart() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGeoLocationStart());
        }
        if (value.getGeoLocationSync() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGeoLocationSync());
        }
        if (value.getOriginOrder() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOriginOrder());
        }
        if (value.getVersionAppSync() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVersionAppSync());
        }
        if (value.getDispositivo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDispositivo());
        }
        // These three integers occupy indexes 24 to 26 in both adapters; keeping them aligned with
        // the column list is what keeps TipoAmbiente, LastAnswer and IdEmpresa in their own
        // columns.
        stmt.bindLong(24, value.getEnviromentType());
        stmt.bindLong(25, value.getLastAnswer());
        stmt.bindLong(26, value.getCompanyId());
        if (value.getLastDateSyncService() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLastDateSyncService());
        }
        if (value.getDeviceUuid() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDeviceUuid());
        }
        // RestricaoHorario is the twenty-ninth column in both statements, so its binding has to
        // stay at index 29.
        final String _tmp_7 = TimeRestrictionConverter.toString(value.getTimeRestriction());
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_7);
        }
        final int _tmp_8;
        _tmp_8 = value.isOnlyOnline() ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isAllowUnregisteredVeicleSupplier() ? 1 : 0;
        stmt.bindLong(31, _tmp_9);
        stmt.bindLong(32, value.getNumberQuestions());
        final int _tmp_10;
        // apiSuccess and apiMessage close the list at indexes 33 and 34, in the same order as the
        // REPLACE adapter.
        _tmp_10 = value.isApiSuccess() ? 1 : 0;
        stmt.bindLong(33, _tmp_10);
        if (value.getApiMessage() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getApiMessage());
        }
      }
    };
    // Matches on IdPedido, so every row carrying that order id is removed, not just one.
    this.__preparedStmtOfDeleteForm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Questionform WHERE IdPedido=?";
        return _query;
      }
    };
    // There is no WHERE clause, so all rows go, including submitted forms that the sync queries
    // would otherwise count.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Questionform";
        return _query;
      }
    };
    // The first ? takes the new count and the second the offline id; updateNumberQuestions binds
    // them in that order.
    this.__preparedStmtOfUpdateNumberQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Questionform SET QuantidadePerguntas=? WHERE IdPedidoOffline=?";
        return _query;
      }
    };
    // Keys on Id rather than IdPedido, so the caller has to pass the row's Id value for any row to
    // change.
    this.__preparedStmtOfMarkSubmitted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Questionform SET IsSubmitted=1 WHERE Id=?";
        return _query;
      }
    };
    // Same update, keyed on IdPedidoOffline; a row whose IdPedidoOffline holds NULL is never
    // affected by it.
    this.__preparedStmtOfMarkSubmittedOff = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Questionform SET IsSubmitted=1 WHERE IdPedidoOffline=?";
        return _query;
      }
    };
    // Placeholder order is the new IdPedido first and the offline id second, the reverse of the
    // parameter order of updateOrderId.
    this.__preparedStmtOfUpdateOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Questionform SET IdPedido=? WHERE IdPedidoOffline=?";
        return _query;
      }
    };
    // Deletes by offline id. Because the adapters store an offline id of 0 as NULL, passing 0
    // deletes none of the rows written through them.
    this.__preparedStmtOfDeleteFormOrderOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Questionform WHERE IdPedidoOffline=?";
        return _query;
      }
    };
    // Only PedidoForm changes; the first ? takes the converted order-form string or NULL.
    this.__preparedStmtOfUpdateOrderForm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Questionform SET PedidoForm=? WHERE IdPedidoOffline=?";
        return _query;
      }
    };
  }

  /**
   * Writes one form with INSERT OR REPLACE inside a transaction and throws away the rowid.
   * assertNotSuspendingTransaction makes Room refuse this blocking call when it is made from
   * inside a suspending transaction.
   */
  @Override
  public void insert(final QuestionForm obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionForm.insert(obj);
      // Marking the transaction successful before endTransaction is what makes it commit. If the
      // insert throws, this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes with INSERT OR IGNORE and returns the new rowid, or -1 when a conflicting row already
   * existed and the write was skipped, so the caller can tell a fresh row from an existing one.
   */
  @Override
  public long insertOffline(final QuestionForm question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is captured before setTransactionSuccessful and returned from inside try, so
      // the finally block still runs endTransaction and commits before the value reaches the
      // caller.
      long _result = __insertionAdapterOfQuestionForm_1.insertAndReturnId(question);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same REPLACE insert as insert, so the stored row is rewritten in full rather than
   * column by column, and a form not yet in the table is simply added.
   */
  @Override
  public void update(final QuestionForm question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionForm.insert(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * REPLACE insert that returns the rowid SQLite reports for the row it just wrote.
   */
  @Override
  public long updateQuestionForm(final QuestionForm form) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQuestionForm.insertAndReturnId(form);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same body as updateQuestionForm: a REPLACE insert in its own transaction that returns the
   * written rowid.
   */
  @Override
  public long updateCallBack(final QuestionForm form) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQuestionForm.insertAndReturnId(form);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose IdPedido equals orderId and returns how many were removed, 0 when none
   * matched. The statement is acquired and bound before the outer try, and the outer finally
   * releases it even when the delete or the transaction throws.
   */
  @Override
  public int deleteForm(final int orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForm.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of affected rows, for example 2 if two rows
        // shared the order id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing only after endTransaction hands the compiled statement back for the next
      // deleteForm call once this one has fully finished.
      __preparedStmtOfDeleteForm.release(_stmt);
    }
  }

  /**
   * Deletes all rows in one transaction and returns the count removed. After the commit, Room's
   * invalidation tracker sees the table change and the LiveData reads of Questionform run again.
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
   * Sets QuantidadePerguntas to value on rows whose IdPedidoOffline equals idPedidoOff. For
   * example, updateNumberQuestions(12, 57) writes 12 into every row with offline id 57. The
   * changed-row count is discarded, so a call that matches nothing gives no sign of it.
   */
  @Override
  public void updateNumberQuestions(final int value, final int idPedidoOff) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumberQuestions.acquire();
    int _argIndex = 1;
    // Index 1 is the SET value and index 2 the WHERE key, matching the order of the ? marks in the
    // shared statement.
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idPedidoOff);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateNumberQuestions.release(_stmt);
    }
  }

  /**
   * Sets IsSubmitted to 1 on the row whose Id column equals the argument; IdPedido is not
   * consulted. Once flagged, the row appears in getFormsRawForSync, getFormsRawForSyncLive and
   * both sync counts.
   */
  @Override
  public void markSubmitted(final int orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSubmitted.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    try {
      __db.beginTransaction();
      try {
        // Running it again on a row that is already submitted writes 1 over 1, so repeated calls
        // leave the same state.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkSubmitted.release(_stmt);
    }
  }

  /**
   * Flags every row with the given IdPedidoOffline as submitted. Passing 0 reaches none of the
   * rows whose offline id the adapters stored as NULL.
   */
  @Override
  public void markSubmittedOff(final int idPedidoOffline) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSubmittedOff.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idPedidoOffline);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkSubmittedOff.release(_stmt);
    }
  }

  /**
   * Copies an order id onto rows chosen by offline id. Parameters arrive as (idPedidoOffline,
   * orderId) but are bound in SQL order, orderId first: updateOrderId(57, 1203) sets IdPedido to
   * 1203 on rows with offline id 57, after which getForm(1203), getFormRaw(1203) and
   * deleteForm(1203) find them.
   */
  @Override
  public void updateOrderId(final int idPedidoOffline, final int orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderId.acquire();
    int _argIndex = 1;
    // orderId fills the SET placeholder at index 1; swapping these two bindings would search by
    // the order id and write the offline id instead.
    _stmt.bindLong(_argIndex, orderId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idPedidoOffline);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateOrderId.release(_stmt);
    }
  }

  /**
   * Deletes by IdPedidoOffline and returns the number of rows removed; 0 means no row held that
   * offline id.
   */
  @Override
  public int deleteFormOrderOffline(final int idPedidoOff) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormOrderOffline.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idPedidoOff);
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
      __preparedStmtOfDeleteFormOrderOffline.release(_stmt);
    }
  }

  /**
   * Replaces only the stored order form of rows with the given offline id. The object goes through
   * NovoPedidoFormConverter.toString, the same conversion the insert adapters use, so the read
   * methods decode it with toObject as usual.
   */
  @Override
  public void updateOrderForm(final int idPedidoOff, final NovoPedidoForm orderForm) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderForm.acquire();
    int _argIndex = 1;
    final String _tmp = NovoPedidoFormConverter.toString(orderForm);
    // A null converter result is bound as NULL, which clears the column; the readers then pass
    // null to NovoPedidoFormConverter.toObject.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The key is bound last because its ? comes after the SET clause in the SQL.
    _stmt.bindLong(_argIndex, idPedidoOff);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateOrderForm.release(_stmt);
    }
  }

  /**
   * Observable lookup by IdPedido. The query is taken from Room's pool and bound once here; the
   * LiveData runs call() on Room's query executor when it becomes active and after each committed
   * change to Questionform, reusing the same bound query every time.
   */
  @Override
  public LiveData<QuestionForm> getForm(final int orderId) {
    final String _sql = "SELECT * FROM Questionform WHERE IdPedido=?";
    // The pooled query object has one argument slot; the value bound into it stays there for as
    // long as the returned LiveData lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    // The table-name array tells the invalidation tracker which table's changes should trigger a
    // new run; false means call() is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Questionform"}, false, new Callable<QuestionForm>() {
      @Override
      public QuestionForm call() throws Exception {
        // Each run opens a new cursor on the shared bound query; false skips DBUtil's optional
        // cursor copy, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the column order of SELECT *
          // does not matter. A column missing from the table makes getColumnIndexOrThrow throw
          // instead of reading the wrong field.
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Titulo");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
          final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDispositivo");
          final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "Offline");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "Finalizado");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "Questoes");
          final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
          final int _cursorIndexOfGeolocalizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "Geolocalizacao");
          final int _cursorIndexOfGeolocalizacaoDataSession = CursorUtil.getColumnIndexOrThrow(_cursor, "GeolocalizacaoDataSession");
          final int _cursorIndexOfNovoPedidoForm = CursorUtil.getColumnIndexOrThrow(_cursor, "PedidoForm");
          final int _cursorIndexOfPlateOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "PlacaOcr");
          final int _cursorIndexOfChecklistStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataInicio");
          final int _cursorIndexOfChecklistEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataFim");
          final int _cursorIndexOfGeoLocationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoInicio");
          final int _cursorIndexOfGeoLocationSync = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoSincronizado");
          final int _cursorIndexOfOriginOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistOrigem");
          final int _cursorIndexOfVersionAppSync = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoAppSincronizado");
          final int _cursorIndexOfDispositivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Dispositivo");
          final int _cursorIndexOfEnviromentType = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoAmbiente");
          final int _cursorIndexOfLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAnswer");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
          final int _cursorIndexOfLastDateSyncService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataUltimaSyncServico");
          final int _cursorIndexOfDeviceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceUUID");
          final int _cursorIndexOfTimeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "RestricaoHorario");
          final int _cursorIndexOfOnlyOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "SomenteOnline");
          final int _cursorIndexOfAllowUnregisteredVeicleSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "PermitirFornecedorVeiculoNaoCadastrado");
          final int _cursorIndexOfNumberQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantidadePerguntas");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          final QuestionForm _result;
          // Only the first row is mapped. With no match the LiveData emits null, and if several
          // rows share the IdPedido, the one returned is whichever SQLite yields first, since the
          // query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            // A new QuestionForm is built on every run and filled through its setters, so each
            // emission is a separate object from the one before it.
            _result = new QuestionForm();
            final boolean _tmpDirty;
            final int _tmp;
            // Flags come back as integers and become true for any value other than 0; both 1 and 2
            // give true.
            _tmp = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp != 0;
            _result.setDirty(_tmpDirty);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final boolean _tmpSubmitted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubmitted);
            _tmpSubmitted = _tmp_1 != 0;
            _result.setSubmitted(_tmpSubmitted);
            final String _tmpTitle;
            // isNull is checked before getString, so a NULL column becomes a null field rather
            // than depending on how the cursor renders NULL as text.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            _result.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
            _result.setProviderId(_cursor.getInt(_cursorIndexOfProviderId));
            _result.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
            final String _tmpDeviceDate;
            if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
              _tmpDeviceDate = null;
            } else {
              _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
            }
            _result.setDeviceDate(_tmpDeviceDate);
            final boolean _tmpOffline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOffline);
            _tmpOffline = _tmp_2 != 0;
            _result.setOffline(_tmpOffline);
            final boolean _tmpFinished;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp_3 != 0;
            _result.setFinished(_tmpFinished);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
            }
            // The questions string, possibly null, is decoded by ListQuestionConverter.toObject;
            // what a null input yields is decided by that converter.
            _result.setQuestions(ListQuestionConverter.toObject(_tmp_4));
            _result.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
            final String _tmpGeolocalizacao;
            if (_cursor.isNull(_cursorIndexOfGeolocalizacao)) {
              _tmpGeolocalizacao = null;
            } else {
              _tmpGeolocalizacao = _cursor.getString(_cursorIndexOfGeolocalizacao);
            }
            _result.setGeolocalizacao(_tmpGeolocalizacao);
            final String _tmpGeolocalizacaoDataSession;
            if (_cursor.isNull(_cursorIndexOfGeolocalizacaoDataSession)) {
              _tmpGeolocalizacaoDataSession = null;
            } else {
              _tmpGeolocalizacaoDataSession = _cursor.getString(_cursorIndexOfGeolocalizacaoDataSession);
            }
            _result.setGeolocalizacaoDataSession(_tmpGeolocalizacaoDataSession);
            final NovoPedidoForm _tmpNovoPedidoForm;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNovoPedidoForm)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNovoPedidoForm);
            }
            // The order-form string is turned back into a NovoPedidoForm before it is set, the
            // inverse of the converter used when writing.
            _tmpNovoPedidoForm = NovoPedidoFormConverter.toObject(_tmp_5);
            _result.setNovoPedidoForm(_tmpNovoPedidoForm);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPlateOcr)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPlateOcr);
            }
            _result.setPlateOcr(PlateOcrConverter.toObject(_tmp_6));
            final String _tmpChecklistStartDate;
            if (_cursor.isNull(_cursorIndexOfChecklistStartDate)) {
              _tmpChecklistStartDate = null;
            } else {
              _tmpChecklistStartDate = _cursor.getString(_cursorIndexOfChecklistStartDate);
            }
            _result.setChecklistStartDate(_tmpChecklistStartDate);
            final String _tmpChecklistEndDate;
            if (_cursor.isNull(_cursorIndexOfChecklistEndDate)) {
              _tmpChecklistEndDate = null;
            } else {
              _tmpChecklistEndDate = _cursor.getString(_cursorIndexOfChecklistEndDate);
            }
            _result.setChecklistEndDate(_tmpChecklistEndDate);
            final String _tmpGeoLocationStart;
            if (_cursor.isNull(_cursorIndexOfGeoLocationStart)) {
              _tmpGeoLocationStart = null;
            } else {
              _tmpGeoLocationStart = _cursor.getString(_cursorIndexOfGeoLocationStart);
            }
            _result.setGeoLocationStart(_tmpGeoLocationStart);
            final String _tmpGeoLocationSync;
            if (_cursor.isNull(_cursorIndexOfGeoLocationSync)) {
              _tmpGeoLocationSync = null;
            } else {
              _tmpGeoLocationSync = _cursor.getString(_cursorIndexOfGeoLocationSync);
            }
            _result.setGeoLocationSync(_tmpGeoLocationSync);
            final String _tmpOriginOrder;
            if (_cursor.isNull(_cursorIndexOfOriginOrder)) {
              _tmpOriginOrder = null;
            } else {
              _tmpOriginOrder = _cursor.getString(_cursorIndexOfOriginOrder);
            }
            _result.setOriginOrder(_tmpOriginOrder);
            final String _tmpVersionAppSync;
            if (_cursor.isNull(_cursorIndexOfVersionAppSync)) {
              _tmpVersionAppSync = null;
            } else {
              _tmpVersionAppSync = _cursor.getString(_cursorIndexOfVersionAppSync);
            }
            _result.setVersionAppSync(_tmpVersionAppSync);
            final String _tmpDispositivo;
            if (_cursor.isNull(_cursorIndexOfDispositivo)) {
              _tmpDispositivo = null;
            } else {
              _tmpDispositivo = _cursor.getString(_cursorIndexOfDispositivo);
            }
            _result.setDispositivo(_tmpDispositivo);
            _result.setEnviromentType(_cursor.getInt(_cursorIndexOfEnviromentType));
            _result.setLastAnswer(_cursor.getInt(_cursorIndexOfLastAnswer));
            _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            final String _tmpLastDateSyncService;
            if (_cursor.isNull(_cursorIndexOfLastDateSyncService)) {
              _tmpLastDateSyncService = null;
            } else {
              _tmpLastDateSyncService = _cursor.getString(_cursorIndexOfLastDateSyncService);
            }
            _result.setLastDateSyncService(_tmpLastDateSyncService);
            final String _tmpDeviceUuid;
            if (_cursor.isNull(_cursorIndexOfDeviceUuid)) {
              _tmpDeviceUuid = null;
            } else {
              _tmpDeviceUuid = _cursor.getString(_cursorIndexOfDeviceUuid);
            }
            _result.setDeviceUuid(_tmpDeviceUuid);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTimeRestriction)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTimeRestriction);
            }
            // The time restriction is rebuilt from its stored text by
            // TimeRestrictionConverter.toObject, the reverse of the toString call in both insert
            // adapters.
            _result.setTimeRestriction(TimeRestrictionConverter.toObject(_tmp_7));
            final boolean _tmpOnlyOnline;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfOnlyOnline);
            _tmpOnlyOnline = _tmp_8 != 0;
            _result.setOnlyOnline(_tmpOnlyOnline);
            final boolean _tmpAllowUnregisteredVeicleSupplier;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfAllowUnregisteredVeicleSupplier);
            _tmpAllowUnregisteredVeicleSupplier = _tmp_9 != 0;
            _result.setAllowUnregisteredVeicleSupplier(_tmpAllowUnregisteredVeicleSupplier);
            _result.setNumberQuestions(_cursor.getInt(_cursorIndexOfNumberQuestions));
            final boolean _tmpApiSuccess;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_10 != 0;
            _result.setApiSuccess(_tmpApiSuccess);
            final String _tmpApiMessage;
            if (_cursor.isNull(_cursorIndexOfApiMessage)) {
              _tmpApiMessage = null;
            } else {
              _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
            }
            _result.setApiMessage(_tmpApiMessage);
          } else {
            // With no row, the LiveData's value becomes null, so observers have to handle a
            // missing form.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed at the end of each run; the bound query stays open because
          // the next invalidation reuses it.
          _cursor.close();
        }
      }

      // Returns the pooled query once the LiveData's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable lookup by IdPedidoOffline, built the same way as getForm. The id is bound once, so
   * observing a different offline id takes a new call and a new LiveData.
   */
  @Override
  public LiveData<QuestionForm> getFormOffline(final int idPedidoOffline) {
    final String _sql = "SELECT * FROM Questionform WHERE IdPedidoOffline=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPedidoOffline);
    // It runs again after any committed change to Questionform, not only changes to the matching
    // row, so observers may receive an equal form more than once.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Questionform"}, false, new Callable<QuestionForm>() {
      @Override
      public QuestionForm call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Titulo");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
          final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDispositivo");
          final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "Offline");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "Finalizado");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "Questoes");
          final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
          final int _cursorIndexOfGeolocalizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "Geolocalizacao");
          final int _cursorIndexOfGeolocalizacaoDataSession = CursorUtil.getColumnIndexOrThrow(_cursor, "GeolocalizacaoDataSession");
          final int _cursorIndexOfNovoPedidoForm = CursorUtil.getColumnIndexOrThrow(_cursor, "PedidoForm");
          final int _cursorIndexOfPlateOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "PlacaOcr");
          final int _cursorIndexOfChecklistStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataInicio");
          final int _cursorIndexOfChecklistEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataFim");
          final int _cursorIndexOfGeoLocationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoInicio");
          final int _cursorIndexOfGeoLocationSync = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoSincronizado");
          final int _cursorIndexOfOriginOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistOrigem");
          final int _cursorIndexOfVersionAppSync = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoAppSincronizado");
          final int _cursorIndexOfDispositivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Dispositivo");
          final int _cursorIndexOfEnviromentType = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoAmbiente");
          final int _cursorIndexOfLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAnswer");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
          final int _cursorIndexOfLastDateSyncService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataUltimaSyncServico");
          final int _cursorIndexOfDeviceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceUUID");
          final int _cursorIndexOfTimeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "RestricaoHorario");
          final int _cursorIndexOfOnlyOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "SomenteOnline");
          final int _cursorIndexOfAllowUnregisteredVeicleSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "PermitirFornecedorVeiculoNaoCadastrado");
          final int _cursorIndexOfNumberQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantidadePerguntas");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          final QuestionForm _result;
          // A missing offline id yields null. An id of 0 cannot match rows stored through the
          // adapters, which saved 0 as NULL.
          if (_cursor.moveToFirst()) {
            _result = new QuestionForm();
            final boolean _tmpDirty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp != 0;
            _result.setDirty(_tmpDirty);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final boolean _tmpSubmitted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubmitted);
            _tmpSubmitted = _tmp_1 != 0;
            _result.setSubmitted(_tmpSubmitted);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            _result.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
            _result.setProviderId(_cursor.getInt(_cursorIndexOfProviderId));
            _result.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
            final String _tmpDeviceDate;
            if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
              _tmpDeviceDate = null;
            } else {
              _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
            }
            _result.setDeviceDate(_tmpDeviceDate);
            final boolean _tmpOffline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOffline);
            _tmpOffline = _tmp_2 != 0;
            _result.setOffline(_tmpOffline);
            final boolean _tmpFinished;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp_3 != 0;
            _result.setFinished(_tmpFinished);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
            }
            _result.setQuestions(ListQuestionConverter.toObject(_tmp_4));
            _result.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
            final String _tmpGeolocalizacao;
            if (_cursor.isNull(_cursorIndexOfGeolocalizacao)) {
              _tmpGeolocalizacao = null;
            } else {
              _tmpGeolocalizacao = _cursor.getString(_cursorIndexOfGeolocalizacao);
            }
            _result.setGeolocalizacao(_tmpGeolocalizacao);
            final String _tmpGeolocalizacaoDataSession;
            if (_cursor.isNull(_cursorIndexOfGeolocalizacaoDataSession)) {
              _tmpGeolocalizacaoDataSession = null;
            } else {
              _tmpGeolocalizacaoDataSession = _cursor.getString(_cursorIndexOfGeolocalizacaoDataSession);
            }
            _result.setGeolocalizacaoDataSession(_tmpGeolocalizacaoDataSession);
            final NovoPedidoForm _tmpNovoPedidoForm;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNovoPedidoForm)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNovoPedidoForm);
            }
            _tmpNovoPedidoForm = NovoPedidoFormConverter.toObject(_tmp_5);
            _result.setNovoPedidoForm(_tmpNovoPedidoForm);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPlateOcr)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPlateOcr);
            }
            _result.setPlateOcr(PlateOcrConverter.toObject(_tmp_6));
            final String _tmpChecklistStartDate;
            if (_cursor.isNull(_cursorIndexOfChecklistStartDate)) {
              _tmpChecklistStartDate = null;
            } else {
              _tmpChecklistStartDate = _cursor.getString(_cursorIndexOfChecklistStartDate);
            }
            _result.setChecklistStartDate(_tmpChecklistStartDate);
            final String _tmpChecklistEndDate;
            if (_cursor.isNull(_cursorIndexOfChecklistEndDate)) {
              _tmpChecklistEndDate = null;
            } else {
              _tmpChecklistEndDate = _cursor.getString(_cursorIndexOfChecklistEndDate);
            }
            _result.setChecklistEndDate(_tmpChecklistEndDate);
            final String _tmpGeoLocationStart;
            if (_cursor.isNull(_cursorIndexOfGeoLocationStart)) {
              _tmpGeoLocationStart = null;
            } else {
              _tmpGeoLocationStart = _cursor.getString(_cursorIndexOfGeoLocationStart);
            }
            _result.setGeoLocationStart(_tmpGeoLocationStart);
            final String _tmpGeoLocationSync;
            if (_cursor.isNull(_cursorIndexOfGeoLocationSync)) {
              _tmpGeoLocationSync = null;
            } else {
              _tmpGeoLocationSync = _cursor.getString(_cursorIndexOfGeoLocationSync);
            }
            _result.setGeoLocationSync(_tmpGeoLocationSync);
            final String _tmpOriginOrder;
            if (_cursor.isNull(_cursorIndexOfOriginOrder)) {
              _tmpOriginOrder = null;
            } else {
              _tmpOriginOrder = _cursor.getString(_cursorIndexOfOriginOrder);
            }
            _result.setOriginOrder(_tmpOriginOrder);
            final String _tmpVersionAppSync;
            if (_cursor.isNull(_cursorIndexOfVersionAppSync)) {
              _tmpVersionAppSync = null;
            } else {
              _tmpVersionAppSync = _cursor.getString(_cursorIndexOfVersionAppSync);
            }
            _result.setVersionAppSync(_tmpVersionAppSync);
            final String _tmpDispositivo;
            if (_cursor.isNull(_cursorIndexOfDispositivo)) {
              _tmpDispositivo = null;
            } else {
              _tmpDispositivo = _cursor.getString(_cursorIndexOfDispositivo);
            }
            _result.setDispositivo(_tmpDispositivo);
            _result.setEnviromentType(_cursor.getInt(_cursorIndexOfEnviromentType));
            _result.setLastAnswer(_cursor.getInt(_cursorIndexOfLastAnswer));
            _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            final String _tmpLastDateSyncService;
            if (_cursor.isNull(_cursorIndexOfLastDateSyncService)) {
              _tmpLastDateSyncService = null;
            } else {
              _tmpLastDateSyncService = _cursor.getString(_cursorIndexOfLastDateSyncService);
            }
            _result.setLastDateSyncService(_tmpLastDateSyncService);
            final String _tmpDeviceUuid;
            if (_cursor.isNull(_cursorIndexOfDeviceUuid)) {
              _tmpDeviceUuid = null;
            } else {
              _tmpDeviceUuid = _cursor.getString(_cursorIndexOfDeviceUuid);
            }
            _result.setDeviceUuid(_tmpDeviceUuid);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTimeRestriction)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTimeRestriction);
            }
            _result.setTimeRestriction(TimeRestrictionConverter.toObject(_tmp_7));
            final boolean _tmpOnlyOnline;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfOnlyOnline);
            _tmpOnlyOnline = _tmp_8 != 0;
            _result.setOnlyOnline(_tmpOnlyOnline);
            final boolean _tmpAllowUnregisteredVeicleSupplier;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfAllowUnregisteredVeicleSupplier);
            _tmpAllowUnregisteredVeicleSupplier = _tmp_9 != 0;
            _result.setAllowUnregisteredVeicleSupplier(_tmpAllowUnregisteredVeicleSupplier);
            _result.setNumberQuestions(_cursor.getInt(_cursorIndexOfNumberQuestions));
            final boolean _tmpApiSuccess;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_10 != 0;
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
          // Closing the cursor in finally still happens when a converter throws while the row is
          // being mapped.
          _cursor.close();
        }
      }

      // Tying release to finalize keeps the pooled query reserved while the callable is reachable,
      // which every run depends on because the argument was bound only once, at creation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup by IdPedidoOffline that returns the first matching form or null. It queries on
   * the calling thread, so Room rejects it on the main thread unless main-thread queries were
   * allowed when the database was built.
   */
  @Override
  public QuestionForm getFormOff(final int idPedidoOffline) {
    final String _sql = "SELECT * FROM Questionform WHERE IdPedidoOffline=?";
    // Pooled query with one argument slot; it goes back to the pool in the finally below, so it
    // must not be kept after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPedidoOffline);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Titulo");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
      final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDispositivo");
      final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "Offline");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "Finalizado");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "Questoes");
      final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
      final int _cursorIndexOfGeolocalizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "Geolocalizacao");
      final int _cursorIndexOfGeolocalizacaoDataSession = CursorUtil.getColumnIndexOrThrow(_cursor, "GeolocalizacaoDataSession");
      final int _cursorIndexOfNovoPedidoForm = CursorUtil.getColumnIndexOrThrow(_cursor, "PedidoForm");
      final int _cursorIndexOfPlateOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "PlacaOcr");
      final int _cursorIndexOfChecklistStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataInicio");
      final int _cursorIndexOfChecklistEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataFim");
      final int _cursorIndexOfGeoLocationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoInicio");
      final int _cursorIndexOfGeoLocationSync = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoSincronizado");
      final int _cursorIndexOfOriginOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistOrigem");
      final int _cursorIndexOfVersionAppSync = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoAppSincronizado");
      final int _cursorIndexOfDispositivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Dispositivo");
      final int _cursorIndexOfEnviromentType = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoAmbiente");
      final int _cursorIndexOfLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAnswer");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfLastDateSyncService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataUltimaSyncServico");
      final int _cursorIndexOfDeviceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceUUID");
      final int _cursorIndexOfTimeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "RestricaoHorario");
      final int _cursorIndexOfOnlyOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "SomenteOnline");
      final int _cursorIndexOfAllowUnregisteredVeicleSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "PermitirFornecedorVeiculoNaoCadastrado");
      final int _cursorIndexOfNumberQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantidadePerguntas");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final QuestionForm _result;
      // If moveToFirst returns false there is no row, and the method returns null rather than an
      // empty form.
      if (_cursor.moveToFirst()) {
        _result = new QuestionForm();
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        _result.setDirty(_tmpDirty);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final boolean _tmpSubmitted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubmitted);
        _tmpSubmitted = _tmp_1 != 0;
        _result.setSubmitted(_tmpSubmitted);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        _result.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
        _result.setProviderId(_cursor.getInt(_cursorIndexOfProviderId));
        _result.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
        final String _tmpDeviceDate;
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _tmpDeviceDate = null;
        } else {
          _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
        }
        _result.setDeviceDate(_tmpDeviceDate);
        final boolean _tmpOffline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffline);
        _tmpOffline = _tmp_2 != 0;
        _result.setOffline(_tmpOffline);
        final boolean _tmpFinished;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_3 != 0;
        _result.setFinished(_tmpFinished);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
        }
        _result.setQuestions(ListQuestionConverter.toObject(_tmp_4));
        _result.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
        final String _tmpGeolocalizacao;
        if (_cursor.isNull(_cursorIndexOfGeolocalizacao)) {
          _tmpGeolocalizacao = null;
        } else {
          _tmpGeolocalizacao = _cursor.getString(_cursorIndexOfGeolocalizacao);
        }
        _result.setGeolocalizacao(_tmpGeolocalizacao);
        final String _tmpGeolocalizacaoDataSession;
        if (_cursor.isNull(_cursorIndexOfGeolocalizacaoDataSession)) {
          _tmpGeolocalizacaoDataSession = null;
        } else {
          _tmpGeolocalizacaoDataSession = _cursor.getString(_cursorIndexOfGeolocalizacaoDataSession);
        }
        _result.setGeolocalizacaoDataSession(_tmpGeolocalizacaoDataSession);
        final NovoPedidoForm _tmpNovoPedidoForm;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNovoPedidoForm)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNovoPedidoForm);
        }
        _tmpNovoPedidoForm = NovoPedidoFormConverter.toObject(_tmp_5);
        _result.setNovoPedidoForm(_tmpNovoPedidoForm);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlateOcr)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPlateOcr);
        }
        _result.setPlateOcr(PlateOcrConverter.toObject(_tmp_6));
        final String _tmpChecklistStartDate;
        if (_cursor.isNull(_cursorIndexOfChecklistStartDate)) {
          _tmpChecklistStartDate = null;
        } else {
          _tmpChecklistStartDate = _cursor.getString(_cursorIndexOfChecklistStartDate);
        }
        _result.setChecklistStartDate(_tmpChecklistStartDate);
        final String _tmpChecklistEndDate;
        if (_cursor.isNull(_cursorIndexOfChecklistEndDate)) {
          _tmpChecklistEndDate = null;
        } else {
          _tmpChecklistEndDate = _cursor.getString(_cursorIndexOfChecklistEndDate);
        }
        _result.setChecklistEndDate(_tmpChecklistEndDate);
        final String _tmpGeoLocationStart;
        if (_cursor.isNull(_cursorIndexOfGeoLocationStart)) {
          _tmpGeoLocationStart = null;
        } else {
          _tmpGeoLocationStart = _cursor.getString(_cursorIndexOfGeoLocationStart);
        }
        _result.setGeoLocationStart(_tmpGeoLocationStart);
        final String _tmpGeoLocationSync;
        if (_cursor.isNull(_cursorIndexOfGeoLocationSync)) {
          _tmpGeoLocationSync = null;
        } else {
          _tmpGeoLocationSync = _cursor.getString(_cursorIndexOfGeoLocationSync);
        }
        _result.setGeoLocationSync(_tmpGeoLocationSync);
        final String _tmpOriginOrder;
        if (_cursor.isNull(_cursorIndexOfOriginOrder)) {
          _tmpOriginOrder = null;
        } else {
          _tmpOriginOrder = _cursor.getString(_cursorIndexOfOriginOrder);
        }
        _result.setOriginOrder(_tmpOriginOrder);
        final String _tmpVersionAppSync;
        if (_cursor.isNull(_cursorIndexOfVersionAppSync)) {
          _tmpVersionAppSync = null;
        } else {
          _tmpVersionAppSync = _cursor.getString(_cursorIndexOfVersionAppSync);
        }
        _result.setVersionAppSync(_tmpVersionAppSync);
        final String _tmpDispositivo;
        if (_cursor.isNull(_cursorIndexOfDispositivo)) {
          _tmpDispositivo = null;
        } else {
          _tmpDispositivo = _cursor.getString(_cursorIndexOfDispositivo);
        }
        _result.setDispositivo(_tmpDispositivo);
        _result.setEnviromentType(_cursor.getInt(_cursorIndexOfEnviromentType));
        _result.setLastAnswer(_cursor.getInt(_cursorIndexOfLastAnswer));
        _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        final String _tmpLastDateSyncService;
        if (_cursor.isNull(_cursorIndexOfLastDateSyncService)) {
          _tmpLastDateSyncService = null;
        } else {
          _tmpLastDateSyncService = _cursor.getString(_cursorIndexOfLastDateSyncService);
        }
        _result.setLastDateSyncService(_tmpLastDateSyncService);
        final String _tmpDeviceUuid;
        if (_cursor.isNull(_cursorIndexOfDeviceUuid)) {
          _tmpDeviceUuid = null;
        } else {
          _tmpDeviceUuid = _cursor.getString(_cursorIndexOfDeviceUuid);
        }
        _result.setDeviceUuid(_tmpDeviceUuid);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTimeRestriction)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTimeRestriction);
        }
        _result.setTimeRestriction(TimeRestrictionConverter.toObject(_tmp_7));
        final boolean _tmpOnlyOnline;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOnlyOnline);
        _tmpOnlyOnline = _tmp_8 != 0;
        _result.setOnlyOnline(_tmpOnlyOnline);
        final boolean _tmpAllowUnregisteredVeicleSupplier;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAllowUnregisteredVeicleSupplier);
        _tmpAllowUnregisteredVeicleSupplier = _tmp_9 != 0;
        _result.setAllowUnregisteredVeicleSupplier(_tmpAllowUnregisteredVeicleSupplier);
        _result.setNumberQuestions(_cursor.getInt(_cursorIndexOfNumberQuestions));
        final boolean _tmpApiSuccess;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_10 != 0;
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
      // The cursor is closed before the query returns to the pool, and both happen whether mapping
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup by IdPedido that returns the first matching row or null. Its SQL and mapping
   * are the same as getQuestionForm, and it is the one-off counterpart of the observable getForm.
   */
  @Override
  public QuestionForm getFormRaw(final int orderId) {
    final String _sql = "SELECT * FROM Questionform WHERE IdPedido=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Titulo");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
      final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDispositivo");
      final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "Offline");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "Finalizado");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "Questoes");
      final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
      final int _cursorIndexOfGeolocalizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "Geolocalizacao");
      final int _cursorIndexOfGeolocalizacaoDataSession = CursorUtil.getColumnIndexOrThrow(_cursor, "GeolocalizacaoDataSession");
      final int _cursorIndexOfNovoPedidoForm = CursorUtil.getColumnIndexOrThrow(_cursor, "PedidoForm");
      final int _cursorIndexOfPlateOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "PlacaOcr");
      final int _cursorIndexOfChecklistStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataInicio");
      final int _cursorIndexOfChecklistEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataFim");
      final int _cursorIndexOfGeoLocationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoInicio");
      final int _cursorIndexOfGeoLocationSync = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoSincronizado");
      final int _cursorIndexOfOriginOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistOrigem");
      final int _cursorIndexOfVersionAppSync = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoAppSincronizado");
      final int _cursorIndexOfDispositivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Dispositivo");
      final int _cursorIndexOfEnviromentType = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoAmbiente");
      final int _cursorIndexOfLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAnswer");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfLastDateSyncService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataUltimaSyncServico");
      final int _cursorIndexOfDeviceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceUUID");
      final int _cursorIndexOfTimeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "RestricaoHorario");
      final int _cursorIndexOfOnlyOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "SomenteOnline");
      final int _cursorIndexOfAllowUnregisteredVeicleSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "PermitirFornecedorVeiculoNaoCadastrado");
      final int _cursorIndexOfNumberQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantidadePerguntas");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final QuestionForm _result;
      // An order id with no row gives null, so callers need a null check before using the result.
      if (_cursor.moveToFirst()) {
        _result = new QuestionForm();
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        _result.setDirty(_tmpDirty);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final boolean _tmpSubmitted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubmitted);
        _tmpSubmitted = _tmp_1 != 0;
        _result.setSubmitted(_tmpSubmitted);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        _result.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
        _result.setProviderId(_cursor.getInt(_cursorIndexOfProviderId));
        _result.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
        final String _tmpDeviceDate;
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _tmpDeviceDate = null;
        } else {
          _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
        }
        _result.setDeviceDate(_tmpDeviceDate);
        final boolean _tmpOffline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffline);
        _tmpOffline = _tmp_2 != 0;
        _result.setOffline(_tmpOffline);
        final boolean _tmpFinished;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_3 != 0;
        _result.setFinished(_tmpFinished);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
        }
        // Questions are rebuilt from their stored string on every call, so changes made to the
        // returned list are not stored until the form is written again through one of the insert
        // methods.
        _result.setQuestions(ListQuestionConverter.toObject(_tmp_4));
        _result.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
        final String _tmpGeolocalizacao;
        if (_cursor.isNull(_cursorIndexOfGeolocalizacao)) {
          _tmpGeolocalizacao = null;
        } else {
          _tmpGeolocalizacao = _cursor.getString(_cursorIndexOfGeolocalizacao);
        }
        _result.setGeolocalizacao(_tmpGeolocalizacao);
        final String _tmpGeolocalizacaoDataSession;
        if (_cursor.isNull(_cursorIndexOfGeolocalizacaoDataSession)) {
          _tmpGeolocalizacaoDataSession = null;
        } else {
          _tmpGeolocalizacaoDataSession = _cursor.getString(_cursorIndexOfGeolocalizacaoDataSession);
        }
        _result.setGeolocalizacaoDataSession(_tmpGeolocalizacaoDataSession);
        final NovoPedidoForm _tmpNovoPedidoForm;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNovoPedidoForm)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNovoPedidoForm);
        }
        _tmpNovoPedidoForm = NovoPedidoFormConverter.toObject(_tmp_5);
        _result.setNovoPedidoForm(_tmpNovoPedidoForm);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlateOcr)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPlateOcr);
        }
        _result.setPlateOcr(PlateOcrConverter.toObject(_tmp_6));
        final String _tmpChecklistStartDate;
        if (_cursor.isNull(_cursorIndexOfChecklistStartDate)) {
          _tmpChecklistStartDate = null;
        } else {
          _tmpChecklistStartDate = _cursor.getString(_cursorIndexOfChecklistStartDate);
        }
        _result.setChecklistStartDate(_tmpChecklistStartDate);
        final String _tmpChecklistEndDate;
        if (_cursor.isNull(_cursorIndexOfChecklistEndDate)) {
          _tmpChecklistEndDate = null;
        } else {
          _tmpChecklistEndDate = _cursor.getString(_cursorIndexOfChecklistEndDate);
        }
        _result.setChecklistEndDate(_tmpChecklistEndDate);
        final String _tmpGeoLocationStart;
        if (_cursor.isNull(_cursorIndexOfGeoLocationStart)) {
          _tmpGeoLocationStart = null;
        } else {
          _tmpGeoLocationStart = _cursor.getString(_cursorIndexOfGeoLocationStart);
        }
        _result.setGeoLocationStart(_tmpGeoLocationStart);
        final String _tmpGeoLocationSync;
        if (_cursor.isNull(_cursorIndexOfGeoLocationSync)) {
          _tmpGeoLocationSync = null;
        } else {
          _tmpGeoLocationSync = _cursor.getString(_cursorIndexOfGeoLocationSync);
        }
        _result.setGeoLocationSync(_tmpGeoLocationSync);
        final String _tmpOriginOrder;
        if (_cursor.isNull(_cursorIndexOfOriginOrder)) {
          _tmpOriginOrder = null;
        } else {
          _tmpOriginOrder = _cursor.getString(_cursorIndexOfOriginOrder);
        }
        _result.setOriginOrder(_tmpOriginOrder);
        final String _tmpVersionAppSync;
        if (_cursor.isNull(_cursorIndexOfVersionAppSync)) {
          _tmpVersionAppSync = null;
        } else {
          _tmpVersionAppSync = _cursor.getString(_cursorIndexOfVersionAppSync);
        }
        _result.setVersionAppSync(_tmpVersionAppSync);
        final String _tmpDispositivo;
        if (_cursor.isNull(_cursorIndexOfDispositivo)) {
          _tmpDispositivo = null;
        } else {
          _tmpDispositivo = _cursor.getString(_cursorIndexOfDispositivo);
        }
        _result.setDispositivo(_tmpDispositivo);
        _result.setEnviromentType(_cursor.getInt(_cursorIndexOfEnviromentType));
        _result.setLastAnswer(_cursor.getInt(_cursorIndexOfLastAnswer));
        _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        final String _tmpLastDateSyncService;
        if (_cursor.isNull(_cursorIndexOfLastDateSyncService)) {
          _tmpLastDateSyncService = null;
        } else {
          _tmpLastDateSyncService = _cursor.getString(_cursorIndexOfLastDateSyncService);
        }
        _result.setLastDateSyncService(_tmpLastDateSyncService);
        final String _tmpDeviceUuid;
        if (_cursor.isNull(_cursorIndexOfDeviceUuid)) {
          _tmpDeviceUuid = null;
        } else {
          _tmpDeviceUuid = _cursor.getString(_cursorIndexOfDeviceUuid);
        }
        _result.setDeviceUuid(_tmpDeviceUuid);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTimeRestriction)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTimeRestriction);
        }
        // The time restriction is decoded with TimeRestrictionConverter.toObject from the string
        // the insert adapters wrote.
        _result.setTimeRestriction(TimeRestrictionConverter.toObject(_tmp_7));
        final boolean _tmpOnlyOnline;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOnlyOnline);
        _tmpOnlyOnline = _tmp_8 != 0;
        _result.setOnlyOnline(_tmpOnlyOnline);
        final boolean _tmpAllowUnregisteredVeicleSupplier;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAllowUnregisteredVeicleSupplier);
        _tmpAllowUnregisteredVeicleSupplier = _tmp_9 != 0;
        _result.setAllowUnregisteredVeicleSupplier(_tmpAllowUnregisteredVeicleSupplier);
        _result.setNumberQuestions(_cursor.getInt(_cursorIndexOfNumberQuestions));
        final boolean _tmpApiSuccess;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_10 != 0;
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
   * Blocking lookup by IdPedido with the same query and mapping as getFormRaw; either returns the
   * first form stored for an order, or null.
   */
  @Override
  public QuestionForm getQuestionForm(final int idPedido) {
    final String _sql = "SELECT * FROM Questionform WHERE IdPedido=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPedido);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Titulo");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
      final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDispositivo");
      final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "Offline");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "Finalizado");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "Questoes");
      final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
      final int _cursorIndexOfGeolocalizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "Geolocalizacao");
      final int _cursorIndexOfGeolocalizacaoDataSession = CursorUtil.getColumnIndexOrThrow(_cursor, "GeolocalizacaoDataSession");
      final int _cursorIndexOfNovoPedidoForm = CursorUtil.getColumnIndexOrThrow(_cursor, "PedidoForm");
      final int _cursorIndexOfPlateOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "PlacaOcr");
      final int _cursorIndexOfChecklistStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataInicio");
      final int _cursorIndexOfChecklistEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataFim");
      final int _cursorIndexOfGeoLocationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoInicio");
      final int _cursorIndexOfGeoLocationSync = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoSincronizado");
      final int _cursorIndexOfOriginOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistOrigem");
      final int _cursorIndexOfVersionAppSync = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoAppSincronizado");
      final int _cursorIndexOfDispositivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Dispositivo");
      final int _cursorIndexOfEnviromentType = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoAmbiente");
      final int _cursorIndexOfLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAnswer");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfLastDateSyncService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataUltimaSyncServico");
      final int _cursorIndexOfDeviceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceUUID");
      final int _cursorIndexOfTimeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "RestricaoHorario");
      final int _cursorIndexOfOnlyOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "SomenteOnline");
      final int _cursorIndexOfAllowUnregisteredVeicleSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "PermitirFornecedorVeiculoNaoCadastrado");
      final int _cursorIndexOfNumberQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantidadePerguntas");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final QuestionForm _result;
      // Only one form is built even when several rows share the order id.
      if (_cursor.moveToFirst()) {
        _result = new QuestionForm();
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        _result.setDirty(_tmpDirty);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final boolean _tmpSubmitted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubmitted);
        _tmpSubmitted = _tmp_1 != 0;
        _result.setSubmitted(_tmpSubmitted);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        _result.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
        _result.setProviderId(_cursor.getInt(_cursorIndexOfProviderId));
        _result.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
        final String _tmpDeviceDate;
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _tmpDeviceDate = null;
        } else {
          _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
        }
        _result.setDeviceDate(_tmpDeviceDate);
        final boolean _tmpOffline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffline);
        _tmpOffline = _tmp_2 != 0;
        _result.setOffline(_tmpOffline);
        final boolean _tmpFinished;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_3 != 0;
        _result.setFinished(_tmpFinished);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
        }
        _result.setQuestions(ListQuestionConverter.toObject(_tmp_4));
        _result.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
        final String _tmpGeolocalizacao;
        if (_cursor.isNull(_cursorIndexOfGeolocalizacao)) {
          _tmpGeolocalizacao = null;
        } else {
          _tmpGeolocalizacao = _cursor.getString(_cursorIndexOfGeolocalizacao);
        }
        _result.setGeolocalizacao(_tmpGeolocalizacao);
        final String _tmpGeolocalizacaoDataSession;
        if (_cursor.isNull(_cursorIndexOfGeolocalizacaoDataSession)) {
          _tmpGeolocalizacaoDataSession = null;
        } else {
          _tmpGeolocalizacaoDataSession = _cursor.getString(_cursorIndexOfGeolocalizacaoDataSession);
        }
        _result.setGeolocalizacaoDataSession(_tmpGeolocalizacaoDataSession);
        final NovoPedidoForm _tmpNovoPedidoForm;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNovoPedidoForm)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNovoPedidoForm);
        }
        _tmpNovoPedidoForm = NovoPedidoFormConverter.toObject(_tmp_5);
        _result.setNovoPedidoForm(_tmpNovoPedidoForm);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlateOcr)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPlateOcr);
        }
        // Plate OCR data is decoded with PlateOcrConverter.toObject from the string written at
        // insert time.
        _result.setPlateOcr(PlateOcrConverter.toObject(_tmp_6));
        final String _tmpChecklistStartDate;
        if (_cursor.isNull(_cursorIndexOfChecklistStartDate)) {
          _tmpChecklistStartDate = null;
        } else {
          _tmpChecklistStartDate = _cursor.getString(_cursorIndexOfChecklistStartDate);
        }
        _result.setChecklistStartDate(_tmpChecklistStartDate);
        final String _tmpChecklistEndDate;
        if (_cursor.isNull(_cursorIndexOfChecklistEndDate)) {
          _tmpChecklistEndDate = null;
        } else {
          _tmpChecklistEndDate = _cursor.getString(_cursorIndexOfChecklistEndDate);
        }
        _result.setChecklistEndDate(_tmpChecklistEndDate);
        final String _tmpGeoLocationStart;
        if (_cursor.isNull(_cursorIndexOfGeoLocationStart)) {
          _tmpGeoLocationStart = null;
        } else {
          _tmpGeoLocationStart = _cursor.getString(_cursorIndexOfGeoLocationStart);
        }
        _result.setGeoLocationStart(_tmpGeoLocationStart);
        final String _tmpGeoLocationSync;
        if (_cursor.isNull(_cursorIndexOfGeoLocationSync)) {
          _tmpGeoLocationSync = null;
        } else {
          _tmpGeoLocationSync = _cursor.getString(_cursorIndexOfGeoLocationSync);
        }
        _result.setGeoLocationSync(_tmpGeoLocationSync);
        final String _tmpOriginOrder;
        if (_cursor.isNull(_cursorIndexOfOriginOrder)) {
          _tmpOriginOrder = null;
        } else {
          _tmpOriginOrder = _cursor.getString(_cursorIndexOfOriginOrder);
        }
        _result.setOriginOrder(_tmpOriginOrder);
        final String _tmpVersionAppSync;
        if (_cursor.isNull(_cursorIndexOfVersionAppSync)) {
          _tmpVersionAppSync = null;
        } else {
          _tmpVersionAppSync = _cursor.getString(_cursorIndexOfVersionAppSync);
        }
        _result.setVersionAppSync(_tmpVersionAppSync);
        final String _tmpDispositivo;
        if (_cursor.isNull(_cursorIndexOfDispositivo)) {
          _tmpDispositivo = null;
        } else {
          _tmpDispositivo = _cursor.getString(_cursorIndexOfDispositivo);
        }
        _result.setDispositivo(_tmpDispositivo);
        _result.setEnviromentType(_cursor.getInt(_cursorIndexOfEnviromentType));
        _result.setLastAnswer(_cursor.getInt(_cursorIndexOfLastAnswer));
        _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        final String _tmpLastDateSyncService;
        if (_cursor.isNull(_cursorIndexOfLastDateSyncService)) {
          _tmpLastDateSyncService = null;
        } else {
          _tmpLastDateSyncService = _cursor.getString(_cursorIndexOfLastDateSyncService);
        }
        _result.setLastDateSyncService(_tmpLastDateSyncService);
        final String _tmpDeviceUuid;
        if (_cursor.isNull(_cursorIndexOfDeviceUuid)) {
          _tmpDeviceUuid = null;
        } else {
          _tmpDeviceUuid = _cursor.getString(_cursorIndexOfDeviceUuid);
        }
        _result.setDeviceUuid(_tmpDeviceUuid);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTimeRestriction)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTimeRestriction);
        }
        _result.setTimeRestriction(TimeRestrictionConverter.toObject(_tmp_7));
        final boolean _tmpOnlyOnline;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOnlyOnline);
        _tmpOnlyOnline = _tmp_8 != 0;
        _result.setOnlyOnline(_tmpOnlyOnline);
        final boolean _tmpAllowUnregisteredVeicleSupplier;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAllowUnregisteredVeicleSupplier);
        _tmpAllowUnregisteredVeicleSupplier = _tmp_9 != 0;
        _result.setAllowUnregisteredVeicleSupplier(_tmpAllowUnregisteredVeicleSupplier);
        _result.setNumberQuestions(_cursor.getInt(_cursorIndexOfNumberQuestions));
        final boolean _tmpApiSuccess;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_10 != 0;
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
      // Cleanup order matters here: closing the cursor first ends its use of the query before
      // release returns that query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup by IdPedidoOffline with the same query and mapping as getFormOff; it is the
   * one-off counterpart of the observable getFormOffline.
   */
  @Override
  public QuestionForm getQuestionFormOffline(final int idPedidoOffline) {
    final String _sql = "SELECT * FROM Questionform WHERE IdPedidoOffline=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPedidoOffline);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Titulo");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
      final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDispositivo");
      final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "Offline");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "Finalizado");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "Questoes");
      final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
      final int _cursorIndexOfGeolocalizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "Geolocalizacao");
      final int _cursorIndexOfGeolocalizacaoDataSession = CursorUtil.getColumnIndexOrThrow(_cursor, "GeolocalizacaoDataSession");
      final int _cursorIndexOfNovoPedidoForm = CursorUtil.getColumnIndexOrThrow(_cursor, "PedidoForm");
      final int _cursorIndexOfPlateOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "PlacaOcr");
      final int _cursorIndexOfChecklistStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataInicio");
      final int _cursorIndexOfChecklistEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataFim");
      final int _cursorIndexOfGeoLocationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoInicio");
      final int _cursorIndexOfGeoLocationSync = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoSincronizado");
      final int _cursorIndexOfOriginOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistOrigem");
      final int _cursorIndexOfVersionAppSync = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoAppSincronizado");
      final int _cursorIndexOfDispositivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Dispositivo");
      final int _cursorIndexOfEnviromentType = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoAmbiente");
      final int _cursorIndexOfLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAnswer");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfLastDateSyncService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataUltimaSyncServico");
      final int _cursorIndexOfDeviceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceUUID");
      final int _cursorIndexOfTimeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "RestricaoHorario");
      final int _cursorIndexOfOnlyOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "SomenteOnline");
      final int _cursorIndexOfAllowUnregisteredVeicleSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "PermitirFornecedorVeiculoNaoCadastrado");
      final int _cursorIndexOfNumberQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantidadePerguntas");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final QuestionForm _result;
      // Returns null for an unknown offline id, and also for 0 when the matching rows had their
      // offline id stored as NULL.
      if (_cursor.moveToFirst()) {
        _result = new QuestionForm();
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        _result.setDirty(_tmpDirty);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final boolean _tmpSubmitted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubmitted);
        _tmpSubmitted = _tmp_1 != 0;
        _result.setSubmitted(_tmpSubmitted);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        _result.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
        _result.setProviderId(_cursor.getInt(_cursorIndexOfProviderId));
        _result.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
        final String _tmpDeviceDate;
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _tmpDeviceDate = null;
        } else {
          _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
        }
        _result.setDeviceDate(_tmpDeviceDate);
        final boolean _tmpOffline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffline);
        _tmpOffline = _tmp_2 != 0;
        _result.setOffline(_tmpOffline);
        final boolean _tmpFinished;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_3 != 0;
        _result.setFinished(_tmpFinished);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
        }
        _result.setQuestions(ListQuestionConverter.toObject(_tmp_4));
        // The offline id read back is always the one just searched for, since the WHERE clause
        // matched on it and a NULL value can never match.
        _result.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
        final String _tmpGeolocalizacao;
        if (_cursor.isNull(_cursorIndexOfGeolocalizacao)) {
          _tmpGeolocalizacao = null;
        } else {
          _tmpGeolocalizacao = _cursor.getString(_cursorIndexOfGeolocalizacao);
        }
        _result.setGeolocalizacao(_tmpGeolocalizacao);
        final String _tmpGeolocalizacaoDataSession;
        if (_cursor.isNull(_cursorIndexOfGeolocalizacaoDataSession)) {
          _tmpGeolocalizacaoDataSession = null;
        } else {
          _tmpGeolocalizacaoDataSession = _cursor.getString(_cursorIndexOfGeolocalizacaoDataSession);
        }
        _result.setGeolocalizacaoDataSession(_tmpGeolocalizacaoDataSession);
        final NovoPedidoForm _tmpNovoPedidoForm;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNovoPedidoForm)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNovoPedidoForm);
        }
        _tmpNovoPedidoForm = NovoPedidoFormConverter.toObject(_tmp_5);
        _result.setNovoPedidoForm(_tmpNovoPedidoForm);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlateOcr)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPlateOcr);
        }
        _result.setPlateOcr(PlateOcrConverter.toObject(_tmp_6));
        final String _tmpChecklistStartDate;
        if (_cursor.isNull(_cursorIndexOfChecklistStartDate)) {
          _tmpChecklistStartDate = null;
        } else {
          _tmpChecklistStartDate = _cursor.getString(_cursorIndexOfChecklistStartDate);
        }
        _result.setChecklistStartDate(_tmpChecklistStartDate);
        final String _tmpChecklistEndDate;
        if (_cursor.isNull(_cursorIndexOfChecklistEndDate)) {
          _tmpChecklistEndDate = null;
        } else {
          _tmpChecklistEndDate = _cursor.getString(_cursorIndexOfChecklistEndDate);
        }
        _result.setChecklistEndDate(_tmpChecklistEndDate);
        final String _tmpGeoLocationStart;
        if (_cursor.isNull(_cursorIndexOfGeoLocationStart)) {
          _tmpGeoLocationStart = null;
        } else {
          _tmpGeoLocationStart = _cursor.getString(_cursorIndexOfGeoLocationStart);
        }
        _result.setGeoLocationStart(_tmpGeoLocationStart);
        final String _tmpGeoLocationSync;
        if (_cursor.isNull(_cursorIndexOfGeoLocationSync)) {
          _tmpGeoLocationSync = null;
        } else {
          _tmpGeoLocationSync = _cursor.getString(_cursorIndexOfGeoLocationSync);
        }
        _result.setGeoLocationSync(_tmpGeoLocationSync);
        final String _tmpOriginOrder;
        if (_cursor.isNull(_cursorIndexOfOriginOrder)) {
          _tmpOriginOrder = null;
        } else {
          _tmpOriginOrder = _cursor.getString(_cursorIndexOfOriginOrder);
        }
        _result.setOriginOrder(_tmpOriginOrder);
        final String _tmpVersionAppSync;
        if (_cursor.isNull(_cursorIndexOfVersionAppSync)) {
          _tmpVersionAppSync = null;
        } else {
          _tmpVersionAppSync = _cursor.getString(_cursorIndexOfVersionAppSync);
        }
        _result.setVersionAppSync(_tmpVersionAppSync);
        final String _tmpDispositivo;
        if (_cursor.isNull(_cursorIndexOfDispositivo)) {
          _tmpDispositivo = null;
        } else {
          _tmpDispositivo = _cursor.getString(_cursorIndexOfDispositivo);
        }
        _result.setDispositivo(_tmpDispositivo);
        _result.setEnviromentType(_cursor.getInt(_cursorIndexOfEnviromentType));
        _result.setLastAnswer(_cursor.getInt(_cursorIndexOfLastAnswer));
        _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        final String _tmpLastDateSyncService;
        if (_cursor.isNull(_cursorIndexOfLastDateSyncService)) {
          _tmpLastDateSyncService = null;
        } else {
          _tmpLastDateSyncService = _cursor.getString(_cursorIndexOfLastDateSyncService);
        }
        _result.setLastDateSyncService(_tmpLastDateSyncService);
        final String _tmpDeviceUuid;
        if (_cursor.isNull(_cursorIndexOfDeviceUuid)) {
          _tmpDeviceUuid = null;
        } else {
          _tmpDeviceUuid = _cursor.getString(_cursorIndexOfDeviceUuid);
        }
        _result.setDeviceUuid(_tmpDeviceUuid);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTimeRestriction)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTimeRestriction);
        }
        _result.setTimeRestriction(TimeRestrictionConverter.toObject(_tmp_7));
        final boolean _tmpOnlyOnline;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOnlyOnline);
        _tmpOnlyOnline = _tmp_8 != 0;
        _result.setOnlyOnline(_tmpOnlyOnline);
        final boolean _tmpAllowUnregisteredVeicleSupplier;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAllowUnregisteredVeicleSupplier);
        _tmpAllowUnregisteredVeicleSupplier = _tmp_9 != 0;
        _result.setAllowUnregisteredVeicleSupplier(_tmpAllowUnregisteredVeicleSupplier);
        _result.setNumberQuestions(_cursor.getInt(_cursorIndexOfNumberQuestions));
        final boolean _tmpApiSuccess;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_10 != 0;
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
   * Returns every row flagged IsSubmitted=1 as a new list, empty and never null when none are
   * flagged. Rows become flagged through markSubmitted or markSubmittedOff, or by inserting a form
   * whose submitted flag is already true.
   */
  @Override
  public List<QuestionForm> getFormsRawForSync() {
    final String _sql = "SELECT * FROM Questionform WHERE IsSubmitted=1";
    // Zero argument slots: the filter is fixed in the SQL, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Titulo");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
      final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDispositivo");
      final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "Offline");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "Finalizado");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "Questoes");
      final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
      final int _cursorIndexOfGeolocalizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "Geolocalizacao");
      final int _cursorIndexOfGeolocalizacaoDataSession = CursorUtil.getColumnIndexOrThrow(_cursor, "GeolocalizacaoDataSession");
      final int _cursorIndexOfNovoPedidoForm = CursorUtil.getColumnIndexOrThrow(_cursor, "PedidoForm");
      final int _cursorIndexOfPlateOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "PlacaOcr");
      final int _cursorIndexOfChecklistStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataInicio");
      final int _cursorIndexOfChecklistEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataFim");
      final int _cursorIndexOfGeoLocationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoInicio");
      final int _cursorIndexOfGeoLocationSync = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoSincronizado");
      final int _cursorIndexOfOriginOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistOrigem");
      final int _cursorIndexOfVersionAppSync = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoAppSincronizado");
      final int _cursorIndexOfDispositivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Dispositivo");
      final int _cursorIndexOfEnviromentType = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoAmbiente");
      final int _cursorIndexOfLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAnswer");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfLastDateSyncService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataUltimaSyncServico");
      final int _cursorIndexOfDeviceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceUUID");
      final int _cursorIndexOfTimeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "RestricaoHorario");
      final int _cursorIndexOfOnlyOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "SomenteOnline");
      final int _cursorIndexOfAllowUnregisteredVeicleSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "PermitirFornecedorVeiculoNaoCadastrado");
      final int _cursorIndexOfNumberQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantidadePerguntas");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      // The list is sized from the cursor's row count up front; with three submitted rows it
      // starts with capacity 3 and ends with size 3.
      final List<QuestionForm> _result = new ArrayList<QuestionForm>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once, in the order
      // SQLite returns them; there is no ORDER BY to fix that order.
      while(_cursor.moveToNext()) {
        final QuestionForm _item;
        _item = new QuestionForm();
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        _item.setDirty(_tmpDirty);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final boolean _tmpSubmitted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubmitted);
        _tmpSubmitted = _tmp_1 != 0;
        _item.setSubmitted(_tmpSubmitted);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        _item.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
        _item.setProviderId(_cursor.getInt(_cursorIndexOfProviderId));
        _item.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
        final String _tmpDeviceDate;
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _tmpDeviceDate = null;
        } else {
          _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
        }
        _item.setDeviceDate(_tmpDeviceDate);
        final boolean _tmpOffline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffline);
        _tmpOffline = _tmp_2 != 0;
        _item.setOffline(_tmpOffline);
        final boolean _tmpFinished;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_3 != 0;
        _item.setFinished(_tmpFinished);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
        }
        _item.setQuestions(ListQuestionConverter.toObject(_tmp_4));
        _item.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
        final String _tmpGeolocalizacao;
        if (_cursor.isNull(_cursorIndexOfGeolocalizacao)) {
          _tmpGeolocalizacao = null;
        } else {
          _tmpGeolocalizacao = _cursor.getString(_cursorIndexOfGeolocalizacao);
        }
        _item.setGeolocalizacao(_tmpGeolocalizacao);
        final String _tmpGeolocalizacaoDataSession;
        if (_cursor.isNull(_cursorIndexOfGeolocalizacaoDataSession)) {
          _tmpGeolocalizacaoDataSession = null;
        } else {
          _tmpGeolocalizacaoDataSession = _cursor.getString(_cursorIndexOfGeolocalizacaoDataSession);
        }
        _item.setGeolocalizacaoDataSession(_tmpGeolocalizacaoDataSession);
        final NovoPedidoForm _tmpNovoPedidoForm;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNovoPedidoForm)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNovoPedidoForm);
        }
        _tmpNovoPedidoForm = NovoPedidoFormConverter.toObject(_tmp_5);
        _item.setNovoPedidoForm(_tmpNovoPedidoForm);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlateOcr)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPlateOcr);
        }
        _item.setPlateOcr(PlateOcrConverter.toObject(_tmp_6));
        final String _tmpChecklistStartDate;
        if (_cursor.isNull(_cursorIndexOfChecklistStartDate)) {
          _tmpChecklistStartDate = null;
        } else {
          _tmpChecklistStartDate = _cursor.getString(_cursorIndexOfChecklistStartDate);
        }
        _item.setChecklistStartDate(_tmpChecklistStartDate);
        final String _tmpChecklistEndDate;
        if (_cursor.isNull(_cursorIndexOfChecklistEndDate)) {
          _tmpChecklistEndDate = null;
        } else {
          _tmpChecklistEndDate = _cursor.getString(_cursorIndexOfChecklistEndDate);
        }
        _item.setChecklistEndDate(_tmpChecklistEndDate);
        final String _tmpGeoLocationStart;
        if (_cursor.isNull(_cursorIndexOfGeoLocationStart)) {
          _tmpGeoLocationStart = null;
        } else {
          _tmpGeoLocationStart = _cursor.getString(_cursorIndexOfGeoLocationStart);
        }
        _item.setGeoLocationStart(_tmpGeoLocationStart);
        final String _tmpGeoLocationSync;
        if (_cursor.isNull(_cursorIndexOfGeoLocationSync)) {
          _tmpGeoLocationSync = null;
        } else {
          _tmpGeoLocationSync = _cursor.getString(_cursorIndexOfGeoLocationSync);
        }
        _item.setGeoLocationSync(_tmpGeoLocationSync);
        final String _tmpOriginOrder;
        if (_cursor.isNull(_cursorIndexOfOriginOrder)) {
          _tmpOriginOrder = null;
        } else {
          _tmpOriginOrder = _cursor.getString(_cursorIndexOfOriginOrder);
        }
        _item.setOriginOrder(_tmpOriginOrder);
        final String _tmpVersionAppSync;
        if (_cursor.isNull(_cursorIndexOfVersionAppSync)) {
          _tmpVersionAppSync = null;
        } else {
          _tmpVersionAppSync = _cursor.getString(_cursorIndexOfVersionAppSync);
        }
        _item.setVersionAppSync(_tmpVersionAppSync);
        final String _tmpDispositivo;
        if (_cursor.isNull(_cursorIndexOfDispositivo)) {
          _tmpDispositivo = null;
        } else {
          _tmpDispositivo = _cursor.getString(_cursorIndexOfDispositivo);
        }
        _item.setDispositivo(_tmpDispositivo);
        _item.setEnviromentType(_cursor.getInt(_cursorIndexOfEnviromentType));
        _item.setLastAnswer(_cursor.getInt(_cursorIndexOfLastAnswer));
        _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        final String _tmpLastDateSyncService;
        if (_cursor.isNull(_cursorIndexOfLastDateSyncService)) {
          _tmpLastDateSyncService = null;
        } else {
          _tmpLastDateSyncService = _cursor.getString(_cursorIndexOfLastDateSyncService);
        }
        _item.setLastDateSyncService(_tmpLastDateSyncService);
        final String _tmpDeviceUuid;
        if (_cursor.isNull(_cursorIndexOfDeviceUuid)) {
          _tmpDeviceUuid = null;
        } else {
          _tmpDeviceUuid = _cursor.getString(_cursorIndexOfDeviceUuid);
        }
        _item.setDeviceUuid(_tmpDeviceUuid);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTimeRestriction)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTimeRestriction);
        }
        _item.setTimeRestriction(TimeRestrictionConverter.toObject(_tmp_7));
        final boolean _tmpOnlyOnline;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOnlyOnline);
        _tmpOnlyOnline = _tmp_8 != 0;
        _item.setOnlyOnline(_tmpOnlyOnline);
        final boolean _tmpAllowUnregisteredVeicleSupplier;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAllowUnregisteredVeicleSupplier);
        _tmpAllowUnregisteredVeicleSupplier = _tmp_9 != 0;
        _item.setAllowUnregisteredVeicleSupplier(_tmpAllowUnregisteredVeicleSupplier);
        _item.setNumberQuestions(_cursor.getInt(_cursorIndexOfNumberQuestions));
        final boolean _tmpApiSuccess;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_10 != 0;
        _item.setApiSuccess(_tmpApiSuccess);
        final String _tmpApiMessage;
        if (_cursor.isNull(_cursorIndexOfApiMessage)) {
          _tmpApiMessage = null;
        } else {
          _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
        }
        _item.setApiMessage(_tmpApiMessage);
        // Each row gets its own QuestionForm, added to the list only after all of its fields are
        // set.
        _result.add(_item);
      }
      // The returned list is detached from the database, so later writes to the table do not
      // change it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose apiMessage equals the argument exactly. A null argument is bound as
   * NULL, and since apiMessage = NULL is never true in SQL, that call returns an empty list even
   * when some rows hold NULL in apiMessage.
   */
  @Override
  public List<QuestionForm> getFormsNotSync(final String apiMessage) {
    final String _sql = "SELECT * FROM Questionform WHERE apiMessage=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (apiMessage == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The comparison follows the column's collation; under SQLite's default binary collation
      // "Timeout" and "timeout" are different keys.
      _statement.bindString(_argIndex, apiMessage);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Titulo");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
      final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDispositivo");
      final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "Offline");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "Finalizado");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "Questoes");
      final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
      final int _cursorIndexOfGeolocalizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "Geolocalizacao");
      final int _cursorIndexOfGeolocalizacaoDataSession = CursorUtil.getColumnIndexOrThrow(_cursor, "GeolocalizacaoDataSession");
      final int _cursorIndexOfNovoPedidoForm = CursorUtil.getColumnIndexOrThrow(_cursor, "PedidoForm");
      final int _cursorIndexOfPlateOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "PlacaOcr");
      final int _cursorIndexOfChecklistStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataInicio");
      final int _cursorIndexOfChecklistEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataFim");
      final int _cursorIndexOfGeoLocationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoInicio");
      final int _cursorIndexOfGeoLocationSync = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoSincronizado");
      final int _cursorIndexOfOriginOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistOrigem");
      final int _cursorIndexOfVersionAppSync = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoAppSincronizado");
      final int _cursorIndexOfDispositivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Dispositivo");
      final int _cursorIndexOfEnviromentType = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoAmbiente");
      final int _cursorIndexOfLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAnswer");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfLastDateSyncService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataUltimaSyncServico");
      final int _cursorIndexOfDeviceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceUUID");
      final int _cursorIndexOfTimeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "RestricaoHorario");
      final int _cursorIndexOfOnlyOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "SomenteOnline");
      final int _cursorIndexOfAllowUnregisteredVeicleSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "PermitirFornecedorVeiculoNaoCadastrado");
      final int _cursorIndexOfNumberQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantidadePerguntas");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      // No match gives an empty list with capacity 0, not null.
      final List<QuestionForm> _result = new ArrayList<QuestionForm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionForm _item;
        _item = new QuestionForm();
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        _item.setDirty(_tmpDirty);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final boolean _tmpSubmitted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubmitted);
        _tmpSubmitted = _tmp_1 != 0;
        _item.setSubmitted(_tmpSubmitted);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        _item.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
        _item.setProviderId(_cursor.getInt(_cursorIndexOfProviderId));
        _item.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
        final String _tmpDeviceDate;
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _tmpDeviceDate = null;
        } else {
          _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
        }
        _item.setDeviceDate(_tmpDeviceDate);
        final boolean _tmpOffline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffline);
        _tmpOffline = _tmp_2 != 0;
        _item.setOffline(_tmpOffline);
        final boolean _tmpFinished;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_3 != 0;
        _item.setFinished(_tmpFinished);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
        }
        _item.setQuestions(ListQuestionConverter.toObject(_tmp_4));
        _item.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
        final String _tmpGeolocalizacao;
        if (_cursor.isNull(_cursorIndexOfGeolocalizacao)) {
          _tmpGeolocalizacao = null;
        } else {
          _tmpGeolocalizacao = _cursor.getString(_cursorIndexOfGeolocalizacao);
        }
        _item.setGeolocalizacao(_tmpGeolocalizacao);
        final String _tmpGeolocalizacaoDataSession;
        if (_cursor.isNull(_cursorIndexOfGeolocalizacaoDataSession)) {
          _tmpGeolocalizacaoDataSession = null;
        } else {
          _tmpGeolocalizacaoDataSession = _cursor.getString(_cursorIndexOfGeolocalizacaoDataSession);
        }
        _item.setGeolocalizacaoDataSession(_tmpGeolocalizacaoDataSession);
        final NovoPedidoForm _tmpNovoPedidoForm;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNovoPedidoForm)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNovoPedidoForm);
        }
        _tmpNovoPedidoForm = NovoPedidoFormConverter.toObject(_tmp_5);
        _item.setNovoPedidoForm(_tmpNovoPedidoForm);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlateOcr)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPlateOcr);
        }
        _item.setPlateOcr(PlateOcrConverter.toObject(_tmp_6));
        final String _tmpChecklistStartDate;
        if (_cursor.isNull(_cursorIndexOfChecklistStartDate)) {
          _tmpChecklistStartDate = null;
        } else {
          _tmpChecklistStartDate = _cursor.getString(_cursorIndexOfChecklistStartDate);
        }
        _item.setChecklistStartDate(_tmpChecklistStartDate);
        final String _tmpChecklistEndDate;
        if (_cursor.isNull(_cursorIndexOfChecklistEndDate)) {
          _tmpChecklistEndDate = null;
        } else {
          _tmpChecklistEndDate = _cursor.getString(_cursorIndexOfChecklistEndDate);
        }
        _item.setChecklistEndDate(_tmpChecklistEndDate);
        final String _tmpGeoLocationStart;
        if (_cursor.isNull(_cursorIndexOfGeoLocationStart)) {
          _tmpGeoLocationStart = null;
        } else {
          _tmpGeoLocationStart = _cursor.getString(_cursorIndexOfGeoLocationStart);
        }
        _item.setGeoLocationStart(_tmpGeoLocationStart);
        final String _tmpGeoLocationSync;
        if (_cursor.isNull(_cursorIndexOfGeoLocationSync)) {
          _tmpGeoLocationSync = null;
        } else {
          _tmpGeoLocationSync = _cursor.getString(_cursorIndexOfGeoLocationSync);
        }
        _item.setGeoLocationSync(_tmpGeoLocationSync);
        final String _tmpOriginOrder;
        if (_cursor.isNull(_cursorIndexOfOriginOrder)) {
          _tmpOriginOrder = null;
        } else {
          _tmpOriginOrder = _cursor.getString(_cursorIndexOfOriginOrder);
        }
        _item.setOriginOrder(_tmpOriginOrder);
        final String _tmpVersionAppSync;
        if (_cursor.isNull(_cursorIndexOfVersionAppSync)) {
          _tmpVersionAppSync = null;
        } else {
          _tmpVersionAppSync = _cursor.getString(_cursorIndexOfVersionAppSync);
        }
        _item.setVersionAppSync(_tmpVersionAppSync);
        final String _tmpDispositivo;
        if (_cursor.isNull(_cursorIndexOfDispositivo)) {
          _tmpDispositivo = null;
        } else {
          _tmpDispositivo = _cursor.getString(_cursorIndexOfDispositivo);
        }
        _item.setDispositivo(_tmpDispositivo);
        _item.setEnviromentType(_cursor.getInt(_cursorIndexOfEnviromentType));
        _item.setLastAnswer(_cursor.getInt(_cursorIndexOfLastAnswer));
        _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        final String _tmpLastDateSyncService;
        if (_cursor.isNull(_cursorIndexOfLastDateSyncService)) {
          _tmpLastDateSyncService = null;
        } else {
          _tmpLastDateSyncService = _cursor.getString(_cursorIndexOfLastDateSyncService);
        }
        _item.setLastDateSyncService(_tmpLastDateSyncService);
        final String _tmpDeviceUuid;
        if (_cursor.isNull(_cursorIndexOfDeviceUuid)) {
          _tmpDeviceUuid = null;
        } else {
          _tmpDeviceUuid = _cursor.getString(_cursorIndexOfDeviceUuid);
        }
        _item.setDeviceUuid(_tmpDeviceUuid);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTimeRestriction)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTimeRestriction);
        }
        _item.setTimeRestriction(TimeRestrictionConverter.toObject(_tmp_7));
        final boolean _tmpOnlyOnline;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOnlyOnline);
        _tmpOnlyOnline = _tmp_8 != 0;
        _item.setOnlyOnline(_tmpOnlyOnline);
        final boolean _tmpAllowUnregisteredVeicleSupplier;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAllowUnregisteredVeicleSupplier);
        _tmpAllowUnregisteredVeicleSupplier = _tmp_9 != 0;
        _item.setAllowUnregisteredVeicleSupplier(_tmpAllowUnregisteredVeicleSupplier);
        _item.setNumberQuestions(_cursor.getInt(_cursorIndexOfNumberQuestions));
        final boolean _tmpApiSuccess;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_10 != 0;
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
      // Each returned form carries the apiMessage that matched, so every element of the list holds
      // the same message text.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getFormsRawForSync: the list of submitted rows is rebuilt after each
   * committed change to Questionform, so marking, deleting or inserting forms updates observers.
   */
  @Override
  public LiveData<List<QuestionForm>> getFormsRawForSyncLive() {
    final String _sql = "SELECT * FROM Questionform WHERE IsSubmitted=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Again false means the callable runs outside a transaction; the query has no arguments, so
    // the same pooled statement serves every run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Questionform"}, false, new Callable<List<QuestionForm>>() {
      @Override
      public List<QuestionForm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Titulo");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
          final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDispositivo");
          final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "Offline");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "Finalizado");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "Questoes");
          final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
          final int _cursorIndexOfGeolocalizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "Geolocalizacao");
          final int _cursorIndexOfGeolocalizacaoDataSession = CursorUtil.getColumnIndexOrThrow(_cursor, "GeolocalizacaoDataSession");
          final int _cursorIndexOfNovoPedidoForm = CursorUtil.getColumnIndexOrThrow(_cursor, "PedidoForm");
          final int _cursorIndexOfPlateOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "PlacaOcr");
          final int _cursorIndexOfChecklistStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataInicio");
          final int _cursorIndexOfChecklistEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataFim");
          final int _cursorIndexOfGeoLocationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoInicio");
          final int _cursorIndexOfGeoLocationSync = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoSincronizado");
          final int _cursorIndexOfOriginOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistOrigem");
          final int _cursorIndexOfVersionAppSync = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoAppSincronizado");
          final int _cursorIndexOfDispositivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Dispositivo");
          final int _cursorIndexOfEnviromentType = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoAmbiente");
          final int _cursorIndexOfLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAnswer");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
          final int _cursorIndexOfLastDateSyncService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataUltimaSyncServico");
          final int _cursorIndexOfDeviceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceUUID");
          final int _cursorIndexOfTimeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "RestricaoHorario");
          final int _cursorIndexOfOnlyOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "SomenteOnline");
          final int _cursorIndexOfAllowUnregisteredVeicleSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "PermitirFornecedorVeiculoNaoCadastrado");
          final int _cursorIndexOfNumberQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantidadePerguntas");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          // A fresh list is built on every run, so observers receive a new list object each time
          // the table changes.
          final List<QuestionForm> _result = new ArrayList<QuestionForm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionForm _item;
            _item = new QuestionForm();
            final boolean _tmpDirty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp != 0;
            _item.setDirty(_tmpDirty);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final boolean _tmpSubmitted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubmitted);
            _tmpSubmitted = _tmp_1 != 0;
            _item.setSubmitted(_tmpSubmitted);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            _item.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
            _item.setProviderId(_cursor.getInt(_cursorIndexOfProviderId));
            _item.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
            final String _tmpDeviceDate;
            if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
              _tmpDeviceDate = null;
            } else {
              _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
            }
            _item.setDeviceDate(_tmpDeviceDate);
            final boolean _tmpOffline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOffline);
            _tmpOffline = _tmp_2 != 0;
            _item.setOffline(_tmpOffline);
            final boolean _tmpFinished;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp_3 != 0;
            _item.setFinished(_tmpFinished);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
            }
            _item.setQuestions(ListQuestionConverter.toObject(_tmp_4));
            _item.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
            final String _tmpGeolocalizacao;
            if (_cursor.isNull(_cursorIndexOfGeolocalizacao)) {
              _tmpGeolocalizacao = null;
            } else {
              _tmpGeolocalizacao = _cursor.getString(_cursorIndexOfGeolocalizacao);
            }
            _item.setGeolocalizacao(_tmpGeolocalizacao);
            final String _tmpGeolocalizacaoDataSession;
            if (_cursor.isNull(_cursorIndexOfGeolocalizacaoDataSession)) {
              _tmpGeolocalizacaoDataSession = null;
            } else {
              _tmpGeolocalizacaoDataSession = _cursor.getString(_cursorIndexOfGeolocalizacaoDataSession);
            }
            _item.setGeolocalizacaoDataSession(_tmpGeolocalizacaoDataSession);
            final NovoPedidoForm _tmpNovoPedidoForm;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNovoPedidoForm)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNovoPedidoForm);
            }
            _tmpNovoPedidoForm = NovoPedidoFormConverter.toObject(_tmp_5);
            _item.setNovoPedidoForm(_tmpNovoPedidoForm);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPlateOcr)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPlateOcr);
            }
            _item.setPlateOcr(PlateOcrConverter.toObject(_tmp_6));
            final String _tmpChecklistStartDate;
            if (_cursor.isNull(_cursorIndexOfChecklistStartDate)) {
              _tmpChecklistStartDate = null;
            } else {
              _tmpChecklistStartDate = _cursor.getString(_cursorIndexOfChecklistStartDate);
            }
            _item.setChecklistStartDate(_tmpChecklistStartDate);
            final String _tmpChecklistEndDate;
            if (_cursor.isNull(_cursorIndexOfChecklistEndDate)) {
              _tmpChecklistEndDate = null;
            } else {
              _tmpChecklistEndDate = _cursor.getString(_cursorIndexOfChecklistEndDate);
            }
            _item.setChecklistEndDate(_tmpChecklistEndDate);
            final String _tmpGeoLocationStart;
            if (_cursor.isNull(_cursorIndexOfGeoLocationStart)) {
              _tmpGeoLocationStart = null;
            } else {
              _tmpGeoLocationStart = _cursor.getString(_cursorIndexOfGeoLocationStart);
            }
            _item.setGeoLocationStart(_tmpGeoLocationStart);
            final String _tmpGeoLocationSync;
            if (_cursor.isNull(_cursorIndexOfGeoLocationSync)) {
              _tmpGeoLocationSync = null;
            } else {
              _tmpGeoLocationSync = _cursor.getString(_cursorIndexOfGeoLocationSync);
            }
            _item.setGeoLocationSync(_tmpGeoLocationSync);
            final String _tmpOriginOrder;
            if (_cursor.isNull(_cursorIndexOfOriginOrder)) {
              _tmpOriginOrder = null;
            } else {
              _tmpOriginOrder = _cursor.getString(_cursorIndexOfOriginOrder);
            }
            _item.setOriginOrder(_tmpOriginOrder);
            final String _tmpVersionAppSync;
            if (_cursor.isNull(_cursorIndexOfVersionAppSync)) {
              _tmpVersionAppSync = null;
            } else {
              _tmpVersionAppSync = _cursor.getString(_cursorIndexOfVersionAppSync);
            }
            _item.setVersionAppSync(_tmpVersionAppSync);
            final String _tmpDispositivo;
            if (_cursor.isNull(_cursorIndexOfDispositivo)) {
              _tmpDispositivo = null;
            } else {
              _tmpDispositivo = _cursor.getString(_cursorIndexOfDispositivo);
            }
            _item.setDispositivo(_tmpDispositivo);
            _item.setEnviromentType(_cursor.getInt(_cursorIndexOfEnviromentType));
            _item.setLastAnswer(_cursor.getInt(_cursorIndexOfLastAnswer));
            _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            final String _tmpLastDateSyncService;
            if (_cursor.isNull(_cursorIndexOfLastDateSyncService)) {
              _tmpLastDateSyncService = null;
            } else {
              _tmpLastDateSyncService = _cursor.getString(_cursorIndexOfLastDateSyncService);
            }
            _item.setLastDateSyncService(_tmpLastDateSyncService);
            final String _tmpDeviceUuid;
            if (_cursor.isNull(_cursorIndexOfDeviceUuid)) {
              _tmpDeviceUuid = null;
            } else {
              _tmpDeviceUuid = _cursor.getString(_cursorIndexOfDeviceUuid);
            }
            _item.setDeviceUuid(_tmpDeviceUuid);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTimeRestriction)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTimeRestriction);
            }
            _item.setTimeRestriction(TimeRestrictionConverter.toObject(_tmp_7));
            final boolean _tmpOnlyOnline;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfOnlyOnline);
            _tmpOnlyOnline = _tmp_8 != 0;
            _item.setOnlyOnline(_tmpOnlyOnline);
            final boolean _tmpAllowUnregisteredVeicleSupplier;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfAllowUnregisteredVeicleSupplier);
            _tmpAllowUnregisteredVeicleSupplier = _tmp_9 != 0;
            _item.setAllowUnregisteredVeicleSupplier(_tmpAllowUnregisteredVeicleSupplier);
            _item.setNumberQuestions(_cursor.getInt(_cursorIndexOfNumberQuestions));
            final boolean _tmpApiSuccess;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_10 != 0;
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
          // Only the cursor closes per run; the statement outlives it and is used again at the
          // next invalidation.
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
   * Observable count of rows with IsSubmitted=1. COUNT(Id) counts rows whose Id is not NULL, and
   * an aggregate without GROUP BY yields exactly one row, so the emitted value is a number such as
   * 0 or 3.
   */
  @Override
  public LiveData<Integer> getCountToSync() {
    final String _sql = "SELECT COUNT(Id) FROM Questionform WHERE IsSubmitted=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Questionform"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The cursor has a single column, which is read by index 0 rather than by name.
          if (_cursor.moveToFirst()) {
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

      // Released as in the other LiveData reads, when the callable is finalized, because the count
      // query is reused by every run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking count of rows with IsSubmitted=1, returned as an int; with 5 submitted rows it
   * returns 5, and with none it returns 0.
   */
  @Override
  public int getNumQuestionsForSync() {
    final String _sql = "SELECT COUNT(Id) FROM Questionform WHERE IsSubmitted=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // getInt(0) reads the COUNT column; COUNT always returns an integer, so no isNull branch
        // is used here.
        _result = _cursor.getInt(0);
      } else {
        // The 0 fallback covers a cursor with no row, keeping the result an int in every case.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of the table, submitted or not, into a new list; an empty table gives an empty
   * list. Every column is decoded, including the converted ones, so the cost grows with the number
   * of stored forms and the size of their question lists.
   */
  @Override
  public List<QuestionForm> getAllFormsRaw() {
    final String _sql = "SELECT * FROM Questionform";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Titulo");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedido");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
      final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDispositivo");
      final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "Offline");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "Finalizado");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "Questoes");
      final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
      final int _cursorIndexOfGeolocalizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "Geolocalizacao");
      final int _cursorIndexOfGeolocalizacaoDataSession = CursorUtil.getColumnIndexOrThrow(_cursor, "GeolocalizacaoDataSession");
      final int _cursorIndexOfNovoPedidoForm = CursorUtil.getColumnIndexOrThrow(_cursor, "PedidoForm");
      final int _cursorIndexOfPlateOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "PlacaOcr");
      final int _cursorIndexOfChecklistStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataInicio");
      final int _cursorIndexOfChecklistEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistDataFim");
      final int _cursorIndexOfGeoLocationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoInicio");
      final int _cursorIndexOfGeoLocationSync = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistGeolocalizacaoSincronizado");
      final int _cursorIndexOfOriginOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ChecklistOrigem");
      final int _cursorIndexOfVersionAppSync = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoAppSincronizado");
      final int _cursorIndexOfDispositivo = CursorUtil.getColumnIndexOrThrow(_cursor, "Dispositivo");
      final int _cursorIndexOfEnviromentType = CursorUtil.getColumnIndexOrThrow(_cursor, "TipoAmbiente");
      final int _cursorIndexOfLastAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "LastAnswer");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
      final int _cursorIndexOfLastDateSyncService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataUltimaSyncServico");
      final int _cursorIndexOfDeviceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceUUID");
      final int _cursorIndexOfTimeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "RestricaoHorario");
      final int _cursorIndexOfOnlyOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "SomenteOnline");
      final int _cursorIndexOfAllowUnregisteredVeicleSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "PermitirFornecedorVeiculoNaoCadastrado");
      final int _cursorIndexOfNumberQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantidadePerguntas");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final List<QuestionForm> _result = new ArrayList<QuestionForm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionForm _item;
        _item = new QuestionForm();
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        _item.setDirty(_tmpDirty);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final boolean _tmpSubmitted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubmitted);
        _tmpSubmitted = _tmp_1 != 0;
        _item.setSubmitted(_tmpSubmitted);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        _item.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
        _item.setProviderId(_cursor.getInt(_cursorIndexOfProviderId));
        _item.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
        final String _tmpDeviceDate;
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _tmpDeviceDate = null;
        } else {
          _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
        }
        _item.setDeviceDate(_tmpDeviceDate);
        final boolean _tmpOffline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffline);
        _tmpOffline = _tmp_2 != 0;
        _item.setOffline(_tmpOffline);
        final boolean _tmpFinished;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_3 != 0;
        _item.setFinished(_tmpFinished);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfQuestions);
        }
        _item.setQuestions(ListQuestionConverter.toObject(_tmp_4));
        _item.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
        final String _tmpGeolocalizacao;
        if (_cursor.isNull(_cursorIndexOfGeolocalizacao)) {
          _tmpGeolocalizacao = null;
        } else {
          _tmpGeolocalizacao = _cursor.getString(_cursorIndexOfGeolocalizacao);
        }
        _item.setGeolocalizacao(_tmpGeolocalizacao);
        final String _tmpGeolocalizacaoDataSession;
        if (_cursor.isNull(_cursorIndexOfGeolocalizacaoDataSession)) {
          _tmpGeolocalizacaoDataSession = null;
        } else {
          _tmpGeolocalizacaoDataSession = _cursor.getString(_cursorIndexOfGeolocalizacaoDataSession);
        }
        _item.setGeolocalizacaoDataSession(_tmpGeolocalizacaoDataSession);
        final NovoPedidoForm _tmpNovoPedidoForm;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNovoPedidoForm)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNovoPedidoForm);
        }
        _tmpNovoPedidoForm = NovoPedidoFormConverter.toObject(_tmp_5);
        _item.setNovoPedidoForm(_tmpNovoPedidoForm);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlateOcr)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPlateOcr);
        }
        _item.setPlateOcr(PlateOcrConverter.toObject(_tmp_6));
        final String _tmpChecklistStartDate;
        if (_cursor.isNull(_cursorIndexOfChecklistStartDate)) {
          _tmpChecklistStartDate = null;
        } else {
          _tmpChecklistStartDate = _cursor.getString(_cursorIndexOfChecklistStartDate);
        }
        _item.setChecklistStartDate(_tmpChecklistStartDate);
        final String _tmpChecklistEndDate;
        if (_cursor.isNull(_cursorIndexOfChecklistEndDate)) {
          _tmpChecklistEndDate = null;
        } else {
          _tmpChecklistEndDate = _cursor.getString(_cursorIndexOfChecklistEndDate);
        }
        _item.setChecklistEndDate(_tmpChecklistEndDate);
        final String _tmpGeoLocationStart;
        if (_cursor.isNull(_cursorIndexOfGeoLocationStart)) {
          _tmpGeoLocationStart = null;
        } else {
          _tmpGeoLocationStart = _cursor.getString(_cursorIndexOfGeoLocationStart);
        }
        _item.setGeoLocationStart(_tmpGeoLocationStart);
        final String _tmpGeoLocationSync;
        if (_cursor.isNull(_cursorIndexOfGeoLocationSync)) {
          _tmpGeoLocationSync = null;
        } else {
          _tmpGeoLocationSync = _cursor.getString(_cursorIndexOfGeoLocationSync);
        }
        _item.setGeoLocationSync(_tmpGeoLocationSync);
        final String _tmpOriginOrder;
        if (_cursor.isNull(_cursorIndexOfOriginOrder)) {
          _tmpOriginOrder = null;
        } else {
          _tmpOriginOrder = _cursor.getString(_cursorIndexOfOriginOrder);
        }
        _item.setOriginOrder(_tmpOriginOrder);
        final String _tmpVersionAppSync;
        if (_cursor.isNull(_cursorIndexOfVersionAppSync)) {
          _tmpVersionAppSync = null;
        } else {
          _tmpVersionAppSync = _cursor.getString(_cursorIndexOfVersionAppSync);
        }
        _item.setVersionAppSync(_tmpVersionAppSync);
        final String _tmpDispositivo;
        if (_cursor.isNull(_cursorIndexOfDispositivo)) {
          _tmpDispositivo = null;
        } else {
          _tmpDispositivo = _cursor.getString(_cursorIndexOfDispositivo);
        }
        _item.setDispositivo(_tmpDispositivo);
        _item.setEnviromentType(_cursor.getInt(_cursorIndexOfEnviromentType));
        _item.setLastAnswer(_cursor.getInt(_cursorIndexOfLastAnswer));
        _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        final String _tmpLastDateSyncService;
        if (_cursor.isNull(_cursorIndexOfLastDateSyncService)) {
          _tmpLastDateSyncService = null;
        } else {
          _tmpLastDateSyncService = _cursor.getString(_cursorIndexOfLastDateSyncService);
        }
        _item.setLastDateSyncService(_tmpLastDateSyncService);
        final String _tmpDeviceUuid;
        if (_cursor.isNull(_cursorIndexOfDeviceUuid)) {
          _tmpDeviceUuid = null;
        } else {
          _tmpDeviceUuid = _cursor.getString(_cursorIndexOfDeviceUuid);
        }
        _item.setDeviceUuid(_tmpDeviceUuid);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTimeRestriction)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTimeRestriction);
        }
        _item.setTimeRestriction(TimeRestrictionConverter.toObject(_tmp_7));
        final boolean _tmpOnlyOnline;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOnlyOnline);
        _tmpOnlyOnline = _tmp_8 != 0;
        _item.setOnlyOnline(_tmpOnlyOnline);
        final boolean _tmpAllowUnregisteredVeicleSupplier;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAllowUnregisteredVeicleSupplier);
        _tmpAllowUnregisteredVeicleSupplier = _tmp_9 != 0;
        _item.setAllowUnregisteredVeicleSupplier(_tmpAllowUnregisteredVeicleSupplier);
        _item.setNumberQuestions(_cursor.getInt(_cursorIndexOfNumberQuestions));
        final boolean _tmpApiSuccess;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_10 != 0;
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
      // The list is a snapshot; rows written after this call are not reflected in it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes rows whose IdPedido is in the list, using one ? per element, and returns the number
   * deleted. For ids [5, 9, 12] the SQL becomes DELETE FROM Questionform WHERE IdPedido IN (?,?,?)
   * and the three values are bound in list order.
   */
  @Override
  public int deleteQuestionFormsByIds(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled on each call because the placeholder count depends on the list size, so
    // this delete cannot use a shared prepared statement like the others.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Questionform WHERE IdPedido IN (");
    // A null list is given one placeholder, which is bound as NULL below; IdPedido IN (NULL)
    // matches nothing, so that call deletes 0 rows.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled outside the transaction; only its execution is wrapped.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : ids) {
        // A null element is bound as NULL and matches no row while the other elements still apply,
        // so [5, null] deletes only the rows with IdPedido 5.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        // _argIndex advances once per element, so element k always lands on placeholder k+1.
        _argIndex ++;
      }
    }
    // The transaction begins only after every argument is bound, so the delete and its commit are
    // the only work inside it.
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
   * Reports no TypeConverter classes to Room; the converters in this class are called directly, as
   * static methods, in the bind and read code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
