/*
 * Keeps orders as rows of the Records table through Room. Writes pass either through two insertion
 * adapters and one update adapter, which all fill their placeholders with bindRecord, or through
 * shared SQL statements that each call acquires, binds, runs and releases; every write runs in its
 * own transaction. Reads either return LiveData whose query reruns after each committed change to
 * Records, or block the caller and return a value at once. Each row read becomes a new Record
 * filled by column name, with flags read as nonzero integers and nested objects rebuilt by the
 * converters that wrote them.
 */
package br.com.galnevik.partner.data.source.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.galnevik.partner.data.Address;
import br.com.galnevik.partner.data.Car;
import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.PaymentForm;
import br.com.galnevik.partner.data.Prestador;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.ServiceStatus;
import br.com.galnevik.partner.data.ServiceUser;
import br.com.galnevik.partner.data.source.local.converter.AddressConverter;
import br.com.galnevik.partner.data.source.local.converter.CarConverter;
import br.com.galnevik.partner.data.source.local.converter.CarServicesConverter;
import br.com.galnevik.partner.data.source.local.converter.PaymentFormConverter;
import br.com.galnevik.partner.data.source.local.converter.PrestadorConverter;
import br.com.galnevik.partner.data.source.local.converter.ServiceStatusConverter;
import br.com.galnevik.partner.data.source.local.converter.ServiceUserConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of RecordsDao over the Records table. Rows map to Record by column name;
 * booleans are stored as 1 or 0 and the nested car, address, services, user, status, payment form
 * and provider as JSON text through their converters. In the queries the interface's id2 is the
 * column each caller means: the order Id for single-order updates and deletes, IdPrestador for the
 * provider's agenda and count, IdStatus for the history lists; offline_id is IdPedidoOffline,
 * os_id IdFluxoOrdemServico, readed FoiLida, create_date DataCadastro, flag_excluded Submitted and
 * status IdStatus.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordsDao_Impl implements RecordsDao {
  // Database that owns every statement in this class. The constructor hands it to each adapter and
  // shared statement, and the methods use it to open and close transactions, to compile the
  // statements whose SQL depends on a list's size, to run the read queries and to reach the
  // invalidation tracker that makes the LiveData reads rerun after a write to Records.
  private final RoomDatabase __db;

  /**
   * One insertion adapter serves insert, update, addAllNew and replaceAll, as in the other DAOs of
   * this database, so every write replaces the stored row with the same Id.
   */
  private final EntityInsertionAdapter<Record> __insertionAdapterOfRecord;

  // Second insertion adapter, using INSERT OR ABORT. Only addAllNew uses it, so there a Record
  // that conflicts with a stored row on a unique key makes SQLite raise a constraint error instead
  // of replacing the row. The error leaves addAllNew without committing, so none of that list is
  // kept. insert and replaceAll go through the REPLACE adapter and never fail that way on a
  // conflict.
  private final EntityInsertionAdapter<Record> __insertionAdapterOfRecord_1;

  // Update adapter, matched on Id with UPDATE OR ABORT, and only update uses it. When no stored
  // row has the Record's Id the statement matches nothing, changes nothing and raises no error;
  // ABORT matters only if the new values break a constraint, in which case the change is undone
  // and an exception reaches the caller.
  private final EntityDeletionOrUpdateAdapter<Record> __updateAdapterOfRecord;

  // Each SharedSQLiteStatement keeps one compiled statement. A method takes it with acquire, binds
  // its arguments, runs it and gives it back with release in a finally block, so calls made one
  // after another reuse the compiled SQL; when another call still holds it, acquire compiles a
  // separate copy instead, so two threads never overwrite each other's bindings. This one removes
  // one order by Id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  // Matches IdPedidoOffline rather than Id, so every row that shares the given offline id is
  // removed, which can be more than one row; deleteRecordOffline returns that count.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordOffline;

  // No WHERE clause and no argument: running it empties the whole table, every status and every
  // provider.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Sets FoiLida to 1 on every row, whatever its status or provider, so afterwards no row sorts
  // into the unread group of getRecords and getRecordsDesc until a Record with isWasRead false is
  // written again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllReaded;

  // Same update limited to the one row whose Id is bound; every other row keeps its flag.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReaded;

  // Two placeholders, the new IdStatus first and the Id second. Only the IdStatus column changes:
  // the JSON Status column, DataAtualizacao and every other column keep their stored values.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Its two status values, 10 and 5, are written into the SQL text, so the statement needs no
  // binding and the same compiled copy serves every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryRecords;

  // Same shape as the statement above with the fixed values 0 and 1; rows of any other status
  // stay.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInAuctionRecords;

  // One placeholder, the IdStatus whose rows are all deleted; deleteByStatus binds it on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStatus;

  // Only builds objects: no SQL runs here. Each adapter and shared statement compiles its SQL the
  // first time a method acquires it, so creating the DAO does no database work, and a mistake in
  // one SQL text only shows when the method using it first runs.
  public RecordsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter for insert and replaceAll. With OR REPLACE a row that conflicts on a unique key is
    // deleted and the new row inserted, so every column, FoiLida and Submitted included, takes the
    // value carried by the passed Record. A caller that wants to keep a stored read flag or
    // submitted flag must copy it onto the Record before writing.
    this.__insertionAdapterOfRecord = new EntityInsertionAdapter<Record>(__db) {
      @Override
      public String createQuery() {
        // The 47 names here and the 47 placeholders must stay in the order bindRecord binds them.
        // Adding or moving a column means changing this list, the ABORT copy below, the UPDATE and
        // bindRecord together; changing only some of them puts values into the wrong columns or
        // leaves a placeholder unbound.
        return "INSERT OR REPLACE INTO `Records` (`Dirty`,`Submitted`,`Carro`,`Endereco`,`Servicos`,`Usuario`,`Status`,`FormaPagamento`,`Id`,`IdPedidoDistribuicao`,`Identificador`,`IdEvento`,`IdUsuario`,`IdEndereco`,`IdCarro`,`DataServico`,`InformacoesAdicionais`,`PrecoTotal`,`IdCupom`,`TrocoPara`,`IdStatus`,`IdPrestador`,`IdFuncionario`,`InformacaoPrestador`,`Avaliacao`,`AvaliacaoInformacao`,`MotivoCancelamento`,`Assinatura`,`DataCadastro`,`DataAtualizacao`,`IdUsuarioCadastro`,`IdUsuarioAlteracao`,`IdUsuarioExclusao`,`DataServicoOriginal`,`CodigoAutorizacaoPagamento`,`formattedServiceDate`,`Prestador`,`IdPedidoOffline`,`CampoIdentificacao1`,`ValorIdentificacao1`,`CampoIdentificacao2`,`ValorIdentificacao2`,`IdFluxoOrdemServico`,`FoiLida`,`ValorServico`,`apiSuccess`,`apiMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Record value) {
        // Called once per Record just before the statement runs; because both insertion adapters
        // and the update adapter share this binder, the three forms always write the same value
        // into the same column.
        bindRecord(stmt, value);
      }
    };
    // Adapter for addAllNew only. OR ABORT stops the statement on a conflicting key and raises an
    // exception instead of touching the stored row; because addAllNew wraps the whole list in one
    // transaction, that exception also undoes the rows of the list written before it.
    this.__insertionAdapterOfRecord_1 = new EntityInsertionAdapter<Record>(__db) {
      @Override
      public String createQuery() {
        // Same 47 columns and placeholders as the REPLACE form; only the conflict clause differs,
        // so both must be edited together.
        return "INSERT OR ABORT INTO `Records` (`Dirty`,`Submitted`,`Carro`,`Endereco`,`Servicos`,`Usuario`,`Status`,`FormaPagamento`,`Id`,`IdPedidoDistribuicao`,`Identificador`,`IdEvento`,`IdUsuario`,`IdEndereco`,`IdCarro`,`DataServico`,`InformacoesAdicionais`,`PrecoTotal`,`IdCupom`,`TrocoPara`,`IdStatus`,`IdPrestador`,`IdFuncionario`,`InformacaoPrestador`,`Avaliacao`,`AvaliacaoInformacao`,`MotivoCancelamento`,`Assinatura`,`DataCadastro`,`DataAtualizacao`,`IdUsuarioCadastro`,`IdUsuarioAlteracao`,`IdUsuarioExclusao`,`DataServicoOriginal`,`CodigoAutorizacaoPagamento`,`formattedServiceDate`,`Prestador`,`IdPedidoOffline`,`CampoIdentificacao1`,`ValorIdentificacao1`,`CampoIdentificacao2`,`ValorIdentificacao2`,`IdFluxoOrdemServico`,`FoiLida`,`ValorServico`,`apiSuccess`,`apiMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Record value) {
        bindRecord(stmt, value);
      }
    };
    // Adapter for update. It binds all 47 values exactly as an insert would and then the Id once
    // more for the WHERE clause, so the row changed is the one whose Id equals the Record's own
    // Id, and a Record with an Id that is not stored changes no row.
    this.__updateAdapterOfRecord = new EntityDeletionOrUpdateAdapter<Record>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, Id among them, with the Record's values. Since placeholder 9
        // and placeholder 48 both come from getId, the Id written always equals the Id matched, so
        // an update can never move a row to another key or collide with a second row.
        return "UPDATE OR ABORT `Records` SET `Dirty` = ?,`Submitted` = ?,`Carro` = ?,`Endereco` = ?,`Servicos` = ?,`Usuario` = ?,`Status` = ?,`FormaPagamento` = ?,`Id` = ?,`IdPedidoDistribuicao` = ?,`Identificador` = ?,`IdEvento` = ?,`IdUsuario` = ?,`IdEndereco` = ?,`IdCarro` = ?,`DataServico` = ?,`InformacoesAdicionais` = ?,`PrecoTotal` = ?,`IdCupom` = ?,`TrocoPara` = ?,`IdStatus` = ?,`IdPrestador` = ?,`IdFuncionario` = ?,`InformacaoPrestador` = ?,`Avaliacao` = ?,`AvaliacaoInformacao` = ?,`MotivoCancelamento` = ?,`Assinatura` = ?,`DataCadastro` = ?,`DataAtualizacao` = ?,`IdUsuarioCadastro` = ?,`IdUsuarioAlteracao` = ?,`IdUsuarioExclusao` = ?,`DataServicoOriginal` = ?,`CodigoAutorizacaoPagamento` = ?,`formattedServiceDate` = ?,`Prestador` = ?,`IdPedidoOffline` = ?,`CampoIdentificacao1` = ?,`ValorIdentificacao1` = ?,`CampoIdentificacao2` = ?,`ValorIdentificacao2` = ?,`IdFluxoOrdemServico` = ?,`FoiLida` = ?,`ValorServico` = ?,`apiSuccess` = ?,`apiMessage` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Record value) {
        bindRecord(stmt, value);
        // Placeholder 48 is the WHERE Id. Example: a Record with Id 42 binds 42 at positions 9 and
        // 48, so the statement amounts to SET ..., Id = 42, ... WHERE Id = 42 and changes at most
        // the row stored under 42.
        stmt.bindLong(48, value.getId());
      }
    };
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deleteRecord binds its id2 argument at placeholder 1; an Id with no row deletes nothing
        // and the method returns 0.
        final String _query = "DELETE FROM Records WHERE Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deleteRecordOffline binds its argument here; getRecordOffline and
        // getRecordRawByIdOffline read by the same column, so an order can be found and removed by
        // its offline id without knowing its Id.
        final String _query = "DELETE FROM Records WHERE IdPedidoOffline = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Records";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllReaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause. After it runs every row has FoiLida 1, so the first sort key of
        // getRecords and getRecordsDesc is equal for all rows and their order falls back to
        // DataCadastro alone.
        final String _query = "UPDATE Records SET FoiLida = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // updateReaded binds the order's Id here; a row already marked read is written again with
        // the same value, and an Id with no row changes nothing.
        final String _query = "UPDATE Records SET FoiLida = 1 WHERE Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only IdStatus changes. The Status column, which holds the status object as JSON, keeps
        // what the last insert or update wrote, so getServiceStatus on a reloaded Record can still
        // describe the earlier status while getStatusId shows the new one.
        final String _query = "UPDATE Records SET IdStatus = ? WHERE Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistoryRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the rows whose IdStatus is 10 or 5, the same rows that deleteByStatus would
        // remove if called once with 10 and once with 5, but in one statement and one transaction,
        // so observers see a single change.
        final String _query = "DELETE FROM Records WHERE IdStatus = 10 OR IdStatus = 5";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInAuctionRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same pattern for IdStatus 0 or 1. A row with status 2, for example, is kept, as is any
        // row outside these two values.
        final String _query = "DELETE FROM Records WHERE IdStatus = 0 OR IdStatus = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deleteByStatus binds the single status value here; a status with no rows deletes nothing
        // and the method returns 0.
        final String _query = "DELETE FROM Records WHERE IdStatus = ?";
        return _query;
      }
    };
  }

  /**
   * Binds every column of the Records table, in the order of the insert statements' column lists.
   */
  private static void bindRecord(SupportSQLiteStatement stmt, Record value) {
        // Bind positions follow the column list in createQuery one for one.
        final int _tmp;
        // Booleans are written as 1 or 0, and the readers below turn any nonzero integer back into
        // true, so a flag round-trips exactly. Example: isDirty true binds 1 at position 1, and a
        // later read sets dirty to true again because 1 is not 0.
        _tmp = value.isDirty() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSubmitted() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final String _tmp_2;
        // Nested objects are stored as text produced by their converters. A null text binds SQL
        // NULL, and every reader turns a NULL column back into a null string before handing it to
        // the same converter's toObject, so what comes back for a missing car depends only on
        // CarConverter.
        _tmp_2 = CarConverter.toString(value.getCar());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = AddressConverter.toString(value.getAddress());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = CarServicesConverter.toString(value.getServices());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = ServiceUserConverter.toString(value.getUser());
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = ServiceStatusConverter.toString(value.getServiceStatus());
        if (_tmp_6 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = PaymentFormConverter.toString(value.getPaymentForm());
        if (_tmp_7 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_7);
        }
        // Number getters are bound with bindLong and never as NULL, so a Record whose ids were
        // left at 0 stores 0 in IdPedidoDistribuicao, IdEvento, IdUsuario, IdEndereco and IdCarro
        // rather than an empty value, and a reader cannot tell an unset id from the id 0.
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getOrderDistributionId());
        // Each string is checked for null first because bindString does not accept null; a null
        // field becomes SQL NULL and reads back as null, never as an empty string, while an empty
        // string is stored and read back as empty.
        if (value.getIdentifier() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdentifier());
        }
        stmt.bindLong(12, value.getEventId());
        stmt.bindLong(13, value.getUserId());
        stmt.bindLong(14, value.getAddressId());
        stmt.bindLong(15, value.getCarId());
        // DataServico is stored as the text the Record holds; no date is parsed or formatted on
        // either side of the table, so its layout is whatever the caller put in.
        if (value.getDateService() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDateService());
        }
        if (value.getAdditionalInformation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAdditionalInformation());
        }
        // PrecoTotal comes from a primitive double and so always has a value, unlike ValorServico
        // at position 45, which may be NULL.
        stmt.bindDouble(18, value.getTotalPrice());
        stmt.bindLong(19, value.getCouponId());
        stmt.bindLong(20, value.getChangeFor());
        stmt.bindLong(21, value.getStatusId());
        // getLenderId fills IdPrestador, the column getChecklistsCount and getMyAgendaLive filter
        // on, and readers put it back through setLenderId; a Record whose getLenderId returns 0 is
        // therefore listed under provider 0.
        stmt.bindLong(22, value.getLenderId());
        // getOfficialId fills IdFuncionario; no query in this class filters or sorts on that
        // column, it is only stored and read back.
        stmt.bindLong(23, value.getOfficialId());
        if (value.getProviderInformation() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProviderInformation());
        }
        if (value.getEvaluation() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEvaluation());
        }
        if (value.getEvaluationInformation() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getEvaluationInformation());
        }
        if (value.getCancelReason() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCancelReason());
        }
        final int _tmp_8;
        // Assinatura holds only the 1 or 0 of isSignature; no signature data is stored in this
        // table.
        _tmp_8 = value.isSignature() ? 1 : 0;
        stmt.bindLong(28, _tmp_8);
        // DataCadastro is bound as text, so the ORDER BY in getRecords and getRecordsDesc compares
        // it as text; two values sort in time order only if both use the same fixed-width layout
        // with the largest unit first.
        if (value.getDateRegister() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDateRegister());
        }
        if (value.getDateUpdate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDateUpdate());
        }
        // The register, update and delete user columns are bound as text because their getters
        // return strings, unlike the numeric IdUsuario at position 13; they can therefore also be
        // NULL.
        if (value.getRegisterUserId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRegisterUserId());
        }
        if (value.getUpdateUserId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUpdateUserId());
        }
        if (value.getDeleteUserId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDeleteUserId());
        }
        if (value.getOriginalDateService() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOriginalDateService());
        }
        // getPaymentAythorizationCode fills CodigoAutorizacaoPagamento, and readers restore it
        // through setPaymentAythorizationCode; both names are spelled this way on Record.
        if (value.getPaymentAythorizationCode() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPaymentAythorizationCode());
        }
        if (value.getFormattedServiceDate() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFormattedServiceDate());
        }
        final String _tmp_9;
        // The provider object goes through PrestadorConverter into the Prestador column, separate
        // from the numeric IdPrestador at position 22. The two come from different getters and
        // nothing in this class keeps them in step, so the filters by provider use only the
        // number.
        _tmp_9 = PrestadorConverter.toString(value.getPrestador());
        if (_tmp_9 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_9);
        }
        // IdPedidoOffline is bound from a number and so is never NULL for rows written here; that
        // is why COUNT(IdPedidoOffline) in getNumChecklistsOffline and getNumRecords counts every
        // matching row written by this class.
        stmt.bindLong(38, value.getIdPedidoOffline());
        if (value.getCampoIdentificacao1() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCampoIdentificacao1());
        }
        if (value.getValorIdentificacao1() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getValorIdentificacao1());
        }
        if (value.getCampoIdentificacao2() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCampoIdentificacao2());
        }
        if (value.getValorIdentificacao2() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getValorIdentificacao2());
        }
        // getFlowServiceId fills IdFluxoOrdemServico, the column getRecordRawByOSId looks up, and
        // setFlowServiceId restores it on read.
        stmt.bindLong(43, value.getFlowServiceId());
        final int _tmp_10;
        // isWasRead fills FoiLida, the first sort key of getRecords and getRecordsDesc and the
        // flag that updateReaded and updateAllReaded set to 1; a REPLACE write overwrites it with
        // whatever the Record carries.
        _tmp_10 = value.isWasRead() ? 1 : 0;
        stmt.bindLong(44, _tmp_10);
        // ValorServico is a Double that may be null, so it is checked before bindDouble takes it;
        // passing a null into bindDouble would throw while unboxing.
        if (value.getServiceValue() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindDouble(45, value.getServiceValue());
        }
        final int _tmp_11;
        // apiSuccess and apiMessage are stored like the other columns, so whatever the Record
        // carried about its last API answer is still there after the row is reloaded.
        _tmp_11 = value.isApiSuccess() ? 1 : 0;
        stmt.bindLong(46, _tmp_11);
        if (value.getApiMessage() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getApiMessage());
        }
  }

  @Override
  public void insert(final Record record) {
    // Room's check that throws when this blocking call is made from a context that inherited a
    // suspending transaction of this database without running inside it; it fails before any
    // transaction is opened or SQL is run.
    __db.assertNotSuspendingTransaction();
    // One transaction per call. endTransaction commits only if setTransactionSuccessful was
    // reached, so an exception from a converter while binding or from SQLite while inserting rolls
    // the row back and then reaches the caller.
    __db.beginTransaction();
    try {
      // Goes through the REPLACE adapter: a row that conflicts on a unique key is replaced as a
      // whole, so insert also works as an upsert for an order already stored.
      __insertionAdapterOfRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed even when the insert throws; without it the
      // connection would stay inside an open transaction.
      __db.endTransaction();
    }
  }

  // Inserts a list that must be wholly new. Example: given three Records where the second has a
  // key already stored, the ABORT insert throws on the second, setTransactionSuccessful is
  // skipped, and endTransaction rolls back the first as well, leaving the table as it was and
  // passing the exception on. An empty list runs no insert and commits an empty transaction.
  @Override
  public void addAllNew(final List<Record> ordersList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its one compiled statement once per element, in list order, so
      // after a failure on element n the elements before it stay written only until the rollback
      // in endTransaction removes them.
      __insertionAdapterOfRecord_1.insert(ordersList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one stored order with all values of the passed Record, matched on its Id, inside its
  // own transaction.
  @Override
  public void update(final Record record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Record and runs the UPDATE, returning the number of rows changed; this
      // method drops that number, so a caller cannot tell a missing Id from a successful update
      // and must read the row back if it needs to know.
      __updateAdapterOfRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a whole list with REPLACE in one transaction and returns one row id per element; a
  // failure on any element rolls back the whole list, so the table holds either all of it or none
  // of it.
  @Override
  public long[] replaceAll(final List<Record> ordersList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array has the list's length and follows its order. Example: for a list of two Records
      // it holds two row ids, the first for element 0; an empty list gives an empty array and
      // commits nothing.
      final long[] _result = __insertionAdapterOfRecord.insertAndReturnIdsArray(ordersList);
      __db.setTransactionSuccessful();
      // Returned from inside try: the finally still runs endTransaction, which commits because
      // setTransactionSuccessful came first.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the order stored under one Id and returns how many rows went, 0 when no row had that
  // Id.
  @Override
  public int deleteRecord(final int id2) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a freshly compiled copy when another
    // call still holds the cached one, so concurrent deletes never share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens; the outer finally returns the statement to the
    // cache even if beginTransaction itself throws.
    _stmt.bindLong(_argIndex, id2);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows the DELETE removed; it is read before the
        // commit, but a rollback only happens when an exception is thrown, and then no count is
        // returned at all.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released after the transaction ends, in the outer finally, so the statement is back in the
      // cache whether the delete committed or failed; a statement never released would make every
      // later call compile a new copy.
      __preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  // Same steps as deleteRecord with IdPedidoOffline as the key; the result can exceed 1 when
  // several rows share the offline id, and is 0 when none has it.
  @Override
  public int deleteRecordOffline(final int id2) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordOffline.acquire();
    int _argIndex = 1;
    // The argument is widened to a long for binding, so a negative offline id is matched as the
    // same negative number.
    _stmt.bindLong(_argIndex, id2);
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
      __preparedStmtOfDeleteRecordOffline.release(_stmt);
    }
  }

  // Empties Records in one statement and returns how many rows went. After the commit every
  // LiveData read of this class reruns: the lists become empty, the single-order reads emit null
  // and getChecklistsCount emits 0.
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

  // Marks every stored order as read in one statement and one transaction; the row count from
  // executeUpdateDelete is dropped, so the method gives no sign of how many rows changed, and it
  // runs without error on an empty table.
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

  // Marks one order as read by Id; like updateAllReaded it drops the row count, so an unknown Id
  // passes without any sign.
  @Override
  public void updateReaded(final int idr) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReaded.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idr);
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
   * The status fills the SET placeholder and id2 (the order Id) the WHERE one, the reverse of the
   * parameter order.
   */
  @Override
  public int updateStatus(final int id2, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // The status lands in the SET placeholder, so after the commit getRecords for that status
    // includes this order and getRecords for its old status drops it, once their queries rerun.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id2);
    try {
      __db.beginTransaction();
      try {
        // The result is the number of rows with that Id, 0 when there is none. Example:
        // updateStatus(42, 5) runs UPDATE Records SET IdStatus = 5 WHERE Id = 42.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Removes every row with IdStatus 10 or 5 in a single statement and transaction and returns how
  // many rows went across both values together.
  @Override
  public int deleteHistoryRecords() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryRecords.acquire();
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
      __preparedStmtOfDeleteHistoryRecords.release(_stmt);
    }
  }

  // Mirror of deleteHistoryRecords for IdStatus 0 and 1; rows of any other status stay, and the
  // count covers both values together.
  @Override
  public int deleteInAuctionRecords() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInAuctionRecords.acquire();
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
      __preparedStmtOfDeleteInAuctionRecords.release(_stmt);
    }
  }

  // Deletes every row with the given IdStatus and returns how many. Calling it with 10 and then
  // with 5 removes the same rows as one deleteHistoryRecords call, but in two transactions, so
  // observers can see the state in between.
  @Override
  public int deleteByStatus(final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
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
      __preparedStmtOfDeleteByStatus.release(_stmt);
    }
  }

  // Sets one IdStatus on every order whose Id is in the list, in a single statement built for the
  // list's size, and returns the number of rows changed; Ids that are not stored are skipped
  // without error.
  @Override
  public int updateStatusList(final int status, final List<Integer> list) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the list size, so it cannot live in a shared statement; it is built
    // and compiled again on each call and is not returned to any cache.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE Records SET IdStatus = ? WHERE Id IN (");
    // A null list still gets one placeholder, bound to NULL, which matches no row.
    final int _inputSize = list == null ? 1 : list.size();
    // One placeholder per element, separated by commas. Example: status 3 and the list [7, 9] give
    // UPDATE Records SET IdStatus = ? WHERE Id IN (?,?); 3 is bound at 1, 7 at 2 and 9 at 3, and
    // up to two rows change.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled against the database on the caller's thread; since the number of placeholders grows
    // with the list, a list long enough to pass SQLite's limit on bound parameters fails here,
    // before any row changes.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The status takes placeholder 1, so list elements start at placeholder 2 and the index is
    // moved there before the loop.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (list == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : list) {
        // A null element binds NULL; Id = NULL is never true in SQL, so that element matches
        // nothing while the other elements still apply.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The transaction opens only after every value is bound. An empty list gives IN (), which
    // SQLite accepts and which matches no row, so 0 is returned and nothing changes.
    __db.beginTransaction();
    try {
      // As in updateStatus, only IdStatus changes; the JSON Status column of each matched row
      // keeps its old object.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every order whose Id is in the list and returns how many rows went; Ids with no row
  // are ignored and add nothing to the count.
  @Override
  public int deleteRecordsByIds(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Built per call like updateStatusList but with no leading status, so the list fills
    // placeholders from 1. Example: [4, 4, 8] gives DELETE FROM Records WHERE Id IN (?,?,?); the
    // repeated 4 matches the same rows again and adds nothing to the count.
    _stringBuilder.append("DELETE FROM Records WHERE Id IN (");
    // A null list still gets one placeholder, bound to NULL, which matches no row.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The delete and its count run in one transaction, so on an exception no listed row is
    // removed; an empty list gives IN () and removes nothing.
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
   * Unread rows (FoiLida 0) come first; within each group the oldest DataCadastro comes first.
   */
  @Override
  public LiveData<List<Record>> getRecords(final int id2) {
    // Filters on IdStatus alone, across every provider. Example of the order: an unread row stored
    // later comes before a read row stored earlier, because FoiLida 0 sorts before 1 whatever
    // DataCadastro says.
    final String _sql = "SELECT * FROM Records WHERE IdStatus = ? ORDER BY FoiLida, DataCadastro ASC";
    // Takes a query object from Room's pool sized for one argument; it is bound once here and kept
    // for the life of the returned LiveData, so every rerun asks for the same status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id2);
    // The LiveData watches only the Records table: any committed change to its rows through this
    // database marks the query invalid, and while the LiveData is observed the Callable reruns on
    // Room's query executor; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Records"}, false, new Callable<List<Record>>() {
      @Override
      public List<Record> call() throws Exception {
        // Each rerun opens a new cursor over the bound query; false asks Room not to copy the
        // cursor first and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run rather than assumed by position, so
          // SELECT * keeps working whatever the table's column order is; a missing column throws
          // here before any row is read.
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
          final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Endereco");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "Servicos");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "Usuario");
          final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfPaymentForm = CursorUtil.getColumnIndexOrThrow(_cursor, "FormaPagamento");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfOrderDistributionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoDistribuicao");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "Identificador");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEvento");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEndereco");
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCarro");
          final int _cursorIndexOfDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServico");
          final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacoesAdicionais");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "PrecoTotal");
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCupom");
          final int _cursorIndexOfChangeFor = CursorUtil.getColumnIndexOrThrow(_cursor, "TrocoPara");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatus");
          final int _cursorIndexOfLenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
          final int _cursorIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
          final int _cursorIndexOfProviderInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacaoPrestador");
          final int _cursorIndexOfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "Avaliacao");
          final int _cursorIndexOfEvaluationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoInformacao");
          final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "MotivoCancelamento");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "Assinatura");
          final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
          final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
          final int _cursorIndexOfRegisterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioCadastro");
          final int _cursorIndexOfUpdateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioAlteracao");
          final int _cursorIndexOfDeleteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioExclusao");
          final int _cursorIndexOfOriginalDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServicoOriginal");
          final int _cursorIndexOfPaymentAythorizationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CodigoAutorizacaoPagamento");
          final int _cursorIndexOfFormattedServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedServiceDate");
          final int _cursorIndexOfPrestador = CursorUtil.getColumnIndexOrThrow(_cursor, "Prestador");
          final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
          final int _cursorIndexOfCampoIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao1");
          final int _cursorIndexOfValorIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao1");
          final int _cursorIndexOfCampoIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao2");
          final int _cursorIndexOfValorIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao2");
          final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
          final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
          final int _cursorIndexOfServiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorServico");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          // Sized to the cursor's row count so the list does not grow while it fills; a status
          // with no rows yields an empty list, never null.
          final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Record _item;
            _item = new Record();
            final boolean _tmpDirty;
            final int _tmp;
            // Flags are read as integers and any nonzero value counts as true; since bindRecord
            // writes only 1 or 0, this gives back exactly the flag that was written.
            _tmp = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp != 0;
            _item.setDirty(_tmpDirty);
            final boolean _tmpSubmitted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubmitted);
            _tmpSubmitted = _tmp_1 != 0;
            _item.setSubmitted(_tmpSubmitted);
            final Car _tmpCar;
            final String _tmp_2;
            // The isNull check hands the converter a real null instead of reading text from a NULL
            // column; what toObject makes of that null is up to CarConverter.
            if (_cursor.isNull(_cursorIndexOfCar)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCar);
            }
            _tmpCar = CarConverter.toObject(_tmp_2);
            _item.setCar(_tmpCar);
            final Address _tmpAddress;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = AddressConverter.toObject(_tmp_3);
            // Endereco holds the address as JSON through AddressConverter; the numeric IdEndereco
            // read further down is stored separately and the two are not checked against each
            // other.
            _item.setAddress(_tmpAddress);
            final List<CarService> _tmpServices;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServices);
            }
            _tmpServices = CarServicesConverter.toObject(_tmp_4);
            // Servicos holds the whole list of car services as one JSON text, rebuilt on each
            // read, so a single service cannot be queried or changed on its own in SQL.
            _item.setServices(_tmpServices);
            final ServiceUser _tmpUser;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUser);
            }
            _tmpUser = ServiceUserConverter.toObject(_tmp_5);
            _item.setUser(_tmpUser);
            final ServiceStatus _tmpServiceStatus;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfServiceStatus);
            }
            _tmpServiceStatus = ServiceStatusConverter.toObject(_tmp_6);
            _item.setServiceStatus(_tmpServiceStatus);
            final PaymentForm _tmpPaymentForm;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPaymentForm)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPaymentForm);
            }
            _tmpPaymentForm = PaymentFormConverter.toObject(_tmp_7);
            _item.setPaymentForm(_tmpPaymentForm);
            // Id and the other number columns are read with getInt and set directly, with no NULL
            // check; bindRecord never writes NULL into them.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setOrderDistributionId(_cursor.getInt(_cursorIndexOfOrderDistributionId));
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            _item.setIdentifier(_tmpIdentifier);
            _item.setEventId(_cursor.getInt(_cursorIndexOfEventId));
            _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            _item.setAddressId(_cursor.getInt(_cursorIndexOfAddressId));
            _item.setCarId(_cursor.getInt(_cursorIndexOfCarId));
            final String _tmpDateService;
            if (_cursor.isNull(_cursorIndexOfDateService)) {
              _tmpDateService = null;
            } else {
              _tmpDateService = _cursor.getString(_cursorIndexOfDateService);
            }
            _item.setDateService(_tmpDateService);
            final String _tmpAdditionalInformation;
            if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
              _tmpAdditionalInformation = null;
            } else {
              _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
            }
            _item.setAdditionalInformation(_tmpAdditionalInformation);
            _item.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
            _item.setCouponId(_cursor.getInt(_cursorIndexOfCouponId));
            _item.setChangeFor(_cursor.getInt(_cursorIndexOfChangeFor));
            // setStatusId takes IdStatus, the column this query filtered on, so every Record in
            // the list carries the requested status even if its JSON Status column says otherwise.
            _item.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
            _item.setLenderId(_cursor.getInt(_cursorIndexOfLenderId));
            _item.setOfficialId(_cursor.getInt(_cursorIndexOfOfficialId));
            final String _tmpProviderInformation;
            if (_cursor.isNull(_cursorIndexOfProviderInformation)) {
              _tmpProviderInformation = null;
            } else {
              _tmpProviderInformation = _cursor.getString(_cursorIndexOfProviderInformation);
            }
            _item.setProviderInformation(_tmpProviderInformation);
            final String _tmpEvaluation;
            if (_cursor.isNull(_cursorIndexOfEvaluation)) {
              _tmpEvaluation = null;
            } else {
              _tmpEvaluation = _cursor.getString(_cursorIndexOfEvaluation);
            }
            _item.setEvaluation(_tmpEvaluation);
            final String _tmpEvaluationInformation;
            if (_cursor.isNull(_cursorIndexOfEvaluationInformation)) {
              _tmpEvaluationInformation = null;
            } else {
              _tmpEvaluationInformation = _cursor.getString(_cursorIndexOfEvaluationInformation);
            }
            _item.setEvaluationInformation(_tmpEvaluationInformation);
            final String _tmpCancelReason;
            if (_cursor.isNull(_cursorIndexOfCancelReason)) {
              _tmpCancelReason = null;
            } else {
              _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
            }
            _item.setCancelReason(_tmpCancelReason);
            final boolean _tmpSignature;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSignature);
            _tmpSignature = _tmp_8 != 0;
            _item.setSignature(_tmpSignature);
            final String _tmpDateRegister;
            if (_cursor.isNull(_cursorIndexOfDateRegister)) {
              _tmpDateRegister = null;
            } else {
              _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
            }
            _item.setDateRegister(_tmpDateRegister);
            final String _tmpDateUpdate;
            if (_cursor.isNull(_cursorIndexOfDateUpdate)) {
              _tmpDateUpdate = null;
            } else {
              _tmpDateUpdate = _cursor.getString(_cursorIndexOfDateUpdate);
            }
            _item.setDateUpdate(_tmpDateUpdate);
            final String _tmpRegisterUserId;
            if (_cursor.isNull(_cursorIndexOfRegisterUserId)) {
              _tmpRegisterUserId = null;
            } else {
              _tmpRegisterUserId = _cursor.getString(_cursorIndexOfRegisterUserId);
            }
            _item.setRegisterUserId(_tmpRegisterUserId);
            final String _tmpUpdateUserId;
            if (_cursor.isNull(_cursorIndexOfUpdateUserId)) {
              _tmpUpdateUserId = null;
            } else {
              _tmpUpdateUserId = _cursor.getString(_cursorIndexOfUpdateUserId);
            }
            _item.setUpdateUserId(_tmpUpdateUserId);
            final String _tmpDeleteUserId;
            if (_cursor.isNull(_cursorIndexOfDeleteUserId)) {
              _tmpDeleteUserId = null;
            } else {
              _tmpDeleteUserId = _cursor.getString(_cursorIndexOfDeleteUserId);
            }
            _item.setDeleteUserId(_tmpDeleteUserId);
            final String _tmpOriginalDateService;
            if (_cursor.isNull(_cursorIndexOfOriginalDateService)) {
              _tmpOriginalDateService = null;
            } else {
              _tmpOriginalDateService = _cursor.getString(_cursorIndexOfOriginalDateService);
            }
            _item.setOriginalDateService(_tmpOriginalDateService);
            final String _tmpPaymentAythorizationCode;
            if (_cursor.isNull(_cursorIndexOfPaymentAythorizationCode)) {
              _tmpPaymentAythorizationCode = null;
            } else {
              _tmpPaymentAythorizationCode = _cursor.getString(_cursorIndexOfPaymentAythorizationCode);
            }
            _item.setPaymentAythorizationCode(_tmpPaymentAythorizationCode);
            final String _tmpFormattedServiceDate;
            if (_cursor.isNull(_cursorIndexOfFormattedServiceDate)) {
              _tmpFormattedServiceDate = null;
            } else {
              _tmpFormattedServiceDate = _cursor.getString(_cursorIndexOfFormattedServiceDate);
            }
            _item.setFormattedServiceDate(_tmpFormattedServiceDate);
            final Prestador _tmpPrestador;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPrestador)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPrestador);
            }
            _tmpPrestador = PrestadorConverter.toObject(_tmp_9);
            _item.setPrestador(_tmpPrestador);
            _item.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
            final String _tmpCampoIdentificacao1;
            if (_cursor.isNull(_cursorIndexOfCampoIdentificacao1)) {
              _tmpCampoIdentificacao1 = null;
            } else {
              _tmpCampoIdentificacao1 = _cursor.getString(_cursorIndexOfCampoIdentificacao1);
            }
            _item.setCampoIdentificacao1(_tmpCampoIdentificacao1);
            final String _tmpValorIdentificacao1;
            if (_cursor.isNull(_cursorIndexOfValorIdentificacao1)) {
              _tmpValorIdentificacao1 = null;
            } else {
              _tmpValorIdentificacao1 = _cursor.getString(_cursorIndexOfValorIdentificacao1);
            }
            _item.setValorIdentificacao1(_tmpValorIdentificacao1);
            final String _tmpCampoIdentificacao2;
            if (_cursor.isNull(_cursorIndexOfCampoIdentificacao2)) {
              _tmpCampoIdentificacao2 = null;
            } else {
              _tmpCampoIdentificacao2 = _cursor.getString(_cursorIndexOfCampoIdentificacao2);
            }
            _item.setCampoIdentificacao2(_tmpCampoIdentificacao2);
            final String _tmpValorIdentificacao2;
            if (_cursor.isNull(_cursorIndexOfValorIdentificacao2)) {
              _tmpValorIdentificacao2 = null;
            } else {
              _tmpValorIdentificacao2 = _cursor.getString(_cursorIndexOfValorIdentificacao2);
            }
            _item.setValorIdentificacao2(_tmpValorIdentificacao2);
            _item.setFlowServiceId(_cursor.getInt(_cursorIndexOfFlowServiceId));
            final boolean _tmpWasRead;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfWasRead);
            _tmpWasRead = _tmp_10 != 0;
            _item.setWasRead(_tmpWasRead);
            // ValorServico is the only number column read with a NULL check, because it is held as
            // a Double; PrecoTotal and the integer columns are read without one.
            final Double _tmpServiceValue;
            if (_cursor.isNull(_cursorIndexOfServiceValue)) {
              _tmpServiceValue = null;
            } else {
              _tmpServiceValue = _cursor.getDouble(_cursorIndexOfServiceValue);
            }
            _item.setServiceValue(_tmpServiceValue);
            final boolean _tmpApiSuccess;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_11 != 0;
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
          // A new list of new Records is built on every run, so observers get fresh objects after
          // each change, and edits they make to earlier objects are not written back.
          return _result;
        } finally {
          // The cursor is closed after each run, even if mapping throws, but the query object
          // stays bound for the next rerun.
          _cursor.close();
        }
      }

      // The pooled query is given back only when the Callable is garbage collected, because the
      // LiveData may rerun it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * DESC binds only to DataCadastro: unread rows still come first, newest first within each group.
   */
  @Override
  public LiveData<List<Record>> getRecordsDesc(final int id2) {
    // Same filter and the same unread-first key as getRecords; only the direction of the
    // DataCadastro key differs, so switching between the two never moves a row across the read and
    // unread groups.
    final String _sql = "SELECT * FROM Records WHERE IdStatus = ? ORDER BY FoiLida, DataCadastro DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is bound once and fixed for this LiveData; watching another status needs a new
    // call, which returns a new LiveData with its own pooled query.
    _statement.bindLong(_argIndex, id2);
    // Emits once when first observed and again after each commit that changes rows of Records,
    // even one that only touched rows of other statuses, so observers may receive a list equal to
    // the last.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Records"}, false, new Callable<List<Record>>() {
      @Override
      public List<Record> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
          final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Endereco");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "Servicos");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "Usuario");
          final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfPaymentForm = CursorUtil.getColumnIndexOrThrow(_cursor, "FormaPagamento");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfOrderDistributionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoDistribuicao");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "Identificador");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEvento");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEndereco");
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCarro");
          final int _cursorIndexOfDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServico");
          final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacoesAdicionais");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "PrecoTotal");
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCupom");
          final int _cursorIndexOfChangeFor = CursorUtil.getColumnIndexOrThrow(_cursor, "TrocoPara");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatus");
          final int _cursorIndexOfLenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
          final int _cursorIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
          final int _cursorIndexOfProviderInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacaoPrestador");
          final int _cursorIndexOfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "Avaliacao");
          final int _cursorIndexOfEvaluationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoInformacao");
          final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "MotivoCancelamento");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "Assinatura");
          final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
          final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
          final int _cursorIndexOfRegisterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioCadastro");
          final int _cursorIndexOfUpdateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioAlteracao");
          final int _cursorIndexOfDeleteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioExclusao");
          final int _cursorIndexOfOriginalDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServicoOriginal");
          final int _cursorIndexOfPaymentAythorizationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CodigoAutorizacaoPagamento");
          final int _cursorIndexOfFormattedServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedServiceDate");
          final int _cursorIndexOfPrestador = CursorUtil.getColumnIndexOrThrow(_cursor, "Prestador");
          final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
          final int _cursorIndexOfCampoIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao1");
          final int _cursorIndexOfValorIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao1");
          final int _cursorIndexOfCampoIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao2");
          final int _cursorIndexOfValorIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao2");
          final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
          final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
          final int _cursorIndexOfServiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorServico");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Record _item;
            _item = new Record();
            final boolean _tmpDirty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp != 0;
            _item.setDirty(_tmpDirty);
            final boolean _tmpSubmitted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubmitted);
            _tmpSubmitted = _tmp_1 != 0;
            _item.setSubmitted(_tmpSubmitted);
            final Car _tmpCar;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCar)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCar);
            }
            _tmpCar = CarConverter.toObject(_tmp_2);
            _item.setCar(_tmpCar);
            final Address _tmpAddress;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = AddressConverter.toObject(_tmp_3);
            _item.setAddress(_tmpAddress);
            final List<CarService> _tmpServices;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServices);
            }
            _tmpServices = CarServicesConverter.toObject(_tmp_4);
            _item.setServices(_tmpServices);
            final ServiceUser _tmpUser;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUser);
            }
            _tmpUser = ServiceUserConverter.toObject(_tmp_5);
            _item.setUser(_tmpUser);
            final ServiceStatus _tmpServiceStatus;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfServiceStatus);
            }
            _tmpServiceStatus = ServiceStatusConverter.toObject(_tmp_6);
            _item.setServiceStatus(_tmpServiceStatus);
            final PaymentForm _tmpPaymentForm;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPaymentForm)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPaymentForm);
            }
            _tmpPaymentForm = PaymentFormConverter.toObject(_tmp_7);
            _item.setPaymentForm(_tmpPaymentForm);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setOrderDistributionId(_cursor.getInt(_cursorIndexOfOrderDistributionId));
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            _item.setIdentifier(_tmpIdentifier);
            // getInt returns 0 for a NULL column, so even a row whose id columns held NULL would
            // give ids of 0 here; rows written by bindRecord never hold NULL there.
            _item.setEventId(_cursor.getInt(_cursorIndexOfEventId));
            _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            _item.setAddressId(_cursor.getInt(_cursorIndexOfAddressId));
            _item.setCarId(_cursor.getInt(_cursorIndexOfCarId));
            final String _tmpDateService;
            if (_cursor.isNull(_cursorIndexOfDateService)) {
              _tmpDateService = null;
            } else {
              _tmpDateService = _cursor.getString(_cursorIndexOfDateService);
            }
            _item.setDateService(_tmpDateService);
            final String _tmpAdditionalInformation;
            if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
              _tmpAdditionalInformation = null;
            } else {
              _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
            }
            _item.setAdditionalInformation(_tmpAdditionalInformation);
            // PrecoTotal is read with getDouble, the type bindRecord wrote it with, so values keep
            // their fraction.
            _item.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
            _item.setCouponId(_cursor.getInt(_cursorIndexOfCouponId));
            _item.setChangeFor(_cursor.getInt(_cursorIndexOfChangeFor));
            _item.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
            _item.setLenderId(_cursor.getInt(_cursorIndexOfLenderId));
            _item.setOfficialId(_cursor.getInt(_cursorIndexOfOfficialId));
            final String _tmpProviderInformation;
            if (_cursor.isNull(_cursorIndexOfProviderInformation)) {
              _tmpProviderInformation = null;
            } else {
              _tmpProviderInformation = _cursor.getString(_cursorIndexOfProviderInformation);
            }
            _item.setProviderInformation(_tmpProviderInformation);
            final String _tmpEvaluation;
            if (_cursor.isNull(_cursorIndexOfEvaluation)) {
              _tmpEvaluation = null;
            } else {
              _tmpEvaluation = _cursor.getString(_cursorIndexOfEvaluation);
            }
            _item.setEvaluation(_tmpEvaluation);
            final String _tmpEvaluationInformation;
            if (_cursor.isNull(_cursorIndexOfEvaluationInformation)) {
              _tmpEvaluationInformation = null;
            } else {
              _tmpEvaluationInformation = _cursor.getString(_cursorIndexOfEvaluationInformation);
            }
            _item.setEvaluationInformation(_tmpEvaluationInformation);
            final String _tmpCancelReason;
            if (_cursor.isNull(_cursorIndexOfCancelReason)) {
              _tmpCancelReason = null;
            } else {
              _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
            }
            _item.setCancelReason(_tmpCancelReason);
            final boolean _tmpSignature;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSignature);
            _tmpSignature = _tmp_8 != 0;
            _item.setSignature(_tmpSignature);
            final String _tmpDateRegister;
            if (_cursor.isNull(_cursorIndexOfDateRegister)) {
              _tmpDateRegister = null;
            } else {
              _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
            }
            _item.setDateRegister(_tmpDateRegister);
            final String _tmpDateUpdate;
            if (_cursor.isNull(_cursorIndexOfDateUpdate)) {
              _tmpDateUpdate = null;
            } else {
              _tmpDateUpdate = _cursor.getString(_cursorIndexOfDateUpdate);
            }
            _item.setDateUpdate(_tmpDateUpdate);
            final String _tmpRegisterUserId;
            if (_cursor.isNull(_cursorIndexOfRegisterUserId)) {
              _tmpRegisterUserId = null;
            } else {
              _tmpRegisterUserId = _cursor.getString(_cursorIndexOfRegisterUserId);
            }
            _item.setRegisterUserId(_tmpRegisterUserId);
            final String _tmpUpdateUserId;
            if (_cursor.isNull(_cursorIndexOfUpdateUserId)) {
              _tmpUpdateUserId = null;
            } else {
              _tmpUpdateUserId = _cursor.getString(_cursorIndexOfUpdateUserId);
            }
            _item.setUpdateUserId(_tmpUpdateUserId);
            final String _tmpDeleteUserId;
            if (_cursor.isNull(_cursorIndexOfDeleteUserId)) {
              _tmpDeleteUserId = null;
            } else {
              _tmpDeleteUserId = _cursor.getString(_cursorIndexOfDeleteUserId);
            }
            _item.setDeleteUserId(_tmpDeleteUserId);
            final String _tmpOriginalDateService;
            if (_cursor.isNull(_cursorIndexOfOriginalDateService)) {
              _tmpOriginalDateService = null;
            } else {
              _tmpOriginalDateService = _cursor.getString(_cursorIndexOfOriginalDateService);
            }
            _item.setOriginalDateService(_tmpOriginalDateService);
            final String _tmpPaymentAythorizationCode;
            if (_cursor.isNull(_cursorIndexOfPaymentAythorizationCode)) {
              _tmpPaymentAythorizationCode = null;
            } else {
              _tmpPaymentAythorizationCode = _cursor.getString(_cursorIndexOfPaymentAythorizationCode);
            }
            _item.setPaymentAythorizationCode(_tmpPaymentAythorizationCode);
            final String _tmpFormattedServiceDate;
            if (_cursor.isNull(_cursorIndexOfFormattedServiceDate)) {
              _tmpFormattedServiceDate = null;
            } else {
              _tmpFormattedServiceDate = _cursor.getString(_cursorIndexOfFormattedServiceDate);
            }
            _item.setFormattedServiceDate(_tmpFormattedServiceDate);
            final Prestador _tmpPrestador;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPrestador)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPrestador);
            }
            _tmpPrestador = PrestadorConverter.toObject(_tmp_9);
            _item.setPrestador(_tmpPrestador);
            // IdPedidoOffline comes back as a plain number; getRecordOffline,
            // getRecordRawByIdOffline and deleteRecordOffline all key on it.
            _item.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
            final String _tmpCampoIdentificacao1;
            if (_cursor.isNull(_cursorIndexOfCampoIdentificacao1)) {
              _tmpCampoIdentificacao1 = null;
            } else {
              _tmpCampoIdentificacao1 = _cursor.getString(_cursorIndexOfCampoIdentificacao1);
            }
            _item.setCampoIdentificacao1(_tmpCampoIdentificacao1);
            final String _tmpValorIdentificacao1;
            if (_cursor.isNull(_cursorIndexOfValorIdentificacao1)) {
              _tmpValorIdentificacao1 = null;
            } else {
              _tmpValorIdentificacao1 = _cursor.getString(_cursorIndexOfValorIdentificacao1);
            }
            _item.setValorIdentificacao1(_tmpValorIdentificacao1);
            final String _tmpCampoIdentificacao2;
            if (_cursor.isNull(_cursorIndexOfCampoIdentificacao2)) {
              _tmpCampoIdentificacao2 = null;
            } else {
              _tmpCampoIdentificacao2 = _cursor.getString(_cursorIndexOfCampoIdentificacao2);
            }
            _item.setCampoIdentificacao2(_tmpCampoIdentificacao2);
            final String _tmpValorIdentificacao2;
            if (_cursor.isNull(_cursorIndexOfValorIdentificacao2)) {
              _tmpValorIdentificacao2 = null;
            } else {
              _tmpValorIdentificacao2 = _cursor.getString(_cursorIndexOfValorIdentificacao2);
            }
            _item.setValorIdentificacao2(_tmpValorIdentificacao2);
            _item.setFlowServiceId(_cursor.getInt(_cursorIndexOfFlowServiceId));
            final boolean _tmpWasRead;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfWasRead);
            _tmpWasRead = _tmp_10 != 0;
            // FoiLida read here is the value the ORDER BY used first, so in the finished list
            // every Record with wasRead false comes before every one with wasRead true.
            _item.setWasRead(_tmpWasRead);
            final Double _tmpServiceValue;
            if (_cursor.isNull(_cursorIndexOfServiceValue)) {
              _tmpServiceValue = null;
            } else {
              _tmpServiceValue = _cursor.getDouble(_cursorIndexOfServiceValue);
            }
            _item.setServiceValue(_tmpServiceValue);
            final boolean _tmpApiSuccess;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_11 != 0;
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
  public LiveData<Record> getRecord(final int recordId) {
    // Matches on Id. The LiveData emits the first matching row, or null when there is none, and
    // emits again after every change to Records, including changes to other orders.
    final String _sql = "SELECT * FROM Records WHERE Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Records"}, false, new Callable<Record>() {
      @Override
      public Record call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
          final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Endereco");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "Servicos");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "Usuario");
          final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfPaymentForm = CursorUtil.getColumnIndexOrThrow(_cursor, "FormaPagamento");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfOrderDistributionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoDistribuicao");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "Identificador");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEvento");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEndereco");
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCarro");
          final int _cursorIndexOfDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServico");
          final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacoesAdicionais");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "PrecoTotal");
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCupom");
          final int _cursorIndexOfChangeFor = CursorUtil.getColumnIndexOrThrow(_cursor, "TrocoPara");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatus");
          final int _cursorIndexOfLenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
          final int _cursorIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
          final int _cursorIndexOfProviderInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacaoPrestador");
          final int _cursorIndexOfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "Avaliacao");
          final int _cursorIndexOfEvaluationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoInformacao");
          final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "MotivoCancelamento");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "Assinatura");
          final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
          final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
          final int _cursorIndexOfRegisterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioCadastro");
          final int _cursorIndexOfUpdateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioAlteracao");
          final int _cursorIndexOfDeleteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioExclusao");
          final int _cursorIndexOfOriginalDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServicoOriginal");
          final int _cursorIndexOfPaymentAythorizationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CodigoAutorizacaoPagamento");
          final int _cursorIndexOfFormattedServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedServiceDate");
          final int _cursorIndexOfPrestador = CursorUtil.getColumnIndexOrThrow(_cursor, "Prestador");
          final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
          final int _cursorIndexOfCampoIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao1");
          final int _cursorIndexOfValorIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao1");
          final int _cursorIndexOfCampoIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao2");
          final int _cursorIndexOfValorIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao2");
          final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
          final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
          final int _cursorIndexOfServiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorServico");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          final Record _result;
          // moveToFirst reads one row at most; any further row with the same Id would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new Record();
            final boolean _tmpDirty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp != 0;
            _result.setDirty(_tmpDirty);
            final boolean _tmpSubmitted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubmitted);
            _tmpSubmitted = _tmp_1 != 0;
            _result.setSubmitted(_tmpSubmitted);
            final Car _tmpCar;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCar)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCar);
            }
            // Each nested object is rebuilt from stored text by the converter that wrote it, so
            // changing a converter's format also changes how rows already on the device are read.
            _tmpCar = CarConverter.toObject(_tmp_2);
            _result.setCar(_tmpCar);
            final Address _tmpAddress;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = AddressConverter.toObject(_tmp_3);
            _result.setAddress(_tmpAddress);
            final List<CarService> _tmpServices;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServices);
            }
            _tmpServices = CarServicesConverter.toObject(_tmp_4);
            _result.setServices(_tmpServices);
            final ServiceUser _tmpUser;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUser);
            }
            _tmpUser = ServiceUserConverter.toObject(_tmp_5);
            // Usuario holds the customer account of the order as JSON; only the converter knows
            // its fields, so SQL cannot filter orders by customer.
            _result.setUser(_tmpUser);
            final ServiceStatus _tmpServiceStatus;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfServiceStatus);
            }
            _tmpServiceStatus = ServiceStatusConverter.toObject(_tmp_6);
            // The Status column holds the status object as JSON while IdStatus holds a number;
            // updateStatus and updateStatusList change only the number, so the two can differ on a
            // reloaded Record.
            _result.setServiceStatus(_tmpServiceStatus);
            final PaymentForm _tmpPaymentForm;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPaymentForm)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPaymentForm);
            }
            _tmpPaymentForm = PaymentFormConverter.toObject(_tmp_7);
            _result.setPaymentForm(_tmpPaymentForm);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            // IdPedidoDistribuicao comes back through setOrderDistributionId, matching the
            // getOrderDistributionId that bindRecord reads it from.
            _result.setOrderDistributionId(_cursor.getInt(_cursorIndexOfOrderDistributionId));
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            _result.setIdentifier(_tmpIdentifier);
            _result.setEventId(_cursor.getInt(_cursorIndexOfEventId));
            _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            _result.setAddressId(_cursor.getInt(_cursorIndexOfAddressId));
            _result.setCarId(_cursor.getInt(_cursorIndexOfCarId));
            final String _tmpDateService;
            if (_cursor.isNull(_cursorIndexOfDateService)) {
              _tmpDateService = null;
            } else {
              _tmpDateService = _cursor.getString(_cursorIndexOfDateService);
            }
            _result.setDateService(_tmpDateService);
            final String _tmpAdditionalInformation;
            if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
              _tmpAdditionalInformation = null;
            } else {
              _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
            }
            _result.setAdditionalInformation(_tmpAdditionalInformation);
            _result.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
            // IdCupom comes back through setCouponId and, on the next line, TrocoPara through
            // setChangeFor, both as integers.
            _result.setCouponId(_cursor.getInt(_cursorIndexOfCouponId));
            _result.setChangeFor(_cursor.getInt(_cursorIndexOfChangeFor));
            _result.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
            _result.setLenderId(_cursor.getInt(_cursorIndexOfLenderId));
            _result.setOfficialId(_cursor.getInt(_cursorIndexOfOfficialId));
            final String _tmpProviderInformation;
            if (_cursor.isNull(_cursorIndexOfProviderInformation)) {
              _tmpProviderInformation = null;
            } else {
              _tmpProviderInformation = _cursor.getString(_cursorIndexOfProviderInformation);
            }
            _result.setProviderInformation(_tmpProviderInformation);
            final String _tmpEvaluation;
            if (_cursor.isNull(_cursorIndexOfEvaluation)) {
              _tmpEvaluation = null;
            } else {
              _tmpEvaluation = _cursor.getString(_cursorIndexOfEvaluation);
            }
            _result.setEvaluation(_tmpEvaluation);
            final String _tmpEvaluationInformation;
            if (_cursor.isNull(_cursorIndexOfEvaluationInformation)) {
              _tmpEvaluationInformation = null;
            } else {
              _tmpEvaluationInformation = _cursor.getString(_cursorIndexOfEvaluationInformation);
            }
            _result.setEvaluationInformation(_tmpEvaluationInformation);
            final String _tmpCancelReason;
            if (_cursor.isNull(_cursorIndexOfCancelReason)) {
              _tmpCancelReason = null;
            } else {
              _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
            }
            _result.setCancelReason(_tmpCancelReason);
            final boolean _tmpSignature;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSignature);
            _tmpSignature = _tmp_8 != 0;
            _result.setSignature(_tmpSignature);
            final String _tmpDateRegister;
            if (_cursor.isNull(_cursorIndexOfDateRegister)) {
              _tmpDateRegister = null;
            } else {
              _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
            }
            _result.setDateRegister(_tmpDateRegister);
            final String _tmpDateUpdate;
            if (_cursor.isNull(_cursorIndexOfDateUpdate)) {
              _tmpDateUpdate = null;
            } else {
              _tmpDateUpdate = _cursor.getString(_cursorIndexOfDateUpdate);
            }
            // DataAtualizacao comes back through setDateUpdate; it holds only what the last insert
            // or update wrote, since updateStatus, updateReaded and their list forms leave it
            // alone.
            _result.setDateUpdate(_tmpDateUpdate);
            final String _tmpRegisterUserId;
            if (_cursor.isNull(_cursorIndexOfRegisterUserId)) {
              _tmpRegisterUserId = null;
            } else {
              _tmpRegisterUserId = _cursor.getString(_cursorIndexOfRegisterUserId);
            }
            _result.setRegisterUserId(_tmpRegisterUserId);
            final String _tmpUpdateUserId;
            if (_cursor.isNull(_cursorIndexOfUpdateUserId)) {
              _tmpUpdateUserId = null;
            } else {
              _tmpUpdateUserId = _cursor.getString(_cursorIndexOfUpdateUserId);
            }
            _result.setUpdateUserId(_tmpUpdateUserId);
            final String _tmpDeleteUserId;
            if (_cursor.isNull(_cursorIndexOfDeleteUserId)) {
              _tmpDeleteUserId = null;
            } else {
              _tmpDeleteUserId = _cursor.getString(_cursorIndexOfDeleteUserId);
            }
            _result.setDeleteUserId(_tmpDeleteUserId);
            final String _tmpOriginalDateService;
            if (_cursor.isNull(_cursorIndexOfOriginalDateService)) {
              _tmpOriginalDateService = null;
            } else {
              _tmpOriginalDateService = _cursor.getString(_cursorIndexOfOriginalDateService);
            }
            _result.setOriginalDateService(_tmpOriginalDateService);
            final String _tmpPaymentAythorizationCode;
            if (_cursor.isNull(_cursorIndexOfPaymentAythorizationCode)) {
              _tmpPaymentAythorizationCode = null;
            } else {
              _tmpPaymentAythorizationCode = _cursor.getString(_cursorIndexOfPaymentAythorizationCode);
            }
            _result.setPaymentAythorizationCode(_tmpPaymentAythorizationCode);
            final String _tmpFormattedServiceDate;
            if (_cursor.isNull(_cursorIndexOfFormattedServiceDate)) {
              _tmpFormattedServiceDate = null;
            } else {
              _tmpFormattedServiceDate = _cursor.getString(_cursorIndexOfFormattedServiceDate);
            }
            _result.setFormattedServiceDate(_tmpFormattedServiceDate);
            final Prestador _tmpPrestador;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPrestador)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPrestador);
            }
            _tmpPrestador = PrestadorConverter.toObject(_tmp_9);
            _result.setPrestador(_tmpPrestador);
            _result.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
            final String _tmpCampoIdentificacao1;
            if (_cursor.isNull(_cursorIndexOfCampoIdentificacao1)) {
              _tmpCampoIdentificacao1 = null;
            } else {
              _tmpCampoIdentificacao1 = _cursor.getString(_cursorIndexOfCampoIdentificacao1);
            }
            _result.setCampoIdentificacao1(_tmpCampoIdentificacao1);
            final String _tmpValorIdentificacao1;
            if (_cursor.isNull(_cursorIndexOfValorIdentificacao1)) {
              _tmpValorIdentificacao1 = null;
            } else {
              _tmpValorIdentificacao1 = _cursor.getString(_cursorIndexOfValorIdentificacao1);
            }
            _result.setValorIdentificacao1(_tmpValorIdentificacao1);
            final String _tmpCampoIdentificacao2;
            if (_cursor.isNull(_cursorIndexOfCampoIdentificacao2)) {
              _tmpCampoIdentificacao2 = null;
            } else {
              _tmpCampoIdentificacao2 = _cursor.getString(_cursorIndexOfCampoIdentificacao2);
            }
            _result.setCampoIdentificacao2(_tmpCampoIdentificacao2);
            final String _tmpValorIdentificacao2;
            if (_cursor.isNull(_cursorIndexOfValorIdentificacao2)) {
              _tmpValorIdentificacao2 = null;
            } else {
              _tmpValorIdentificacao2 = _cursor.getString(_cursorIndexOfValorIdentificacao2);
            }
            _result.setValorIdentificacao2(_tmpValorIdentificacao2);
            _result.setFlowServiceId(_cursor.getInt(_cursorIndexOfFlowServiceId));
            final boolean _tmpWasRead;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfWasRead);
            _tmpWasRead = _tmp_10 != 0;
            _result.setWasRead(_tmpWasRead);
            final Double _tmpServiceValue;
            if (_cursor.isNull(_cursorIndexOfServiceValue)) {
              _tmpServiceValue = null;
            } else {
              _tmpServiceValue = _cursor.getDouble(_cursorIndexOfServiceValue);
            }
            _result.setServiceValue(_tmpServiceValue);
            final boolean _tmpApiSuccess;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_11 != 0;
            _result.setApiSuccess(_tmpApiSuccess);
            final String _tmpApiMessage;
            if (_cursor.isNull(_cursorIndexOfApiMessage)) {
              _tmpApiMessage = null;
            } else {
              _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
            }
            _result.setApiMessage(_tmpApiMessage);
          } else {
            // No row with that Id: the LiveData emits null, so observers must expect a missing
            // order, for example after deleteRecord or deleteAll removed it.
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
  public LiveData<Record> getRecordOffline(final int recordIdOffline) {
    // Looks up by IdPedidoOffline instead of Id, so an order can be observed by its offline id;
    // deleteRecordOffline removes by the same column.
    final String _sql = "SELECT * FROM Records WHERE IdPedidoOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordIdOffline);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Records"}, false, new Callable<Record>() {
      @Override
      public Record call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
          final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Endereco");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "Servicos");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "Usuario");
          final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfPaymentForm = CursorUtil.getColumnIndexOrThrow(_cursor, "FormaPagamento");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfOrderDistributionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoDistribuicao");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "Identificador");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEvento");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEndereco");
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCarro");
          final int _cursorIndexOfDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServico");
          final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacoesAdicionais");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "PrecoTotal");
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCupom");
          final int _cursorIndexOfChangeFor = CursorUtil.getColumnIndexOrThrow(_cursor, "TrocoPara");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatus");
          final int _cursorIndexOfLenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
          final int _cursorIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
          final int _cursorIndexOfProviderInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacaoPrestador");
          final int _cursorIndexOfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "Avaliacao");
          final int _cursorIndexOfEvaluationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoInformacao");
          final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "MotivoCancelamento");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "Assinatura");
          final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
          final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
          final int _cursorIndexOfRegisterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioCadastro");
          final int _cursorIndexOfUpdateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioAlteracao");
          final int _cursorIndexOfDeleteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioExclusao");
          final int _cursorIndexOfOriginalDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServicoOriginal");
          final int _cursorIndexOfPaymentAythorizationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CodigoAutorizacaoPagamento");
          final int _cursorIndexOfFormattedServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedServiceDate");
          final int _cursorIndexOfPrestador = CursorUtil.getColumnIndexOrThrow(_cursor, "Prestador");
          final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
          final int _cursorIndexOfCampoIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao1");
          final int _cursorIndexOfValorIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao1");
          final int _cursorIndexOfCampoIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao2");
          final int _cursorIndexOfValorIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao2");
          final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
          final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
          final int _cursorIndexOfServiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorServico");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          final Record _result;
          // Several rows may share an offline id; with no ORDER BY, which of them moveToFirst
          // reads is up to SQLite.
          if(_cursor.moveToFirst()) {
            _result = new Record();
            final boolean _tmpDirty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp != 0;
            _result.setDirty(_tmpDirty);
            final boolean _tmpSubmitted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubmitted);
            _tmpSubmitted = _tmp_1 != 0;
            _result.setSubmitted(_tmpSubmitted);
            final Car _tmpCar;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCar)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCar);
            }
            _tmpCar = CarConverter.toObject(_tmp_2);
            _result.setCar(_tmpCar);
            final Address _tmpAddress;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = AddressConverter.toObject(_tmp_3);
            _result.setAddress(_tmpAddress);
            final List<CarService> _tmpServices;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServices);
            }
            _tmpServices = CarServicesConverter.toObject(_tmp_4);
            _result.setServices(_tmpServices);
            final ServiceUser _tmpUser;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUser);
            }
            _tmpUser = ServiceUserConverter.toObject(_tmp_5);
            _result.setUser(_tmpUser);
            final ServiceStatus _tmpServiceStatus;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfServiceStatus);
            }
            _tmpServiceStatus = ServiceStatusConverter.toObject(_tmp_6);
            _result.setServiceStatus(_tmpServiceStatus);
            final PaymentForm _tmpPaymentForm;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPaymentForm)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPaymentForm);
            }
            _tmpPaymentForm = PaymentFormConverter.toObject(_tmp_7);
            _result.setPaymentForm(_tmpPaymentForm);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setOrderDistributionId(_cursor.getInt(_cursorIndexOfOrderDistributionId));
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            _result.setIdentifier(_tmpIdentifier);
            _result.setEventId(_cursor.getInt(_cursorIndexOfEventId));
            _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            _result.setAddressId(_cursor.getInt(_cursorIndexOfAddressId));
            _result.setCarId(_cursor.getInt(_cursorIndexOfCarId));
            final String _tmpDateService;
            if (_cursor.isNull(_cursorIndexOfDateService)) {
              _tmpDateService = null;
            } else {
              _tmpDateService = _cursor.getString(_cursorIndexOfDateService);
            }
            _result.setDateService(_tmpDateService);
            final String _tmpAdditionalInformation;
            if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
              _tmpAdditionalInformation = null;
            } else {
              _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
            }
            _result.setAdditionalInformation(_tmpAdditionalInformation);
            _result.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
            _result.setCouponId(_cursor.getInt(_cursorIndexOfCouponId));
            _result.setChangeFor(_cursor.getInt(_cursorIndexOfChangeFor));
            _result.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
            _result.setLenderId(_cursor.getInt(_cursorIndexOfLenderId));
            _result.setOfficialId(_cursor.getInt(_cursorIndexOfOfficialId));
            final String _tmpProviderInformation;
            if (_cursor.isNull(_cursorIndexOfProviderInformation)) {
              _tmpProviderInformation = null;
            } else {
              _tmpProviderInformation = _cursor.getString(_cursorIndexOfProviderInformation);
            }
            _result.setProviderInformation(_tmpProviderInformation);
            final String _tmpEvaluation;
            if (_cursor.isNull(_cursorIndexOfEvaluation)) {
              _tmpEvaluation = null;
            } else {
              _tmpEvaluation = _cursor.getString(_cursorIndexOfEvaluation);
            }
            _result.setEvaluation(_tmpEvaluation);
            final String _tmpEvaluationInformation;
            if (_cursor.isNull(_cursorIndexOfEvaluationInformation)) {
              _tmpEvaluationInformation = null;
            } else {
              _tmpEvaluationInformation = _cursor.getString(_cursorIndexOfEvaluationInformation);
            }
            _result.setEvaluationInformation(_tmpEvaluationInformation);
            final String _tmpCancelReason;
            if (_cursor.isNull(_cursorIndexOfCancelReason)) {
              _tmpCancelReason = null;
            } else {
              _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
            }
            // MotivoCancelamento comes back through setCancelReason, null when it was never set.
            _result.setCancelReason(_tmpCancelReason);
            final boolean _tmpSignature;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSignature);
            _tmpSignature = _tmp_8 != 0;
            _result.setSignature(_tmpSignature);
            final String _tmpDateRegister;
            if (_cursor.isNull(_cursorIndexOfDateRegister)) {
              _tmpDateRegister = null;
            } else {
              _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
            }
            _result.setDateRegister(_tmpDateRegister);
            final String _tmpDateUpdate;
            if (_cursor.isNull(_cursorIndexOfDateUpdate)) {
              _tmpDateUpdate = null;
            } else {
              _tmpDateUpdate = _cursor.getString(_cursorIndexOfDateUpdate);
            }
            _result.setDateUpdate(_tmpDateUpdate);
            final String _tmpRegisterUserId;
            if (_cursor.isNull(_cursorIndexOfRegisterUserId)) {
              _tmpRegisterUserId = null;
            } else {
              _tmpRegisterUserId = _cursor.getString(_cursorIndexOfRegisterUserId);
            }
            _result.setRegisterUserId(_tmpRegisterUserId);
            final String _tmpUpdateUserId;
            if (_cursor.isNull(_cursorIndexOfUpdateUserId)) {
              _tmpUpdateUserId = null;
            } else {
              _tmpUpdateUserId = _cursor.getString(_cursorIndexOfUpdateUserId);
            }
            _result.setUpdateUserId(_tmpUpdateUserId);
            final String _tmpDeleteUserId;
            if (_cursor.isNull(_cursorIndexOfDeleteUserId)) {
              _tmpDeleteUserId = null;
            } else {
              _tmpDeleteUserId = _cursor.getString(_cursorIndexOfDeleteUserId);
            }
            _result.setDeleteUserId(_tmpDeleteUserId);
            final String _tmpOriginalDateService;
            if (_cursor.isNull(_cursorIndexOfOriginalDateService)) {
              _tmpOriginalDateService = null;
            } else {
              _tmpOriginalDateService = _cursor.getString(_cursorIndexOfOriginalDateService);
            }
            _result.setOriginalDateService(_tmpOriginalDateService);
            final String _tmpPaymentAythorizationCode;
            if (_cursor.isNull(_cursorIndexOfPaymentAythorizationCode)) {
              _tmpPaymentAythorizationCode = null;
            } else {
              _tmpPaymentAythorizationCode = _cursor.getString(_cursorIndexOfPaymentAythorizationCode);
            }
            _result.setPaymentAythorizationCode(_tmpPaymentAythorizationCode);
            final String _tmpFormattedServiceDate;
            if (_cursor.isNull(_cursorIndexOfFormattedServiceDate)) {
              _tmpFormattedServiceDate = null;
            } else {
              _tmpFormattedServiceDate = _cursor.getString(_cursorIndexOfFormattedServiceDate);
            }
            _result.setFormattedServiceDate(_tmpFormattedServiceDate);
            final Prestador _tmpPrestador;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPrestador)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPrestador);
            }
            _tmpPrestador = PrestadorConverter.toObject(_tmp_9);
            _result.setPrestador(_tmpPrestador);
            _result.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
            final String _tmpCampoIdentificacao1;
            if (_cursor.isNull(_cursorIndexOfCampoIdentificacao1)) {
              _tmpCampoIdentificacao1 = null;
            } else {
              _tmpCampoIdentificacao1 = _cursor.getString(_cursorIndexOfCampoIdentificacao1);
            }
            _result.setCampoIdentificacao1(_tmpCampoIdentificacao1);
            final String _tmpValorIdentificacao1;
            if (_cursor.isNull(_cursorIndexOfValorIdentificacao1)) {
              _tmpValorIdentificacao1 = null;
            } else {
              _tmpValorIdentificacao1 = _cursor.getString(_cursorIndexOfValorIdentificacao1);
            }
            _result.setValorIdentificacao1(_tmpValorIdentificacao1);
            final String _tmpCampoIdentificacao2;
            if (_cursor.isNull(_cursorIndexOfCampoIdentificacao2)) {
              _tmpCampoIdentificacao2 = null;
            } else {
              _tmpCampoIdentificacao2 = _cursor.getString(_cursorIndexOfCampoIdentificacao2);
            }
            _result.setCampoIdentificacao2(_tmpCampoIdentificacao2);
            final String _tmpValorIdentificacao2;
            if (_cursor.isNull(_cursorIndexOfValorIdentificacao2)) {
              _tmpValorIdentificacao2 = null;
            } else {
              _tmpValorIdentificacao2 = _cursor.getString(_cursorIndexOfValorIdentificacao2);
            }
            _result.setValorIdentificacao2(_tmpValorIdentificacao2);
            _result.setFlowServiceId(_cursor.getInt(_cursorIndexOfFlowServiceId));
            final boolean _tmpWasRead;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfWasRead);
            _tmpWasRead = _tmp_10 != 0;
            _result.setWasRead(_tmpWasRead);
            final Double _tmpServiceValue;
            if (_cursor.isNull(_cursorIndexOfServiceValue)) {
              _tmpServiceValue = null;
            } else {
              _tmpServiceValue = _cursor.getDouble(_cursorIndexOfServiceValue);
            }
            _result.setServiceValue(_tmpServiceValue);
            final boolean _tmpApiSuccess;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_11 != 0;
            _result.setApiSuccess(_tmpApiSuccess);
            final String _tmpApiMessage;
            if (_cursor.isNull(_cursorIndexOfApiMessage)) {
              _tmpApiMessage = null;
            } else {
              _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
            }
            _result.setApiMessage(_tmpApiMessage);
          } else {
            // Null when no row has that offline id; the LiveData emits that null like any other
            // value.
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
  public List<Record> getRecordList() {
    // Every row of the table, of every status and provider, with no ORDER BY, so callers must not
    // rely on the order.
    final String _sql = "SELECT * FROM Records";
    // Acquired with no arguments and released in the finally below as soon as this call ends,
    // unlike the LiveData reads that hold theirs until collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread and blocks it until every row is mapped; Room refuses such a
    // query on the main thread unless the database was built to allow it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
      final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Endereco");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "Servicos");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "Usuario");
      final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfPaymentForm = CursorUtil.getColumnIndexOrThrow(_cursor, "FormaPagamento");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfOrderDistributionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoDistribuicao");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "Identificador");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEvento");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEndereco");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCarro");
      final int _cursorIndexOfDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServico");
      final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacoesAdicionais");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "PrecoTotal");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCupom");
      final int _cursorIndexOfChangeFor = CursorUtil.getColumnIndexOrThrow(_cursor, "TrocoPara");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatus");
      final int _cursorIndexOfLenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
      final int _cursorIndexOfProviderInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacaoPrestador");
      final int _cursorIndexOfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "Avaliacao");
      final int _cursorIndexOfEvaluationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoInformacao");
      final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "MotivoCancelamento");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "Assinatura");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
      final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
      final int _cursorIndexOfRegisterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioCadastro");
      final int _cursorIndexOfUpdateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioAlteracao");
      final int _cursorIndexOfDeleteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioExclusao");
      final int _cursorIndexOfOriginalDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServicoOriginal");
      final int _cursorIndexOfPaymentAythorizationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CodigoAutorizacaoPagamento");
      final int _cursorIndexOfFormattedServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedServiceDate");
      final int _cursorIndexOfPrestador = CursorUtil.getColumnIndexOrThrow(_cursor, "Prestador");
      final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
      final int _cursorIndexOfCampoIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao1");
      final int _cursorIndexOfValorIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao1");
      final int _cursorIndexOfCampoIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao2");
      final int _cursorIndexOfValorIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao2");
      final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
      final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
      final int _cursorIndexOfServiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorServico");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      // The whole table is loaded into memory at once, one Record per row with every nested object
      // rebuilt, so the cost grows with the number of stored orders.
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Record _item;
        _item = new Record();
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        _item.setDirty(_tmpDirty);
        final boolean _tmpSubmitted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp_1 != 0;
        _item.setSubmitted(_tmpSubmitted);
        final Car _tmpCar;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCar)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCar);
        }
        _tmpCar = CarConverter.toObject(_tmp_2);
        _item.setCar(_tmpCar);
        final Address _tmpAddress;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress = AddressConverter.toObject(_tmp_3);
        _item.setAddress(_tmpAddress);
        final List<CarService> _tmpServices;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServices);
        }
        _tmpServices = CarServicesConverter.toObject(_tmp_4);
        _item.setServices(_tmpServices);
        final ServiceUser _tmpUser;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUser);
        }
        _tmpUser = ServiceUserConverter.toObject(_tmp_5);
        _item.setUser(_tmpUser);
        final ServiceStatus _tmpServiceStatus;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfServiceStatus);
        }
        _tmpServiceStatus = ServiceStatusConverter.toObject(_tmp_6);
        _item.setServiceStatus(_tmpServiceStatus);
        final PaymentForm _tmpPaymentForm;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPaymentForm)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPaymentForm);
        }
        _tmpPaymentForm = PaymentFormConverter.toObject(_tmp_7);
        _item.setPaymentForm(_tmpPaymentForm);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOrderDistributionId(_cursor.getInt(_cursorIndexOfOrderDistributionId));
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _item.setIdentifier(_tmpIdentifier);
        _item.setEventId(_cursor.getInt(_cursorIndexOfEventId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setAddressId(_cursor.getInt(_cursorIndexOfAddressId));
        _item.setCarId(_cursor.getInt(_cursorIndexOfCarId));
        final String _tmpDateService;
        if (_cursor.isNull(_cursorIndexOfDateService)) {
          _tmpDateService = null;
        } else {
          _tmpDateService = _cursor.getString(_cursorIndexOfDateService);
        }
        _item.setDateService(_tmpDateService);
        final String _tmpAdditionalInformation;
        if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
          _tmpAdditionalInformation = null;
        } else {
          _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
        }
        _item.setAdditionalInformation(_tmpAdditionalInformation);
        _item.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
        _item.setCouponId(_cursor.getInt(_cursorIndexOfCouponId));
        _item.setChangeFor(_cursor.getInt(_cursorIndexOfChangeFor));
        // IdStatus comes back unfiltered here, so the list can mix every status; callers wanting
        // one status use getListByStatus.
        _item.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
        _item.setLenderId(_cursor.getInt(_cursorIndexOfLenderId));
        _item.setOfficialId(_cursor.getInt(_cursorIndexOfOfficialId));
        final String _tmpProviderInformation;
        if (_cursor.isNull(_cursorIndexOfProviderInformation)) {
          _tmpProviderInformation = null;
        } else {
          _tmpProviderInformation = _cursor.getString(_cursorIndexOfProviderInformation);
        }
        _item.setProviderInformation(_tmpProviderInformation);
        final String _tmpEvaluation;
        if (_cursor.isNull(_cursorIndexOfEvaluation)) {
          _tmpEvaluation = null;
        } else {
          _tmpEvaluation = _cursor.getString(_cursorIndexOfEvaluation);
        }
        _item.setEvaluation(_tmpEvaluation);
        final String _tmpEvaluationInformation;
        if (_cursor.isNull(_cursorIndexOfEvaluationInformation)) {
          _tmpEvaluationInformation = null;
        } else {
          _tmpEvaluationInformation = _cursor.getString(_cursorIndexOfEvaluationInformation);
        }
        _item.setEvaluationInformation(_tmpEvaluationInformation);
        final String _tmpCancelReason;
        if (_cursor.isNull(_cursorIndexOfCancelReason)) {
          _tmpCancelReason = null;
        } else {
          _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
        }
        _item.setCancelReason(_tmpCancelReason);
        final boolean _tmpSignature;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSignature);
        _tmpSignature = _tmp_8 != 0;
        _item.setSignature(_tmpSignature);
        final String _tmpDateRegister;
        if (_cursor.isNull(_cursorIndexOfDateRegister)) {
          _tmpDateRegister = null;
        } else {
          _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
        }
        _item.setDateRegister(_tmpDateRegister);
        final String _tmpDateUpdate;
        if (_cursor.isNull(_cursorIndexOfDateUpdate)) {
          _tmpDateUpdate = null;
        } else {
          _tmpDateUpdate = _cursor.getString(_cursorIndexOfDateUpdate);
        }
        _item.setDateUpdate(_tmpDateUpdate);
        final String _tmpRegisterUserId;
        if (_cursor.isNull(_cursorIndexOfRegisterUserId)) {
          _tmpRegisterUserId = null;
        } else {
          _tmpRegisterUserId = _cursor.getString(_cursorIndexOfRegisterUserId);
        }
        _item.setRegisterUserId(_tmpRegisterUserId);
        final String _tmpUpdateUserId;
        if (_cursor.isNull(_cursorIndexOfUpdateUserId)) {
          _tmpUpdateUserId = null;
        } else {
          _tmpUpdateUserId = _cursor.getString(_cursorIndexOfUpdateUserId);
        }
        _item.setUpdateUserId(_tmpUpdateUserId);
        final String _tmpDeleteUserId;
        if (_cursor.isNull(_cursorIndexOfDeleteUserId)) {
          _tmpDeleteUserId = null;
        } else {
          _tmpDeleteUserId = _cursor.getString(_cursorIndexOfDeleteUserId);
        }
        _item.setDeleteUserId(_tmpDeleteUserId);
        final String _tmpOriginalDateService;
        if (_cursor.isNull(_cursorIndexOfOriginalDateService)) {
          _tmpOriginalDateService = null;
        } else {
          _tmpOriginalDateService = _cursor.getString(_cursorIndexOfOriginalDateService);
        }
        _item.setOriginalDateService(_tmpOriginalDateService);
        final String _tmpPaymentAythorizationCode;
        if (_cursor.isNull(_cursorIndexOfPaymentAythorizationCode)) {
          _tmpPaymentAythorizationCode = null;
        } else {
          _tmpPaymentAythorizationCode = _cursor.getString(_cursorIndexOfPaymentAythorizationCode);
        }
        _item.setPaymentAythorizationCode(_tmpPaymentAythorizationCode);
        final String _tmpFormattedServiceDate;
        if (_cursor.isNull(_cursorIndexOfFormattedServiceDate)) {
          _tmpFormattedServiceDate = null;
        } else {
          _tmpFormattedServiceDate = _cursor.getString(_cursorIndexOfFormattedServiceDate);
        }
        _item.setFormattedServiceDate(_tmpFormattedServiceDate);
        final Prestador _tmpPrestador;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPrestador)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPrestador);
        }
        _tmpPrestador = PrestadorConverter.toObject(_tmp_9);
        _item.setPrestador(_tmpPrestador);
        // Every row keeps its offline id, so a caller walking this list can pass it on to
        // deleteRecordOffline or getRecordRawByIdOffline.
        _item.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
        final String _tmpCampoIdentificacao1;
        if (_cursor.isNull(_cursorIndexOfCampoIdentificacao1)) {
          _tmpCampoIdentificacao1 = null;
        } else {
          _tmpCampoIdentificacao1 = _cursor.getString(_cursorIndexOfCampoIdentificacao1);
        }
        _item.setCampoIdentificacao1(_tmpCampoIdentificacao1);
        final String _tmpValorIdentificacao1;
        if (_cursor.isNull(_cursorIndexOfValorIdentificacao1)) {
          _tmpValorIdentificacao1 = null;
        } else {
          _tmpValorIdentificacao1 = _cursor.getString(_cursorIndexOfValorIdentificacao1);
        }
        _item.setValorIdentificacao1(_tmpValorIdentificacao1);
        final String _tmpCampoIdentificacao2;
        if (_cursor.isNull(_cursorIndexOfCampoIdentificacao2)) {
          _tmpCampoIdentificacao2 = null;
        } else {
          _tmpCampoIdentificacao2 = _cursor.getString(_cursorIndexOfCampoIdentificacao2);
        }
        _item.setCampoIdentificacao2(_tmpCampoIdentificacao2);
        final String _tmpValorIdentificacao2;
        if (_cursor.isNull(_cursorIndexOfValorIdentificacao2)) {
          _tmpValorIdentificacao2 = null;
        } else {
          _tmpValorIdentificacao2 = _cursor.getString(_cursorIndexOfValorIdentificacao2);
        }
        _item.setValorIdentificacao2(_tmpValorIdentificacao2);
        _item.setFlowServiceId(_cursor.getInt(_cursorIndexOfFlowServiceId));
        final boolean _tmpWasRead;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfWasRead);
        _tmpWasRead = _tmp_10 != 0;
        _item.setWasRead(_tmpWasRead);
        final Double _tmpServiceValue;
        if (_cursor.isNull(_cursorIndexOfServiceValue)) {
          _tmpServiceValue = null;
        } else {
          _tmpServiceValue = _cursor.getDouble(_cursorIndexOfServiceValue);
        }
        _item.setServiceValue(_tmpServiceValue);
        final boolean _tmpApiSuccess;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_11 != 0;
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
      // Both the cursor and the pooled query are given back before returning, whether the mapping
      // finished or threw.
      _statement.release();
    }
  }

  @Override
  public Record getRecordRaw(final int recordId) {
    // Blocking twin of getRecord: same SQL, but it returns the current row at once and does not
    // follow later changes.
    final String _sql = "SELECT * FROM Records WHERE Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    // Checked after binding and before querying, so a call from a wrong coroutine context fails
    // without opening a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
      final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Endereco");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "Servicos");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "Usuario");
      final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfPaymentForm = CursorUtil.getColumnIndexOrThrow(_cursor, "FormaPagamento");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfOrderDistributionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoDistribuicao");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "Identificador");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEvento");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEndereco");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCarro");
      final int _cursorIndexOfDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServico");
      final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacoesAdicionais");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "PrecoTotal");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCupom");
      final int _cursorIndexOfChangeFor = CursorUtil.getColumnIndexOrThrow(_cursor, "TrocoPara");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatus");
      final int _cursorIndexOfLenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
      final int _cursorIndexOfProviderInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacaoPrestador");
      final int _cursorIndexOfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "Avaliacao");
      final int _cursorIndexOfEvaluationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoInformacao");
      final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "MotivoCancelamento");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "Assinatura");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
      final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
      final int _cursorIndexOfRegisterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioCadastro");
      final int _cursorIndexOfUpdateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioAlteracao");
      final int _cursorIndexOfDeleteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioExclusao");
      final int _cursorIndexOfOriginalDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServicoOriginal");
      final int _cursorIndexOfPaymentAythorizationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CodigoAutorizacaoPagamento");
      final int _cursorIndexOfFormattedServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedServiceDate");
      final int _cursorIndexOfPrestador = CursorUtil.getColumnIndexOrThrow(_cursor, "Prestador");
      final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
      final int _cursorIndexOfCampoIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao1");
      final int _cursorIndexOfValorIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao1");
      final int _cursorIndexOfCampoIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao2");
      final int _cursorIndexOfValorIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao2");
      final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
      final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
      final int _cursorIndexOfServiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorServico");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final Record _result;
      if(_cursor.moveToFirst()) {
        _result = new Record();
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        _result.setDirty(_tmpDirty);
        final boolean _tmpSubmitted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp_1 != 0;
        _result.setSubmitted(_tmpSubmitted);
        final Car _tmpCar;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCar)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCar);
        }
        _tmpCar = CarConverter.toObject(_tmp_2);
        _result.setCar(_tmpCar);
        final Address _tmpAddress;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress = AddressConverter.toObject(_tmp_3);
        _result.setAddress(_tmpAddress);
        final List<CarService> _tmpServices;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServices);
        }
        _tmpServices = CarServicesConverter.toObject(_tmp_4);
        _result.setServices(_tmpServices);
        final ServiceUser _tmpUser;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUser);
        }
        _tmpUser = ServiceUserConverter.toObject(_tmp_5);
        _result.setUser(_tmpUser);
        final ServiceStatus _tmpServiceStatus;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfServiceStatus);
        }
        _tmpServiceStatus = ServiceStatusConverter.toObject(_tmp_6);
        _result.setServiceStatus(_tmpServiceStatus);
        final PaymentForm _tmpPaymentForm;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPaymentForm)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPaymentForm);
        }
        _tmpPaymentForm = PaymentFormConverter.toObject(_tmp_7);
        _result.setPaymentForm(_tmpPaymentForm);
        // Id is read back even though it equals the bound argument, so the Record is complete if
        // the caller writes it back with update.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOrderDistributionId(_cursor.getInt(_cursorIndexOfOrderDistributionId));
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _result.setIdentifier(_tmpIdentifier);
        _result.setEventId(_cursor.getInt(_cursorIndexOfEventId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setAddressId(_cursor.getInt(_cursorIndexOfAddressId));
        _result.setCarId(_cursor.getInt(_cursorIndexOfCarId));
        final String _tmpDateService;
        if (_cursor.isNull(_cursorIndexOfDateService)) {
          _tmpDateService = null;
        } else {
          _tmpDateService = _cursor.getString(_cursorIndexOfDateService);
        }
        _result.setDateService(_tmpDateService);
        final String _tmpAdditionalInformation;
        if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
          _tmpAdditionalInformation = null;
        } else {
          _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
        }
        _result.setAdditionalInformation(_tmpAdditionalInformation);
        _result.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
        _result.setCouponId(_cursor.getInt(_cursorIndexOfCouponId));
        _result.setChangeFor(_cursor.getInt(_cursorIndexOfChangeFor));
        _result.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
        _result.setLenderId(_cursor.getInt(_cursorIndexOfLenderId));
        _result.setOfficialId(_cursor.getInt(_cursorIndexOfOfficialId));
        final String _tmpProviderInformation;
        if (_cursor.isNull(_cursorIndexOfProviderInformation)) {
          _tmpProviderInformation = null;
        } else {
          _tmpProviderInformation = _cursor.getString(_cursorIndexOfProviderInformation);
        }
        _result.setProviderInformation(_tmpProviderInformation);
        final String _tmpEvaluation;
        if (_cursor.isNull(_cursorIndexOfEvaluation)) {
          _tmpEvaluation = null;
        } else {
          _tmpEvaluation = _cursor.getString(_cursorIndexOfEvaluation);
        }
        _result.setEvaluation(_tmpEvaluation);
        final String _tmpEvaluationInformation;
        if (_cursor.isNull(_cursorIndexOfEvaluationInformation)) {
          _tmpEvaluationInformation = null;
        } else {
          _tmpEvaluationInformation = _cursor.getString(_cursorIndexOfEvaluationInformation);
        }
        _result.setEvaluationInformation(_tmpEvaluationInformation);
        final String _tmpCancelReason;
        if (_cursor.isNull(_cursorIndexOfCancelReason)) {
          _tmpCancelReason = null;
        } else {
          _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
        }
        _result.setCancelReason(_tmpCancelReason);
        final boolean _tmpSignature;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSignature);
        _tmpSignature = _tmp_8 != 0;
        _result.setSignature(_tmpSignature);
        final String _tmpDateRegister;
        if (_cursor.isNull(_cursorIndexOfDateRegister)) {
          _tmpDateRegister = null;
        } else {
          _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
        }
        _result.setDateRegister(_tmpDateRegister);
        final String _tmpDateUpdate;
        if (_cursor.isNull(_cursorIndexOfDateUpdate)) {
          _tmpDateUpdate = null;
        } else {
          _tmpDateUpdate = _cursor.getString(_cursorIndexOfDateUpdate);
        }
        _result.setDateUpdate(_tmpDateUpdate);
        final String _tmpRegisterUserId;
        if (_cursor.isNull(_cursorIndexOfRegisterUserId)) {
          _tmpRegisterUserId = null;
        } else {
          _tmpRegisterUserId = _cursor.getString(_cursorIndexOfRegisterUserId);
        }
        _result.setRegisterUserId(_tmpRegisterUserId);
        final String _tmpUpdateUserId;
        if (_cursor.isNull(_cursorIndexOfUpdateUserId)) {
          _tmpUpdateUserId = null;
        } else {
          _tmpUpdateUserId = _cursor.getString(_cursorIndexOfUpdateUserId);
        }
        _result.setUpdateUserId(_tmpUpdateUserId);
        final String _tmpDeleteUserId;
        if (_cursor.isNull(_cursorIndexOfDeleteUserId)) {
          _tmpDeleteUserId = null;
        } else {
          _tmpDeleteUserId = _cursor.getString(_cursorIndexOfDeleteUserId);
        }
        _result.setDeleteUserId(_tmpDeleteUserId);
        final String _tmpOriginalDateService;
        if (_cursor.isNull(_cursorIndexOfOriginalDateService)) {
          _tmpOriginalDateService = null;
        } else {
          _tmpOriginalDateService = _cursor.getString(_cursorIndexOfOriginalDateService);
        }
        _result.setOriginalDateService(_tmpOriginalDateService);
        final String _tmpPaymentAythorizationCode;
        if (_cursor.isNull(_cursorIndexOfPaymentAythorizationCode)) {
          _tmpPaymentAythorizationCode = null;
        } else {
          _tmpPaymentAythorizationCode = _cursor.getString(_cursorIndexOfPaymentAythorizationCode);
        }
        _result.setPaymentAythorizationCode(_tmpPaymentAythorizationCode);
        final String _tmpFormattedServiceDate;
        if (_cursor.isNull(_cursorIndexOfFormattedServiceDate)) {
          _tmpFormattedServiceDate = null;
        } else {
          _tmpFormattedServiceDate = _cursor.getString(_cursorIndexOfFormattedServiceDate);
        }
        _result.setFormattedServiceDate(_tmpFormattedServiceDate);
        final Prestador _tmpPrestador;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPrestador)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPrestador);
        }
        _tmpPrestador = PrestadorConverter.toObject(_tmp_9);
        _result.setPrestador(_tmpPrestador);
        _result.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
        final String _tmpCampoIdentificacao1;
        if (_cursor.isNull(_cursorIndexOfCampoIdentificacao1)) {
          _tmpCampoIdentificacao1 = null;
        } else {
          _tmpCampoIdentificacao1 = _cursor.getString(_cursorIndexOfCampoIdentificacao1);
        }
        _result.setCampoIdentificacao1(_tmpCampoIdentificacao1);
        final String _tmpValorIdentificacao1;
        if (_cursor.isNull(_cursorIndexOfValorIdentificacao1)) {
          _tmpValorIdentificacao1 = null;
        } else {
          _tmpValorIdentificacao1 = _cursor.getString(_cursorIndexOfValorIdentificacao1);
        }
        _result.setValorIdentificacao1(_tmpValorIdentificacao1);
        final String _tmpCampoIdentificacao2;
        if (_cursor.isNull(_cursorIndexOfCampoIdentificacao2)) {
          _tmpCampoIdentificacao2 = null;
        } else {
          _tmpCampoIdentificacao2 = _cursor.getString(_cursorIndexOfCampoIdentificacao2);
        }
        _result.setCampoIdentificacao2(_tmpCampoIdentificacao2);
        final String _tmpValorIdentificacao2;
        if (_cursor.isNull(_cursorIndexOfValorIdentificacao2)) {
          _tmpValorIdentificacao2 = null;
        } else {
          _tmpValorIdentificacao2 = _cursor.getString(_cursorIndexOfValorIdentificacao2);
        }
        _result.setValorIdentificacao2(_tmpValorIdentificacao2);
        _result.setFlowServiceId(_cursor.getInt(_cursorIndexOfFlowServiceId));
        final boolean _tmpWasRead;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfWasRead);
        _tmpWasRead = _tmp_10 != 0;
        _result.setWasRead(_tmpWasRead);
        final Double _tmpServiceValue;
        if (_cursor.isNull(_cursorIndexOfServiceValue)) {
          _tmpServiceValue = null;
        } else {
          _tmpServiceValue = _cursor.getDouble(_cursorIndexOfServiceValue);
        }
        _result.setServiceValue(_tmpServiceValue);
        final boolean _tmpApiSuccess;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_11 != 0;
        _result.setApiSuccess(_tmpApiSuccess);
        final String _tmpApiMessage;
        if (_cursor.isNull(_cursorIndexOfApiMessage)) {
          _tmpApiMessage = null;
        } else {
          _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
        }
        _result.setApiMessage(_tmpApiMessage);
      } else {
        // Null when no row has that Id; callers must check before using the Record.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Record getRecordRawByIdOffline(final int recordId) {
    // Blocking twin of getRecordOffline; the parameter is named recordId but is bound to
    // IdPedidoOffline, not to Id.
    final String _sql = "SELECT * FROM Records WHERE IdPedidoOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
      final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Endereco");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "Servicos");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "Usuario");
      final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfPaymentForm = CursorUtil.getColumnIndexOrThrow(_cursor, "FormaPagamento");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfOrderDistributionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoDistribuicao");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "Identificador");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEvento");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEndereco");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCarro");
      final int _cursorIndexOfDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServico");
      final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacoesAdicionais");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "PrecoTotal");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCupom");
      final int _cursorIndexOfChangeFor = CursorUtil.getColumnIndexOrThrow(_cursor, "TrocoPara");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatus");
      final int _cursorIndexOfLenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
      final int _cursorIndexOfProviderInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacaoPrestador");
      final int _cursorIndexOfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "Avaliacao");
      final int _cursorIndexOfEvaluationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoInformacao");
      final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "MotivoCancelamento");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "Assinatura");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
      final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
      final int _cursorIndexOfRegisterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioCadastro");
      final int _cursorIndexOfUpdateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioAlteracao");
      final int _cursorIndexOfDeleteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioExclusao");
      final int _cursorIndexOfOriginalDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServicoOriginal");
      final int _cursorIndexOfPaymentAythorizationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CodigoAutorizacaoPagamento");
      final int _cursorIndexOfFormattedServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedServiceDate");
      final int _cursorIndexOfPrestador = CursorUtil.getColumnIndexOrThrow(_cursor, "Prestador");
      final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
      final int _cursorIndexOfCampoIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao1");
      final int _cursorIndexOfValorIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao1");
      final int _cursorIndexOfCampoIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao2");
      final int _cursorIndexOfValorIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao2");
      final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
      final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
      final int _cursorIndexOfServiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorServico");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final Record _result;
      // Only the first row SQLite returns is mapped when several share the offline id.
      if(_cursor.moveToFirst()) {
        _result = new Record();
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        _result.setDirty(_tmpDirty);
        final boolean _tmpSubmitted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp_1 != 0;
        _result.setSubmitted(_tmpSubmitted);
        final Car _tmpCar;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCar)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCar);
        }
        _tmpCar = CarConverter.toObject(_tmp_2);
        _result.setCar(_tmpCar);
        final Address _tmpAddress;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress = AddressConverter.toObject(_tmp_3);
        _result.setAddress(_tmpAddress);
        final List<CarService> _tmpServices;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServices);
        }
        _tmpServices = CarServicesConverter.toObject(_tmp_4);
        _result.setServices(_tmpServices);
        final ServiceUser _tmpUser;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUser);
        }
        _tmpUser = ServiceUserConverter.toObject(_tmp_5);
        _result.setUser(_tmpUser);
        final ServiceStatus _tmpServiceStatus;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfServiceStatus);
        }
        _tmpServiceStatus = ServiceStatusConverter.toObject(_tmp_6);
        _result.setServiceStatus(_tmpServiceStatus);
        final PaymentForm _tmpPaymentForm;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPaymentForm)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPaymentForm);
        }
        _tmpPaymentForm = PaymentFormConverter.toObject(_tmp_7);
        _result.setPaymentForm(_tmpPaymentForm);
        // The row's Id is read back, so a caller that found the order by its offline id can then
        // use deleteRecord, updateStatus or updateReaded, which all key on Id.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOrderDistributionId(_cursor.getInt(_cursorIndexOfOrderDistributionId));
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _result.setIdentifier(_tmpIdentifier);
        _result.setEventId(_cursor.getInt(_cursorIndexOfEventId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setAddressId(_cursor.getInt(_cursorIndexOfAddressId));
        _result.setCarId(_cursor.getInt(_cursorIndexOfCarId));
        final String _tmpDateService;
        if (_cursor.isNull(_cursorIndexOfDateService)) {
          _tmpDateService = null;
        } else {
          _tmpDateService = _cursor.getString(_cursorIndexOfDateService);
        }
        _result.setDateService(_tmpDateService);
        final String _tmpAdditionalInformation;
        if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
          _tmpAdditionalInformation = null;
        } else {
          _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
        }
        _result.setAdditionalInformation(_tmpAdditionalInformation);
        _result.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
        _result.setCouponId(_cursor.getInt(_cursorIndexOfCouponId));
        _result.setChangeFor(_cursor.getInt(_cursorIndexOfChangeFor));
        _result.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
        _result.setLenderId(_cursor.getInt(_cursorIndexOfLenderId));
        _result.setOfficialId(_cursor.getInt(_cursorIndexOfOfficialId));
        final String _tmpProviderInformation;
        if (_cursor.isNull(_cursorIndexOfProviderInformation)) {
          _tmpProviderInformation = null;
        } else {
          _tmpProviderInformation = _cursor.getString(_cursorIndexOfProviderInformation);
        }
        _result.setProviderInformation(_tmpProviderInformation);
        final String _tmpEvaluation;
        if (_cursor.isNull(_cursorIndexOfEvaluation)) {
          _tmpEvaluation = null;
        } else {
          _tmpEvaluation = _cursor.getString(_cursorIndexOfEvaluation);
        }
        _result.setEvaluation(_tmpEvaluation);
        final String _tmpEvaluationInformation;
        if (_cursor.isNull(_cursorIndexOfEvaluationInformation)) {
          _tmpEvaluationInformation = null;
        } else {
          _tmpEvaluationInformation = _cursor.getString(_cursorIndexOfEvaluationInformation);
        }
        _result.setEvaluationInformation(_tmpEvaluationInformation);
        final String _tmpCancelReason;
        if (_cursor.isNull(_cursorIndexOfCancelReason)) {
          _tmpCancelReason = null;
        } else {
          _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
        }
        _result.setCancelReason(_tmpCancelReason);
        final boolean _tmpSignature;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSignature);
        _tmpSignature = _tmp_8 != 0;
        _result.setSignature(_tmpSignature);
        final String _tmpDateRegister;
        if (_cursor.isNull(_cursorIndexOfDateRegister)) {
          _tmpDateRegister = null;
        } else {
          _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
        }
        _result.setDateRegister(_tmpDateRegister);
        final String _tmpDateUpdate;
        if (_cursor.isNull(_cursorIndexOfDateUpdate)) {
          _tmpDateUpdate = null;
        } else {
          _tmpDateUpdate = _cursor.getString(_cursorIndexOfDateUpdate);
        }
        _result.setDateUpdate(_tmpDateUpdate);
        final String _tmpRegisterUserId;
        if (_cursor.isNull(_cursorIndexOfRegisterUserId)) {
          _tmpRegisterUserId = null;
        } else {
          _tmpRegisterUserId = _cursor.getString(_cursorIndexOfRegisterUserId);
        }
        _result.setRegisterUserId(_tmpRegisterUserId);
        final String _tmpUpdateUserId;
        if (_cursor.isNull(_cursorIndexOfUpdateUserId)) {
          _tmpUpdateUserId = null;
        } else {
          _tmpUpdateUserId = _cursor.getString(_cursorIndexOfUpdateUserId);
        }
        _result.setUpdateUserId(_tmpUpdateUserId);
        final String _tmpDeleteUserId;
        if (_cursor.isNull(_cursorIndexOfDeleteUserId)) {
          _tmpDeleteUserId = null;
        } else {
          _tmpDeleteUserId = _cursor.getString(_cursorIndexOfDeleteUserId);
        }
        _result.setDeleteUserId(_tmpDeleteUserId);
        final String _tmpOriginalDateService;
        if (_cursor.isNull(_cursorIndexOfOriginalDateService)) {
          _tmpOriginalDateService = null;
        } else {
          _tmpOriginalDateService = _cursor.getString(_cursorIndexOfOriginalDateService);
        }
        _result.setOriginalDateService(_tmpOriginalDateService);
        final String _tmpPaymentAythorizationCode;
        if (_cursor.isNull(_cursorIndexOfPaymentAythorizationCode)) {
          _tmpPaymentAythorizationCode = null;
        } else {
          _tmpPaymentAythorizationCode = _cursor.getString(_cursorIndexOfPaymentAythorizationCode);
        }
        _result.setPaymentAythorizationCode(_tmpPaymentAythorizationCode);
        final String _tmpFormattedServiceDate;
        if (_cursor.isNull(_cursorIndexOfFormattedServiceDate)) {
          _tmpFormattedServiceDate = null;
        } else {
          _tmpFormattedServiceDate = _cursor.getString(_cursorIndexOfFormattedServiceDate);
        }
        _result.setFormattedServiceDate(_tmpFormattedServiceDate);
        final Prestador _tmpPrestador;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPrestador)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPrestador);
        }
        _tmpPrestador = PrestadorConverter.toObject(_tmp_9);
        _result.setPrestador(_tmpPrestador);
        _result.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
        final String _tmpCampoIdentificacao1;
        if (_cursor.isNull(_cursorIndexOfCampoIdentificacao1)) {
          _tmpCampoIdentificacao1 = null;
        } else {
          _tmpCampoIdentificacao1 = _cursor.getString(_cursorIndexOfCampoIdentificacao1);
        }
        _result.setCampoIdentificacao1(_tmpCampoIdentificacao1);
        final String _tmpValorIdentificacao1;
        if (_cursor.isNull(_cursorIndexOfValorIdentificacao1)) {
          _tmpValorIdentificacao1 = null;
        } else {
          _tmpValorIdentificacao1 = _cursor.getString(_cursorIndexOfValorIdentificacao1);
        }
        _result.setValorIdentificacao1(_tmpValorIdentificacao1);
        final String _tmpCampoIdentificacao2;
        if (_cursor.isNull(_cursorIndexOfCampoIdentificacao2)) {
          _tmpCampoIdentificacao2 = null;
        } else {
          _tmpCampoIdentificacao2 = _cursor.getString(_cursorIndexOfCampoIdentificacao2);
        }
        _result.setCampoIdentificacao2(_tmpCampoIdentificacao2);
        final String _tmpValorIdentificacao2;
        if (_cursor.isNull(_cursorIndexOfValorIdentificacao2)) {
          _tmpValorIdentificacao2 = null;
        } else {
          _tmpValorIdentificacao2 = _cursor.getString(_cursorIndexOfValorIdentificacao2);
        }
        _result.setValorIdentificacao2(_tmpValorIdentificacao2);
        _result.setFlowServiceId(_cursor.getInt(_cursorIndexOfFlowServiceId));
        final boolean _tmpWasRead;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfWasRead);
        _tmpWasRead = _tmp_10 != 0;
        _result.setWasRead(_tmpWasRead);
        final Double _tmpServiceValue;
        if (_cursor.isNull(_cursorIndexOfServiceValue)) {
          _tmpServiceValue = null;
        } else {
          _tmpServiceValue = _cursor.getDouble(_cursorIndexOfServiceValue);
        }
        _result.setServiceValue(_tmpServiceValue);
        final boolean _tmpApiSuccess;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_11 != 0;
        _result.setApiSuccess(_tmpApiSuccess);
        final String _tmpApiMessage;
        if (_cursor.isNull(_cursorIndexOfApiMessage)) {
          _tmpApiMessage = null;
        } else {
          _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
        }
        _result.setApiMessage(_tmpApiMessage);
      } else {
        // Null when no row carries that offline id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Record getRecordRawByOSId(final int osId) {
    // Finds an order by IdFluxoOrdemServico, the column bindRecord fills from getFlowServiceId;
    // the first matching row is returned, or null when none matches.
    final String _sql = "SELECT * FROM Records WHERE IdFluxoOrdemServico = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, osId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
      final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Endereco");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "Servicos");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "Usuario");
      final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfPaymentForm = CursorUtil.getColumnIndexOrThrow(_cursor, "FormaPagamento");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfOrderDistributionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoDistribuicao");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "Identificador");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEvento");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEndereco");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCarro");
      final int _cursorIndexOfDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServico");
      final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacoesAdicionais");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "PrecoTotal");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCupom");
      final int _cursorIndexOfChangeFor = CursorUtil.getColumnIndexOrThrow(_cursor, "TrocoPara");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatus");
      final int _cursorIndexOfLenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
      final int _cursorIndexOfProviderInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacaoPrestador");
      final int _cursorIndexOfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "Avaliacao");
      final int _cursorIndexOfEvaluationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoInformacao");
      final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "MotivoCancelamento");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "Assinatura");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
      final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
      final int _cursorIndexOfRegisterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioCadastro");
      final int _cursorIndexOfUpdateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioAlteracao");
      final int _cursorIndexOfDeleteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioExclusao");
      final int _cursorIndexOfOriginalDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServicoOriginal");
      final int _cursorIndexOfPaymentAythorizationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CodigoAutorizacaoPagamento");
      final int _cursorIndexOfFormattedServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedServiceDate");
      final int _cursorIndexOfPrestador = CursorUtil.getColumnIndexOrThrow(_cursor, "Prestador");
      final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
      final int _cursorIndexOfCampoIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao1");
      final int _cursorIndexOfValorIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao1");
      final int _cursorIndexOfCampoIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao2");
      final int _cursorIndexOfValorIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao2");
      final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
      final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
      final int _cursorIndexOfServiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorServico");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final Record _result;
      // If several orders share one value in IdFluxoOrdemServico, only the first SQLite returns is
      // mapped; there is no ORDER BY to pick one.
      if(_cursor.moveToFirst()) {
        _result = new Record();
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        _result.setDirty(_tmpDirty);
        final boolean _tmpSubmitted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp_1 != 0;
        _result.setSubmitted(_tmpSubmitted);
        final Car _tmpCar;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCar)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCar);
        }
        _tmpCar = CarConverter.toObject(_tmp_2);
        _result.setCar(_tmpCar);
        final Address _tmpAddress;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress = AddressConverter.toObject(_tmp_3);
        _result.setAddress(_tmpAddress);
        final List<CarService> _tmpServices;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServices);
        }
        _tmpServices = CarServicesConverter.toObject(_tmp_4);
        _result.setServices(_tmpServices);
        final ServiceUser _tmpUser;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUser);
        }
        _tmpUser = ServiceUserConverter.toObject(_tmp_5);
        _result.setUser(_tmpUser);
        final ServiceStatus _tmpServiceStatus;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfServiceStatus);
        }
        _tmpServiceStatus = ServiceStatusConverter.toObject(_tmp_6);
        _result.setServiceStatus(_tmpServiceStatus);
        final PaymentForm _tmpPaymentForm;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPaymentForm)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPaymentForm);
        }
        _tmpPaymentForm = PaymentFormConverter.toObject(_tmp_7);
        _result.setPaymentForm(_tmpPaymentForm);
        // Id lets a caller that found the order by its flow id pass it on to the Id-keyed updates
        // and deletes.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOrderDistributionId(_cursor.getInt(_cursorIndexOfOrderDistributionId));
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _result.setIdentifier(_tmpIdentifier);
        _result.setEventId(_cursor.getInt(_cursorIndexOfEventId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setAddressId(_cursor.getInt(_cursorIndexOfAddressId));
        _result.setCarId(_cursor.getInt(_cursorIndexOfCarId));
        final String _tmpDateService;
        if (_cursor.isNull(_cursorIndexOfDateService)) {
          _tmpDateService = null;
        } else {
          _tmpDateService = _cursor.getString(_cursorIndexOfDateService);
        }
        _result.setDateService(_tmpDateService);
        final String _tmpAdditionalInformation;
        if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
          _tmpAdditionalInformation = null;
        } else {
          _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
        }
        _result.setAdditionalInformation(_tmpAdditionalInformation);
        _result.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
        _result.setCouponId(_cursor.getInt(_cursorIndexOfCouponId));
        _result.setChangeFor(_cursor.getInt(_cursorIndexOfChangeFor));
        _result.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
        _result.setLenderId(_cursor.getInt(_cursorIndexOfLenderId));
        _result.setOfficialId(_cursor.getInt(_cursorIndexOfOfficialId));
        final String _tmpProviderInformation;
        if (_cursor.isNull(_cursorIndexOfProviderInformation)) {
          _tmpProviderInformation = null;
        } else {
          _tmpProviderInformation = _cursor.getString(_cursorIndexOfProviderInformation);
        }
        _result.setProviderInformation(_tmpProviderInformation);
        final String _tmpEvaluation;
        if (_cursor.isNull(_cursorIndexOfEvaluation)) {
          _tmpEvaluation = null;
        } else {
          _tmpEvaluation = _cursor.getString(_cursorIndexOfEvaluation);
        }
        _result.setEvaluation(_tmpEvaluation);
        final String _tmpEvaluationInformation;
        if (_cursor.isNull(_cursorIndexOfEvaluationInformation)) {
          _tmpEvaluationInformation = null;
        } else {
          _tmpEvaluationInformation = _cursor.getString(_cursorIndexOfEvaluationInformation);
        }
        _result.setEvaluationInformation(_tmpEvaluationInformation);
        final String _tmpCancelReason;
        if (_cursor.isNull(_cursorIndexOfCancelReason)) {
          _tmpCancelReason = null;
        } else {
          _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
        }
        _result.setCancelReason(_tmpCancelReason);
        final boolean _tmpSignature;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSignature);
        _tmpSignature = _tmp_8 != 0;
        _result.setSignature(_tmpSignature);
        final String _tmpDateRegister;
        if (_cursor.isNull(_cursorIndexOfDateRegister)) {
          _tmpDateRegister = null;
        } else {
          _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
        }
        _result.setDateRegister(_tmpDateRegister);
        final String _tmpDateUpdate;
        if (_cursor.isNull(_cursorIndexOfDateUpdate)) {
          _tmpDateUpdate = null;
        } else {
          _tmpDateUpdate = _cursor.getString(_cursorIndexOfDateUpdate);
        }
        _result.setDateUpdate(_tmpDateUpdate);
        final String _tmpRegisterUserId;
        if (_cursor.isNull(_cursorIndexOfRegisterUserId)) {
          _tmpRegisterUserId = null;
        } else {
          _tmpRegisterUserId = _cursor.getString(_cursorIndexOfRegisterUserId);
        }
        _result.setRegisterUserId(_tmpRegisterUserId);
        final String _tmpUpdateUserId;
        if (_cursor.isNull(_cursorIndexOfUpdateUserId)) {
          _tmpUpdateUserId = null;
        } else {
          _tmpUpdateUserId = _cursor.getString(_cursorIndexOfUpdateUserId);
        }
        _result.setUpdateUserId(_tmpUpdateUserId);
        final String _tmpDeleteUserId;
        if (_cursor.isNull(_cursorIndexOfDeleteUserId)) {
          _tmpDeleteUserId = null;
        } else {
          _tmpDeleteUserId = _cursor.getString(_cursorIndexOfDeleteUserId);
        }
        _result.setDeleteUserId(_tmpDeleteUserId);
        final String _tmpOriginalDateService;
        if (_cursor.isNull(_cursorIndexOfOriginalDateService)) {
          _tmpOriginalDateService = null;
        } else {
          _tmpOriginalDateService = _cursor.getString(_cursorIndexOfOriginalDateService);
        }
        _result.setOriginalDateService(_tmpOriginalDateService);
        final String _tmpPaymentAythorizationCode;
        if (_cursor.isNull(_cursorIndexOfPaymentAythorizationCode)) {
          _tmpPaymentAythorizationCode = null;
        } else {
          _tmpPaymentAythorizationCode = _cursor.getString(_cursorIndexOfPaymentAythorizationCode);
        }
        _result.setPaymentAythorizationCode(_tmpPaymentAythorizationCode);
        final String _tmpFormattedServiceDate;
        if (_cursor.isNull(_cursorIndexOfFormattedServiceDate)) {
          _tmpFormattedServiceDate = null;
        } else {
          _tmpFormattedServiceDate = _cursor.getString(_cursorIndexOfFormattedServiceDate);
        }
        _result.setFormattedServiceDate(_tmpFormattedServiceDate);
        final Prestador _tmpPrestador;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPrestador)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPrestador);
        }
        _tmpPrestador = PrestadorConverter.toObject(_tmp_9);
        _result.setPrestador(_tmpPrestador);
        _result.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
        final String _tmpCampoIdentificacao1;
        if (_cursor.isNull(_cursorIndexOfCampoIdentificacao1)) {
          _tmpCampoIdentificacao1 = null;
        } else {
          _tmpCampoIdentificacao1 = _cursor.getString(_cursorIndexOfCampoIdentificacao1);
        }
        _result.setCampoIdentificacao1(_tmpCampoIdentificacao1);
        final String _tmpValorIdentificacao1;
        if (_cursor.isNull(_cursorIndexOfValorIdentificacao1)) {
          _tmpValorIdentificacao1 = null;
        } else {
          _tmpValorIdentificacao1 = _cursor.getString(_cursorIndexOfValorIdentificacao1);
        }
        _result.setValorIdentificacao1(_tmpValorIdentificacao1);
        final String _tmpCampoIdentificacao2;
        if (_cursor.isNull(_cursorIndexOfCampoIdentificacao2)) {
          _tmpCampoIdentificacao2 = null;
        } else {
          _tmpCampoIdentificacao2 = _cursor.getString(_cursorIndexOfCampoIdentificacao2);
        }
        _result.setCampoIdentificacao2(_tmpCampoIdentificacao2);
        final String _tmpValorIdentificacao2;
        if (_cursor.isNull(_cursorIndexOfValorIdentificacao2)) {
          _tmpValorIdentificacao2 = null;
        } else {
          _tmpValorIdentificacao2 = _cursor.getString(_cursorIndexOfValorIdentificacao2);
        }
        _result.setValorIdentificacao2(_tmpValorIdentificacao2);
        _result.setFlowServiceId(_cursor.getInt(_cursorIndexOfFlowServiceId));
        final boolean _tmpWasRead;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfWasRead);
        _tmpWasRead = _tmp_10 != 0;
        _result.setWasRead(_tmpWasRead);
        final Double _tmpServiceValue;
        if (_cursor.isNull(_cursorIndexOfServiceValue)) {
          _tmpServiceValue = null;
        } else {
          _tmpServiceValue = _cursor.getDouble(_cursorIndexOfServiceValue);
        }
        _result.setServiceValue(_tmpServiceValue);
        final boolean _tmpApiSuccess;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_11 != 0;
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
   * Counts the provider's records not yet submitted.
   */
  @Override
  public LiveData<Integer> getChecklistsCount(final int id2) {
    // IdPrestador comes from the Record's getLenderId and Submitted from isSubmitted. Example: a
    // provider with three rows whose Submitted values are 0, 0 and 1 gives 2.
    final String _sql = "SELECT COUNT(Id) FROM Records WHERE IdPrestador = ? AND Submitted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id2);
    // Reruns on any commit to Records, so the count follows inserts, deletes and submissions
    // without being asked again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Records"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always yields exactly one row holding a number, so this branch is taken and the
          // value is 0 rather than null when nothing matches.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // A COUNT is never NULL, so this check does not fire; the value is boxed into an
            // Integer because the LiveData carries an object.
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
        _statement.release();
      }
    });
  }

  @Override
  public int getNumChecklists() {
    // Counts unsubmitted rows of every provider, unlike getChecklistsCount, which is limited to
    // one, and returns the number at once instead of observing it.
    final String _sql = "SELECT COUNT(Id) FROM Records WHERE Submitted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Kept as 0 for a cursor with no row, which a COUNT query does not produce.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumChecklistsOffline() {
    // Same filter as getNumChecklists, but COUNT of a column skips NULL values; rows written by
    // this class always have an IdPedidoOffline, so for them both methods give the same number.
    final String _sql = "SELECT COUNT(IdPedidoOffline) FROM Records WHERE Submitted = 0";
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

  @Override
  public int getNumRecords() {
    // Counts the submitted rows, the other half of getNumChecklistsOffline: since bindRecord
    // writes Submitted only as 1 or 0, the two results add up to the number of rows written by
    // this class.
    final String _sql = "SELECT COUNT(IdPedidoOffline) FROM Records WHERE Submitted = 1";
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

  @Override
  public LiveData<List<Record>> getMyAgendaLive(final int id) {
    // All orders of one provider, of any status, with no ORDER BY, so the order of the list is up
    // to SQLite and may differ between emissions.
    final String _sql = "SELECT * FROM Records WHERE IdPrestador = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Reruns for any commit to Records, including rows of other providers, and then emits a new
    // list for this provider even if its rows did not change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Records"}, false, new Callable<List<Record>>() {
      @Override
      public List<Record> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
          final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Endereco");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "Servicos");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "Usuario");
          final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfPaymentForm = CursorUtil.getColumnIndexOrThrow(_cursor, "FormaPagamento");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfOrderDistributionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoDistribuicao");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "Identificador");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEvento");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEndereco");
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCarro");
          final int _cursorIndexOfDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServico");
          final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacoesAdicionais");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "PrecoTotal");
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCupom");
          final int _cursorIndexOfChangeFor = CursorUtil.getColumnIndexOrThrow(_cursor, "TrocoPara");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatus");
          final int _cursorIndexOfLenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
          final int _cursorIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
          final int _cursorIndexOfProviderInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacaoPrestador");
          final int _cursorIndexOfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "Avaliacao");
          final int _cursorIndexOfEvaluationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoInformacao");
          final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "MotivoCancelamento");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "Assinatura");
          final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
          final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
          final int _cursorIndexOfRegisterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioCadastro");
          final int _cursorIndexOfUpdateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioAlteracao");
          final int _cursorIndexOfDeleteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioExclusao");
          final int _cursorIndexOfOriginalDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServicoOriginal");
          final int _cursorIndexOfPaymentAythorizationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CodigoAutorizacaoPagamento");
          final int _cursorIndexOfFormattedServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedServiceDate");
          final int _cursorIndexOfPrestador = CursorUtil.getColumnIndexOrThrow(_cursor, "Prestador");
          final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
          final int _cursorIndexOfCampoIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao1");
          final int _cursorIndexOfValorIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao1");
          final int _cursorIndexOfCampoIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao2");
          final int _cursorIndexOfValorIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao2");
          final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
          final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
          final int _cursorIndexOfServiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorServico");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Record _item;
            _item = new Record();
            final boolean _tmpDirty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp != 0;
            _item.setDirty(_tmpDirty);
            final boolean _tmpSubmitted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubmitted);
            _tmpSubmitted = _tmp_1 != 0;
            _item.setSubmitted(_tmpSubmitted);
            final Car _tmpCar;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCar)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCar);
            }
            _tmpCar = CarConverter.toObject(_tmp_2);
            _item.setCar(_tmpCar);
            final Address _tmpAddress;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = AddressConverter.toObject(_tmp_3);
            _item.setAddress(_tmpAddress);
            final List<CarService> _tmpServices;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServices);
            }
            _tmpServices = CarServicesConverter.toObject(_tmp_4);
            _item.setServices(_tmpServices);
            final ServiceUser _tmpUser;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUser);
            }
            _tmpUser = ServiceUserConverter.toObject(_tmp_5);
            _item.setUser(_tmpUser);
            final ServiceStatus _tmpServiceStatus;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfServiceStatus);
            }
            _tmpServiceStatus = ServiceStatusConverter.toObject(_tmp_6);
            _item.setServiceStatus(_tmpServiceStatus);
            final PaymentForm _tmpPaymentForm;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPaymentForm)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPaymentForm);
            }
            _tmpPaymentForm = PaymentFormConverter.toObject(_tmp_7);
            _item.setPaymentForm(_tmpPaymentForm);
            // Id is what updateReaded and updateStatus take, so an agenda entry can be updated
            // without a further lookup.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setOrderDistributionId(_cursor.getInt(_cursorIndexOfOrderDistributionId));
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            _item.setIdentifier(_tmpIdentifier);
            _item.setEventId(_cursor.getInt(_cursorIndexOfEventId));
            _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            _item.setAddressId(_cursor.getInt(_cursorIndexOfAddressId));
            _item.setCarId(_cursor.getInt(_cursorIndexOfCarId));
            final String _tmpDateService;
            if (_cursor.isNull(_cursorIndexOfDateService)) {
              _tmpDateService = null;
            } else {
              _tmpDateService = _cursor.getString(_cursorIndexOfDateService);
            }
            _item.setDateService(_tmpDateService);
            final String _tmpAdditionalInformation;
            if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
              _tmpAdditionalInformation = null;
            } else {
              _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
            }
            _item.setAdditionalInformation(_tmpAdditionalInformation);
            _item.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
            _item.setCouponId(_cursor.getInt(_cursorIndexOfCouponId));
            _item.setChangeFor(_cursor.getInt(_cursorIndexOfChangeFor));
            _item.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
            // setLenderId takes IdPrestador, the filter column, so every Record in this list
            // returns the requested id from getLenderId.
            _item.setLenderId(_cursor.getInt(_cursorIndexOfLenderId));
            _item.setOfficialId(_cursor.getInt(_cursorIndexOfOfficialId));
            final String _tmpProviderInformation;
            if (_cursor.isNull(_cursorIndexOfProviderInformation)) {
              _tmpProviderInformation = null;
            } else {
              _tmpProviderInformation = _cursor.getString(_cursorIndexOfProviderInformation);
            }
            _item.setProviderInformation(_tmpProviderInformation);
            final String _tmpEvaluation;
            if (_cursor.isNull(_cursorIndexOfEvaluation)) {
              _tmpEvaluation = null;
            } else {
              _tmpEvaluation = _cursor.getString(_cursorIndexOfEvaluation);
            }
            _item.setEvaluation(_tmpEvaluation);
            final String _tmpEvaluationInformation;
            if (_cursor.isNull(_cursorIndexOfEvaluationInformation)) {
              _tmpEvaluationInformation = null;
            } else {
              _tmpEvaluationInformation = _cursor.getString(_cursorIndexOfEvaluationInformation);
            }
            _item.setEvaluationInformation(_tmpEvaluationInformation);
            final String _tmpCancelReason;
            if (_cursor.isNull(_cursorIndexOfCancelReason)) {
              _tmpCancelReason = null;
            } else {
              _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
            }
            _item.setCancelReason(_tmpCancelReason);
            final boolean _tmpSignature;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSignature);
            _tmpSignature = _tmp_8 != 0;
            _item.setSignature(_tmpSignature);
            final String _tmpDateRegister;
            if (_cursor.isNull(_cursorIndexOfDateRegister)) {
              _tmpDateRegister = null;
            } else {
              _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
            }
            _item.setDateRegister(_tmpDateRegister);
            final String _tmpDateUpdate;
            if (_cursor.isNull(_cursorIndexOfDateUpdate)) {
              _tmpDateUpdate = null;
            } else {
              _tmpDateUpdate = _cursor.getString(_cursorIndexOfDateUpdate);
            }
            _item.setDateUpdate(_tmpDateUpdate);
            final String _tmpRegisterUserId;
            if (_cursor.isNull(_cursorIndexOfRegisterUserId)) {
              _tmpRegisterUserId = null;
            } else {
              _tmpRegisterUserId = _cursor.getString(_cursorIndexOfRegisterUserId);
            }
            _item.setRegisterUserId(_tmpRegisterUserId);
            final String _tmpUpdateUserId;
            if (_cursor.isNull(_cursorIndexOfUpdateUserId)) {
              _tmpUpdateUserId = null;
            } else {
              _tmpUpdateUserId = _cursor.getString(_cursorIndexOfUpdateUserId);
            }
            _item.setUpdateUserId(_tmpUpdateUserId);
            final String _tmpDeleteUserId;
            if (_cursor.isNull(_cursorIndexOfDeleteUserId)) {
              _tmpDeleteUserId = null;
            } else {
              _tmpDeleteUserId = _cursor.getString(_cursorIndexOfDeleteUserId);
            }
            _item.setDeleteUserId(_tmpDeleteUserId);
            final String _tmpOriginalDateService;
            if (_cursor.isNull(_cursorIndexOfOriginalDateService)) {
              _tmpOriginalDateService = null;
            } else {
              _tmpOriginalDateService = _cursor.getString(_cursorIndexOfOriginalDateService);
            }
            _item.setOriginalDateService(_tmpOriginalDateService);
            final String _tmpPaymentAythorizationCode;
            if (_cursor.isNull(_cursorIndexOfPaymentAythorizationCode)) {
              _tmpPaymentAythorizationCode = null;
            } else {
              _tmpPaymentAythorizationCode = _cursor.getString(_cursorIndexOfPaymentAythorizationCode);
            }
            _item.setPaymentAythorizationCode(_tmpPaymentAythorizationCode);
            final String _tmpFormattedServiceDate;
            if (_cursor.isNull(_cursorIndexOfFormattedServiceDate)) {
              _tmpFormattedServiceDate = null;
            } else {
              _tmpFormattedServiceDate = _cursor.getString(_cursorIndexOfFormattedServiceDate);
            }
            _item.setFormattedServiceDate(_tmpFormattedServiceDate);
            final Prestador _tmpPrestador;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPrestador)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPrestador);
            }
            _tmpPrestador = PrestadorConverter.toObject(_tmp_9);
            _item.setPrestador(_tmpPrestador);
            _item.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
            final String _tmpCampoIdentificacao1;
            if (_cursor.isNull(_cursorIndexOfCampoIdentificacao1)) {
              _tmpCampoIdentificacao1 = null;
            } else {
              _tmpCampoIdentificacao1 = _cursor.getString(_cursorIndexOfCampoIdentificacao1);
            }
            _item.setCampoIdentificacao1(_tmpCampoIdentificacao1);
            final String _tmpValorIdentificacao1;
            if (_cursor.isNull(_cursorIndexOfValorIdentificacao1)) {
              _tmpValorIdentificacao1 = null;
            } else {
              _tmpValorIdentificacao1 = _cursor.getString(_cursorIndexOfValorIdentificacao1);
            }
            _item.setValorIdentificacao1(_tmpValorIdentificacao1);
            final String _tmpCampoIdentificacao2;
            if (_cursor.isNull(_cursorIndexOfCampoIdentificacao2)) {
              _tmpCampoIdentificacao2 = null;
            } else {
              _tmpCampoIdentificacao2 = _cursor.getString(_cursorIndexOfCampoIdentificacao2);
            }
            _item.setCampoIdentificacao2(_tmpCampoIdentificacao2);
            final String _tmpValorIdentificacao2;
            if (_cursor.isNull(_cursorIndexOfValorIdentificacao2)) {
              _tmpValorIdentificacao2 = null;
            } else {
              _tmpValorIdentificacao2 = _cursor.getString(_cursorIndexOfValorIdentificacao2);
            }
            _item.setValorIdentificacao2(_tmpValorIdentificacao2);
            _item.setFlowServiceId(_cursor.getInt(_cursorIndexOfFlowServiceId));
            final boolean _tmpWasRead;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfWasRead);
            _tmpWasRead = _tmp_10 != 0;
            _item.setWasRead(_tmpWasRead);
            final Double _tmpServiceValue;
            if (_cursor.isNull(_cursorIndexOfServiceValue)) {
              _tmpServiceValue = null;
            } else {
              _tmpServiceValue = _cursor.getDouble(_cursorIndexOfServiceValue);
            }
            _item.setServiceValue(_tmpServiceValue);
            final boolean _tmpApiSuccess;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_11 != 0;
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
  public List<Record> getListByStatus(final int status) {
    // Blocking read of every row with one IdStatus, without the unread-first sort of getRecords;
    // the order is up to SQLite.
    final String _sql = "SELECT * FROM Records WHERE IdStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "Dirty");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Submitted");
      final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Endereco");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "Servicos");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "Usuario");
      final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfPaymentForm = CursorUtil.getColumnIndexOrThrow(_cursor, "FormaPagamento");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfOrderDistributionId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoDistribuicao");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "Identificador");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEvento");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEndereco");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCarro");
      final int _cursorIndexOfDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServico");
      final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacoesAdicionais");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "PrecoTotal");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCupom");
      final int _cursorIndexOfChangeFor = CursorUtil.getColumnIndexOrThrow(_cursor, "TrocoPara");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdStatus");
      final int _cursorIndexOfLenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPrestador");
      final int _cursorIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
      final int _cursorIndexOfProviderInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacaoPrestador");
      final int _cursorIndexOfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "Avaliacao");
      final int _cursorIndexOfEvaluationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "AvaliacaoInformacao");
      final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "MotivoCancelamento");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "Assinatura");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
      final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
      final int _cursorIndexOfRegisterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioCadastro");
      final int _cursorIndexOfUpdateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioAlteracao");
      final int _cursorIndexOfDeleteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuarioExclusao");
      final int _cursorIndexOfOriginalDateService = CursorUtil.getColumnIndexOrThrow(_cursor, "DataServicoOriginal");
      final int _cursorIndexOfPaymentAythorizationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CodigoAutorizacaoPagamento");
      final int _cursorIndexOfFormattedServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedServiceDate");
      final int _cursorIndexOfPrestador = CursorUtil.getColumnIndexOrThrow(_cursor, "Prestador");
      final int _cursorIndexOfIdPedidoOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
      final int _cursorIndexOfCampoIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao1");
      final int _cursorIndexOfValorIdentificacao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao1");
      final int _cursorIndexOfCampoIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "CampoIdentificacao2");
      final int _cursorIndexOfValorIdentificacao2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorIdentificacao2");
      final int _cursorIndexOfFlowServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFluxoOrdemServico");
      final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
      final int _cursorIndexOfServiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ValorServico");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      // An unknown status gives an empty list, not null.
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Record _item;
        _item = new Record();
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        _item.setDirty(_tmpDirty);
        final boolean _tmpSubmitted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp_1 != 0;
        _item.setSubmitted(_tmpSubmitted);
        final Car _tmpCar;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCar)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCar);
        }
        _tmpCar = CarConverter.toObject(_tmp_2);
        _item.setCar(_tmpCar);
        final Address _tmpAddress;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress = AddressConverter.toObject(_tmp_3);
        _item.setAddress(_tmpAddress);
        final List<CarService> _tmpServices;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServices);
        }
        _tmpServices = CarServicesConverter.toObject(_tmp_4);
        _item.setServices(_tmpServices);
        final ServiceUser _tmpUser;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUser);
        }
        _tmpUser = ServiceUserConverter.toObject(_tmp_5);
        _item.setUser(_tmpUser);
        final ServiceStatus _tmpServiceStatus;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfServiceStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfServiceStatus);
        }
        _tmpServiceStatus = ServiceStatusConverter.toObject(_tmp_6);
        _item.setServiceStatus(_tmpServiceStatus);
        final PaymentForm _tmpPaymentForm;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPaymentForm)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPaymentForm);
        }
        _tmpPaymentForm = PaymentFormConverter.toObject(_tmp_7);
        _item.setPaymentForm(_tmpPaymentForm);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOrderDistributionId(_cursor.getInt(_cursorIndexOfOrderDistributionId));
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _item.setIdentifier(_tmpIdentifier);
        _item.setEventId(_cursor.getInt(_cursorIndexOfEventId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setAddressId(_cursor.getInt(_cursorIndexOfAddressId));
        _item.setCarId(_cursor.getInt(_cursorIndexOfCarId));
        final String _tmpDateService;
        if (_cursor.isNull(_cursorIndexOfDateService)) {
          _tmpDateService = null;
        } else {
          _tmpDateService = _cursor.getString(_cursorIndexOfDateService);
        }
        _item.setDateService(_tmpDateService);
        final String _tmpAdditionalInformation;
        if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
          _tmpAdditionalInformation = null;
        } else {
          _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
        }
        _item.setAdditionalInformation(_tmpAdditionalInformation);
        _item.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
        _item.setCouponId(_cursor.getInt(_cursorIndexOfCouponId));
        _item.setChangeFor(_cursor.getInt(_cursorIndexOfChangeFor));
        // setStatusId takes IdStatus, so every Record returned carries the status asked for.
        _item.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
        _item.setLenderId(_cursor.getInt(_cursorIndexOfLenderId));
        _item.setOfficialId(_cursor.getInt(_cursorIndexOfOfficialId));
        final String _tmpProviderInformation;
        if (_cursor.isNull(_cursorIndexOfProviderInformation)) {
          _tmpProviderInformation = null;
        } else {
          _tmpProviderInformation = _cursor.getString(_cursorIndexOfProviderInformation);
        }
        _item.setProviderInformation(_tmpProviderInformation);
        final String _tmpEvaluation;
        if (_cursor.isNull(_cursorIndexOfEvaluation)) {
          _tmpEvaluation = null;
        } else {
          _tmpEvaluation = _cursor.getString(_cursorIndexOfEvaluation);
        }
        _item.setEvaluation(_tmpEvaluation);
        final String _tmpEvaluationInformation;
        if (_cursor.isNull(_cursorIndexOfEvaluationInformation)) {
          _tmpEvaluationInformation = null;
        } else {
          _tmpEvaluationInformation = _cursor.getString(_cursorIndexOfEvaluationInformation);
        }
        _item.setEvaluationInformation(_tmpEvaluationInformation);
        final String _tmpCancelReason;
        if (_cursor.isNull(_cursorIndexOfCancelReason)) {
          _tmpCancelReason = null;
        } else {
          _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
        }
        _item.setCancelReason(_tmpCancelReason);
        final boolean _tmpSignature;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSignature);
        _tmpSignature = _tmp_8 != 0;
        _item.setSignature(_tmpSignature);
        final String _tmpDateRegister;
        if (_cursor.isNull(_cursorIndexOfDateRegister)) {
          _tmpDateRegister = null;
        } else {
          _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
        }
        _item.setDateRegister(_tmpDateRegister);
        final String _tmpDateUpdate;
        if (_cursor.isNull(_cursorIndexOfDateUpdate)) {
          _tmpDateUpdate = null;
        } else {
          _tmpDateUpdate = _cursor.getString(_cursorIndexOfDateUpdate);
        }
        _item.setDateUpdate(_tmpDateUpdate);
        final String _tmpRegisterUserId;
        if (_cursor.isNull(_cursorIndexOfRegisterUserId)) {
          _tmpRegisterUserId = null;
        } else {
          _tmpRegisterUserId = _cursor.getString(_cursorIndexOfRegisterUserId);
        }
        _item.setRegisterUserId(_tmpRegisterUserId);
        final String _tmpUpdateUserId;
        if (_cursor.isNull(_cursorIndexOfUpdateUserId)) {
          _tmpUpdateUserId = null;
        } else {
          _tmpUpdateUserId = _cursor.getString(_cursorIndexOfUpdateUserId);
        }
        _item.setUpdateUserId(_tmpUpdateUserId);
        final String _tmpDeleteUserId;
        if (_cursor.isNull(_cursorIndexOfDeleteUserId)) {
          _tmpDeleteUserId = null;
        } else {
          _tmpDeleteUserId = _cursor.getString(_cursorIndexOfDeleteUserId);
        }
        _item.setDeleteUserId(_tmpDeleteUserId);
        final String _tmpOriginalDateService;
        if (_cursor.isNull(_cursorIndexOfOriginalDateService)) {
          _tmpOriginalDateService = null;
        } else {
          _tmpOriginalDateService = _cursor.getString(_cursorIndexOfOriginalDateService);
        }
        _item.setOriginalDateService(_tmpOriginalDateService);
        final String _tmpPaymentAythorizationCode;
        if (_cursor.isNull(_cursorIndexOfPaymentAythorizationCode)) {
          _tmpPaymentAythorizationCode = null;
        } else {
          _tmpPaymentAythorizationCode = _cursor.getString(_cursorIndexOfPaymentAythorizationCode);
        }
        _item.setPaymentAythorizationCode(_tmpPaymentAythorizationCode);
        final String _tmpFormattedServiceDate;
        if (_cursor.isNull(_cursorIndexOfFormattedServiceDate)) {
          _tmpFormattedServiceDate = null;
        } else {
          _tmpFormattedServiceDate = _cursor.getString(_cursorIndexOfFormattedServiceDate);
        }
        _item.setFormattedServiceDate(_tmpFormattedServiceDate);
        final Prestador _tmpPrestador;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPrestador)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPrestador);
        }
        _tmpPrestador = PrestadorConverter.toObject(_tmp_9);
        _item.setPrestador(_tmpPrestador);
        _item.setIdPedidoOffline(_cursor.getInt(_cursorIndexOfIdPedidoOffline));
        final String _tmpCampoIdentificacao1;
        if (_cursor.isNull(_cursorIndexOfCampoIdentificacao1)) {
          _tmpCampoIdentificacao1 = null;
        } else {
          _tmpCampoIdentificacao1 = _cursor.getString(_cursorIndexOfCampoIdentificacao1);
        }
        _item.setCampoIdentificacao1(_tmpCampoIdentificacao1);
        final String _tmpValorIdentificacao1;
        if (_cursor.isNull(_cursorIndexOfValorIdentificacao1)) {
          _tmpValorIdentificacao1 = null;
        } else {
          _tmpValorIdentificacao1 = _cursor.getString(_cursorIndexOfValorIdentificacao1);
        }
        _item.setValorIdentificacao1(_tmpValorIdentificacao1);
        final String _tmpCampoIdentificacao2;
        if (_cursor.isNull(_cursorIndexOfCampoIdentificacao2)) {
          _tmpCampoIdentificacao2 = null;
        } else {
          _tmpCampoIdentificacao2 = _cursor.getString(_cursorIndexOfCampoIdentificacao2);
        }
        _item.setCampoIdentificacao2(_tmpCampoIdentificacao2);
        final String _tmpValorIdentificacao2;
        if (_cursor.isNull(_cursorIndexOfValorIdentificacao2)) {
          _tmpValorIdentificacao2 = null;
        } else {
          _tmpValorIdentificacao2 = _cursor.getString(_cursorIndexOfValorIdentificacao2);
        }
        _item.setValorIdentificacao2(_tmpValorIdentificacao2);
        _item.setFlowServiceId(_cursor.getInt(_cursorIndexOfFlowServiceId));
        final boolean _tmpWasRead;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfWasRead);
        _tmpWasRead = _tmp_10 != 0;
        _item.setWasRead(_tmpWasRead);
        final Double _tmpServiceValue;
        if (_cursor.isNull(_cursorIndexOfServiceValue)) {
          _tmpServiceValue = null;
        } else {
          _tmpServiceValue = _cursor.getDouble(_cursorIndexOfServiceValue);
        }
        _item.setServiceValue(_tmpServiceValue);
        final boolean _tmpApiSuccess;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_11 != 0;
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
      // Released in finally after the cursor, as in the other blocking reads, so the pool gets the
      // query back even when mapping throws.
      _statement.release();
    }
  }

  /**
   * The converters are called through static methods, so this DAO needs no converter instances
   * from the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
