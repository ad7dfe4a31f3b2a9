/*
 * Saves and loads QuestionAnswer rows in the SQLite table `QuestionAnswer` through a RoomDatabase,
 * implementing QuestionAnswerDao. Both write paths, insertAll and update, go through one INSERT OR
 * REPLACE adapter. It binds 37 columns, turning list and object fields into strings with the
 * converter classes and booleans into 1 or 0. The two read paths select by the IdPedidoOffline
 * column and rebuild each object column by column, reversing the same converters and null checks.
 * The two delete paths reuse shared statements that are acquired, bound, run inside a transaction
 * and then released. The database handle and the three reusable statement holders are created once
 * in the constructor, and every method shares them.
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

import br.com.galnevik.partner.data.QuestionAnswer;
import br.com.galnevik.partner.data.source.local.converter.ItemsInformationConverter;
import br.com.galnevik.partner.data.source.local.converter.LimiteCaracteresConverter;
import br.com.galnevik.partner.data.source.local.converter.ListQuestionFileConverter;
import br.com.galnevik.partner.data.source.local.converter.ListQuestionItemConverter;
import br.com.galnevik.partner.data.source.local.converter.ListQuestionOptionsConverter;
import br.com.galnevik.partner.data.source.local.converter.ListStringsConverter;
import br.com.galnevik.partner.data.source.local.converter.MaskConverter;
import br.com.galnevik.partner.data.source.local.converter.RestricaoDataConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps no state per call beyond the three shared statement holders, so one instance serves any
 * number of calls against the database it was built with. Each method opens and closes its own
 * cursor or statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionAnswerDao_Impl implements QuestionAnswerDao {
  // Every method uses this handle for transactions, cursor queries and the not-suspending check,
  // so all reads and writes go to the same database.
  private final RoomDatabase __db;

  // Shared by insertAll and update, so both have the same conflict behaviour. Because its SQL is
  // INSERT OR REPLACE, a row that clashes on a unique or primary key is replaced instead of
  // raising a constraint error.
  private final EntityInsertionAdapter<QuestionAnswer> __insertionAdapterOfQuestionAnswer;

  // Reusable DELETE filtered by IdPedidoOffline. Each use must acquire a statement, bind argument
  // 1, and release it afterwards so the holder can hand it out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionsAnswerByOrderOffline;

  // Reusable DELETE with no WHERE clause and no arguments, so running it empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestions;

  // Only builds the adapter and the two statement holders around the given database. No SQL runs
  // here; each createQuery text is handed to the library when a statement is first needed.
  public QuestionAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionAnswer = new EntityInsertionAdapter<QuestionAnswer>(__db) {
      @Override
      protected String createQuery() {
        // The column list and the 37 placeholders are positional: the n-th column takes the value
        // bound at index n in bind below. Adding, removing or reordering a column means changing
        // both places together. REPLACE rewrites every column of a clashing row, so fields left
        // null on the new object become NULL in the table.
        return "INSERT OR REPLACE INTO `QuestionAnswer` (`Id`,`Sequencia`,`IdPedidoOffline`,`IdQuestionario`,`Pergunta`,`Informacao`,`InformacaoExtra`,`Tipo`,`Formato`,`Opcoes`,`OpcoesObject`,`Resposta`,`Respostas`,`Arquivos`,`DataDispositivo`,`Orientacao`,`Grupo`,`Obrigatoria`,`Condicao`,`QuantidadeRespostas`,`BitReferencia`,`FotoIntroducao`,`FotoConclusao`,`Geolocalizacao`,`VersaoApp`,`StatusPagamento`,`Mascara`,`Ordem`,`Versao`,`LimiteCaracteres`,`RestricaoData`,`DescricaoDoTermo`,`LinkDoTermo`,`CameraRabbot`,`ItensInformacoes`,`Itens`,`HabilitarInformacoes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, QuestionAnswer value) {
        // Indexes 1 to 4 come from primitive getters, so these columns never receive NULL from
        // this adapter.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSequence());
        stmt.bindLong(3, value.getOrderOfflineId());
        stmt.bindLong(4, value.getQuestionFormId());
        // The null check is needed because a null is bound with bindNull, not passed to
        // bindString. The same pattern repeats for every nullable string column below.
        if (value.getQuestion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestion());
        }
        if (value.getInformation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInformation());
        }
        if (value.getInformationExtra() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInformationExtra());
        }
        stmt.bindLong(8, value.getType());
        stmt.bindLong(9, value.getFormat());
        // Options (index 10) and Answers (index 13) both use ListStringsConverter, so both columns
        // hold the same text format and are read back by the same toObject.
        final String _tmp = ListStringsConverter.toString(value.getOptions());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // OpcoesObject holds a second form of the options, produced by a different converter from
        // the plain Opcoes column bound just above.
        final String _tmp_1 = ListQuestionOptionsConverter.toString(value.getOptionsObject());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnswer());
        }
        final String _tmp_2 = ListStringsConverter.toString(value.getAnswers());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // Files are stored as one string in the Arquivos column, not in a separate table, so the
        // whole list is rewritten every time the row is replaced.
        final String _tmp_3 = ListQuestionFileConverter.toString(value.getFiles());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        if (value.getDeviceDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeviceDate());
        }
        if (value.getGuidance() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGuidance());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGroup());
        }
        // The primitive boolean is stored as 1 for true and 0 for false, so Obrigatoria is never
        // NULL when written here. The read side treats any nonzero value as true.
        final int _tmp_4 = value.isRequired() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        // Condition is a nullable Integer. Storing null as NULL keeps "no condition" apart from a
        // condition of 0.
        if (value.getCondition() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCondition());
        }
        stmt.bindLong(20, value.getQuantity());
        // Three-state flag: null is stored as NULL, true as 1 and false as 0. Reads reverse this
        // in two steps, so a missing value comes back as null rather than false.
        final Integer _tmp_5 = value.getBitReferencia() == null ? null : (value.getBitReferencia() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_5);
        }
        if (value.getPhotoIntro() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPhotoIntro());
        }
        if (value.getPhotoFim() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPhotoFim());
        }
        if (value.getGeoLocation() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getGeoLocation());
        }
        if (value.getVersionApp() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVersionApp());
        }
        // Payment status is stored as a non-null 1 or 0 like Obrigatoria.
        final int _tmp_6 = value.isStatusPayment() ? 1 : 0;
        stmt.bindLong(26, _tmp_6);
        // The mask object is flattened by MaskConverter. A null string from it becomes NULL in
        // Mascara.
        final String _tmp_7 = MaskConverter.toString(value.getMask());
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_7);
        }
        // Ordem and Versao are plain ints bound directly. They are separate from Sequencia, which
        // the queries below use for ordering and lookup.
        stmt.bindLong(28, value.getOrder());
        stmt.bindLong(29, value.getVersion());
        // Both the character limit and the date restriction are objects stored as converter text,
        // with the same null-to-NULL rule as the other converted fields.
        final String _tmp_8 = LimiteCaracteresConverter.toString(value.getLimiteCaracteres());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_8);
        }
        final String _tmp_9 = RestricaoDataConverter.toString(value.getRestricaoData());
        if (_tmp_9 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_9);
        }
        // The page title and page URL getters feed the DescricaoDoTermo and LinkDoTermo columns.
        // The read methods map those same columns back to setPageTitle and setPageUrl.
        if (value.getPageTitle() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPageTitle());
        }
        if (value.getPageUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPageUrl());
        }
        // The isCameraIteration flag is stored in the column named CameraRabbot as 1 or 0. The
        // getter name and the column name differ, so both sides of the mapping must be changed
        // together.
        final int _tmp_10 = value.isCameraIteration() ? 1 : 0;
        stmt.bindLong(34, _tmp_10);
        final String _tmp_11 = ItemsInformationConverter.toString(value.getItemsInformation());
        if (_tmp_11 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_11);
        }
        // Itens holds the question items as converter text at index 36. The information items just
        // above go into ItensInformacoes at index 35.
        final String _tmp_12 = ListQuestionItemConverter.toString(value.getQuestionItems());
        if (_tmp_12 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_12);
        }
        // Index 37 is the last placeholder. Any extra bind beyond it, or a missing one, would put
        // values out of step with the column list.
        final int _tmp_13 = value.isEnableItemInformation() ? 1 : 0;
        stmt.bindLong(37, _tmp_13);
      }
    };
    // The single argument is bound by deleteQuestionsAnswerByOrderOffline just before each
    // execution.
    this.__preparedStmtOfDeleteQuestionsAnswerByOrderOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QuestionAnswer WHERE IdPedidoOffline=?";
        return _query;
      }
    };
    // Used only by deleteQuestions. It has no placeholders, so nothing is bound before execution.
    this.__preparedStmtOfDeleteQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QuestionAnswer";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<QuestionAnswer> questionsAnswer) {
    // Checked before opening the transaction, so a call made from within a suspending transaction
    // fails at once instead of starting a nested blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfQuestionAnswer.insertAndReturnIdsList(questionsAnswer);
      // Only marking the transaction successful before endTransaction makes the inserts permanent.
      // If an exception skips this line, the finally block ends the transaction without commit and
      // the rows are rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final QuestionAnswer questionAnswer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionAnswer.insert(questionAnswer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteQuestionsAnswerByOrderOffline(final int idPedidoOffline) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. The outer finally
    // releases it even if the delete or the commit throws, so the shared holder is never left
    // checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionsAnswerByOrderOffline.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idPedidoOffline);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports the number of rows the DELETE changed, and that count
        // becomes the return value.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteQuestionsAnswerByOrderOffline.release(_stmt);
    }
  }

  @Override
  public int deleteQuestions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestions.acquire();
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
      __preparedStmtOfDeleteQuestions.release(_stmt);
    }
  }

  @Override
  public List<QuestionAnswer> getListQuestionsAnswer(final int idPedidoOffline) {
    final String _sql = "SELECT * FROM QuestionAnswer WHERE IdPedidoOffline = ? ORDER BY Sequencia ASC ";
    // Takes a query object sized for one argument from the library's pool. It is released in the
    // finally block at the end so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPedidoOffline);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal, so the
    // cursor reads the database directly until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop, so the column order returned by
      // SELECT * does not matter. A missing column makes the lookup throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequencia");
      final int _cursorIndexOfOrderOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
      final int _cursorIndexOfQuestionFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdQuestionario");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "Pergunta");
      final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "Informacao");
      final int _cursorIndexOfInformationExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacaoExtra");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Tipo");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "Formato");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "Opcoes");
      final int _cursorIndexOfOptionsObject = CursorUtil.getColumnIndexOrThrow(_cursor, "OpcoesObject");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "Resposta");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "Respostas");
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "Arquivos");
      final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDispositivo");
      final int _cursorIndexOfGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "Orientacao");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Grupo");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "Obrigatoria");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "Condicao");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantidadeRespostas");
      final int _cursorIndexOfBitReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "BitReferencia");
      final int _cursorIndexOfPhotoIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "FotoIntroducao");
      final int _cursorIndexOfPhotoFim = CursorUtil.getColumnIndexOrThrow(_cursor, "FotoConclusao");
      final int _cursorIndexOfGeoLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Geolocalizacao");
      final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoApp");
      final int _cursorIndexOfStatusPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusPagamento");
      final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "Mascara");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordem");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "Versao");
      final int _cursorIndexOfLimiteCaracteres = CursorUtil.getColumnIndexOrThrow(_cursor, "LimiteCaracteres");
      final int _cursorIndexOfRestricaoData = CursorUtil.getColumnIndexOrThrow(_cursor, "RestricaoData");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "DescricaoDoTermo");
      final int _cursorIndexOfPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkDoTermo");
      final int _cursorIndexOfCameraIteration = CursorUtil.getColumnIndexOrThrow(_cursor, "CameraRabbot");
      final int _cursorIndexOfItemsInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "ItensInformacoes");
      final int _cursorIndexOfQuestionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "Itens");
      final int _cursorIndexOfEnableItemInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "HabilitarInformacoes");
      // Sized to the row count up front, so adding the rows does not grow the list.
      final List<QuestionAnswer> _result = new ArrayList<QuestionAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionAnswer _item;
        _item = new QuestionAnswer();
        // The four leading int fields are read with getInt and no null check, which mirrors how
        // they are written from primitives.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
        _item.setOrderOfflineId(_cursor.getInt(_cursorIndexOfOrderOfflineId));
        _item.setQuestionFormId(_cursor.getInt(_cursorIndexOfQuestionFormId));
        final String _tmpQuestion;
        // isNull is checked first so that a NULL column gives a Java null. The same guard appears
        // before every nullable string read below.
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        _item.setQuestion(_tmpQuestion);
        final String _tmpInformation;
        if (_cursor.isNull(_cursorIndexOfInformation)) {
          _tmpInformation = null;
        } else {
          _tmpInformation = _cursor.getString(_cursorIndexOfInformation);
        }
        _item.setInformation(_tmpInformation);
        final String _tmpInformationExtra;
        if (_cursor.isNull(_cursorIndexOfInformationExtra)) {
          _tmpInformationExtra = null;
        } else {
          _tmpInformationExtra = _cursor.getString(_cursorIndexOfInformationExtra);
        }
        _item.setInformationExtra(_tmpInformationExtra);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setFormat(_cursor.getInt(_cursorIndexOfFormat));
        // A NULL column is passed to the converter as null. Whatever toObject returns for null is
        // what the object receives.
        _item.setOptions(ListStringsConverter.toObject(_cursor.isNull(_cursorIndexOfOptions) ? null : _cursor.getString(_cursorIndexOfOptions)));
        _item.setOptionsObject(ListQuestionOptionsConverter.toObject(_cursor.isNull(_cursorIndexOfOptionsObject) ? null : _cursor.getString(_cursorIndexOfOptionsObject)));
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        _item.setAnswer(_tmpAnswer);
        _item.setAnswers(ListStringsConverter.toObject(_cursor.isNull(_cursorIndexOfAnswers) ? null : _cursor.getString(_cursorIndexOfAnswers)));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFiles)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFiles);
        }
        // Files are read into a temporary string first and then handed to
        // ListQuestionFileConverter, with the same null handling as the inline reads above.
        _item.setFiles(ListQuestionFileConverter.toObject(_tmp));
        final String _tmpDeviceDate;
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _tmpDeviceDate = null;
        } else {
          _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
        }
        _item.setDeviceDate(_tmpDeviceDate);
        final String _tmpGuidance;
        if (_cursor.isNull(_cursorIndexOfGuidance)) {
          _tmpGuidance = null;
        } else {
          _tmpGuidance = _cursor.getString(_cursorIndexOfGuidance);
        }
        _item.setGuidance(_tmpGuidance);
        final String _tmpGroup;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        }
        _item.setGroup(_tmpGroup);
        final boolean _tmpRequired;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
        // Any nonzero stored value becomes true and only 0 becomes false. For example, a stored 1
        // gives true and a stored 0 gives false.
        _tmpRequired = _tmp_1 != 0;
        _item.setRequired(_tmpRequired);
        final Integer _tmpCondition;
        // Keeps NULL apart from 0, so an object saved with a null condition reads back with null,
        // not 0.
        if (_cursor.isNull(_cursorIndexOfCondition)) {
          _tmpCondition = null;
        } else {
          _tmpCondition = _cursor.getInt(_cursorIndexOfCondition);
        }
        _item.setCondition(_tmpCondition);
        _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        // Two steps: NULL stays null, and otherwise the int is compared to 0. For example, NULL
        // gives null, 0 gives false and 1 gives true, matching the three-state write in bind.
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBitReferencia)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBitReferencia);
        }
        final Boolean _tmpBitReferencia;
        if (_tmp_2 == null) {
          _tmpBitReferencia = null;
        } else {
          _tmpBitReferencia = _tmp_2 != 0;
        }
        _item.setBitReferencia(_tmpBitReferencia);
        final String _tmpPhotoIntro;
        if (_cursor.isNull(_cursorIndexOfPhotoIntro)) {
          _tmpPhotoIntro = null;
        } else {
          _tmpPhotoIntro = _cursor.getString(_cursorIndexOfPhotoIntro);
        }
        _item.setPhotoIntro(_tmpPhotoIntro);
        final String _tmpPhotoFim;
        if (_cursor.isNull(_cursorIndexOfPhotoFim)) {
          _tmpPhotoFim = null;
        } else {
          _tmpPhotoFim = _cursor.getString(_cursorIndexOfPhotoFim);
        }
        _item.setPhotoFim(_tmpPhotoFim);
        final String _tmpGeoLocation;
        if (_cursor.isNull(_cursorIndexOfGeoLocation)) {
          _tmpGeoLocation = null;
        } else {
          _tmpGeoLocation = _cursor.getString(_cursorIndexOfGeoLocation);
        }
        _item.setGeoLocation(_tmpGeoLocation);
        final String _tmpVersionApp;
        if (_cursor.isNull(_cursorIndexOfVersionApp)) {
          _tmpVersionApp = null;
        } else {
          _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
        }
        _item.setVersionApp(_tmpVersionApp);
        final boolean _tmpStatusPayment;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStatusPayment);
        // Same nonzero-is-true rule as Obrigatoria. Since the adapter always writes 1 or 0 here, a
        // round trip keeps the original value.
        _tmpStatusPayment = _tmp_3 != 0;
        _item.setStatusPayment(_tmpStatusPayment);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMask)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMask);
        }
        // Mascara text is turned back into the mask object by the same converter that serialised
        // it.
        _item.setMask(MaskConverter.toObject(_tmp_4));
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLimiteCaracteres)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLimiteCaracteres);
        }
        // The character limit and date restriction are rebuilt from their stored text, with NULL
        // columns passed to the converters as null.
        _item.setLimiteCaracteres(LimiteCaracteresConverter.toObject(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRestricaoData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfRestricaoData);
        }
        _item.setRestricaoData(RestricaoDataConverter.toObject(_tmp_6));
        final String _tmpPageTitle;
        if (_cursor.isNull(_cursorIndexOfPageTitle)) {
          _tmpPageTitle = null;
        } else {
          _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
        }
        // DescricaoDoTermo and LinkDoTermo map back to the page title and URL, the reverse of
        // indexes 32 and 33 in bind.
        _item.setPageTitle(_tmpPageTitle);
        final String _tmpPageUrl;
        if (_cursor.isNull(_cursorIndexOfPageUrl)) {
          _tmpPageUrl = null;
        } else {
          _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
        }
        _item.setPageUrl(_tmpPageUrl);
        final boolean _tmpCameraIteration;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCameraIteration);
        _tmpCameraIteration = _tmp_7 != 0;
        // The CameraRabbot column becomes the cameraIteration flag, again nonzero meaning true.
        _item.setCameraIteration(_tmpCameraIteration);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfItemsInformation)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfItemsInformation);
        }
        _item.setItemsInformation(ItemsInformationConverter.toObject(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfQuestionItems)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfQuestionItems);
        }
        // Itens is rebuilt into the question item list. ItensInformacoes, just above, is rebuilt
        // into the items information object.
        _item.setQuestionItems(ListQuestionItemConverter.toObject(_tmp_9));
        final boolean _tmpEnableItemInformation;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfEnableItemInformation);
        _tmpEnableItemInformation = _tmp_10 != 0;
        _item.setEnableItemInformation(_tmpEnableItemInformation);
        // Rows are added in cursor order, so the list keeps the Sequencia ascending order from the
        // SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in the finally block, so both are freed
      // even when a converter or setter throws while a row is being built.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuestionAnswer getQuestionAnswerByOrderOfflineIdPosition(final int orderOfflineId,
      final int position) {
    final String _sql = "SELECT * FROM QuestionAnswer WHERE IdPedidoOffline = ? AND Sequencia = ? LIMIT 1 ";
    // Two arguments are bound in placeholder order: index 1 gets the IdPedidoOffline value and
    // index 2 gets the Sequencia value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderOfflineId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, position);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequencia");
      final int _cursorIndexOfOrderOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdPedidoOffline");
      final int _cursorIndexOfQuestionFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdQuestionario");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "Pergunta");
      final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "Informacao");
      final int _cursorIndexOfInformationExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "InformacaoExtra");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Tipo");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "Formato");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "Opcoes");
      final int _cursorIndexOfOptionsObject = CursorUtil.getColumnIndexOrThrow(_cursor, "OpcoesObject");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "Resposta");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "Respostas");
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "Arquivos");
      final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataDispositivo");
      final int _cursorIndexOfGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "Orientacao");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Grupo");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "Obrigatoria");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "Condicao");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantidadeRespostas");
      final int _cursorIndexOfBitReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "BitReferencia");
      final int _cursorIndexOfPhotoIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "FotoIntroducao");
      final int _cursorIndexOfPhotoFim = CursorUtil.getColumnIndexOrThrow(_cursor, "FotoConclusao");
      final int _cursorIndexOfGeoLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Geolocalizacao");
      final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoApp");
      final int _cursorIndexOfStatusPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusPagamento");
      final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "Mascara");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordem");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "Versao");
      final int _cursorIndexOfLimiteCaracteres = CursorUtil.getColumnIndexOrThrow(_cursor, "LimiteCaracteres");
      final int _cursorIndexOfRestricaoData = CursorUtil.getColumnIndexOrThrow(_cursor, "RestricaoData");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "DescricaoDoTermo");
      final int _cursorIndexOfPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkDoTermo");
      final int _cursorIndexOfCameraIteration = CursorUtil.getColumnIndexOrThrow(_cursor, "CameraRabbot");
      final int _cursorIndexOfItemsInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "ItensInformacoes");
      final int _cursorIndexOfQuestionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "Itens");
      final int _cursorIndexOfEnableItemInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "HabilitarInformacoes");
      // Declared final with no value so that each branch below must set it exactly once, either a
      // filled object or null.
      final QuestionAnswer _result;
      // With LIMIT 1 there is at most one row. moveToFirst returns false when the result is empty,
      // which leads to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new QuestionAnswer();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
        _result.setOrderOfflineId(_cursor.getInt(_cursorIndexOfOrderOfflineId));
        _result.setQuestionFormId(_cursor.getInt(_cursorIndexOfQuestionFormId));
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        _result.setQuestion(_tmpQuestion);
        final String _tmpInformation;
        if (_cursor.isNull(_cursorIndexOfInformation)) {
          _tmpInformation = null;
        } else {
          _tmpInformation = _cursor.getString(_cursorIndexOfInformation);
        }
        _result.setInformation(_tmpInformation);
        final String _tmpInformationExtra;
        if (_cursor.isNull(_cursorIndexOfInformationExtra)) {
          _tmpInformationExtra = null;
        } else {
          _tmpInformationExtra = _cursor.getString(_cursorIndexOfInformationExtra);
        }
        _result.setInformationExtra(_tmpInformationExtra);
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setFormat(_cursor.getInt(_cursorIndexOfFormat));
        _result.setOptions(ListStringsConverter.toObject(_cursor.isNull(_cursorIndexOfOptions) ? null : _cursor.getString(_cursorIndexOfOptions)));
        _result.setOptionsObject(ListQuestionOptionsConverter.toObject(_cursor.isNull(_cursorIndexOfOptionsObject) ? null : _cursor.getString(_cursorIndexOfOptionsObject)));
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        _result.setAnswer(_tmpAnswer);
        _result.setAnswers(ListStringsConverter.toObject(_cursor.isNull(_cursorIndexOfAnswers) ? null : _cursor.getString(_cursorIndexOfAnswers)));
        // The field conversions here match those in getListQuestionsAnswer. Some reads are written
        // inline instead of through temporary variables, with the same null handling.
        _result.setFiles(ListQuestionFileConverter.toObject(_cursor.isNull(_cursorIndexOfFiles) ? null : _cursor.getString(_cursorIndexOfFiles)));
        final String _tmpDeviceDate;
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _tmpDeviceDate = null;
        } else {
          _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
        }
        _result.setDeviceDate(_tmpDeviceDate);
        final String _tmpGuidance;
        if (_cursor.isNull(_cursorIndexOfGuidance)) {
          _tmpGuidance = null;
        } else {
          _tmpGuidance = _cursor.getString(_cursorIndexOfGuidance);
        }
        _result.setGuidance(_tmpGuidance);
        final String _tmpGroup;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        }
        _result.setGroup(_tmpGroup);
        final boolean _tmpRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequired);
        // Same rule as the list query: 0 is false and any other stored value is true.
        _tmpRequired = _tmp != 0;
        _result.setRequired(_tmpRequired);
        final Integer _tmpCondition;
        if (_cursor.isNull(_cursorIndexOfCondition)) {
          _tmpCondition = null;
        } else {
          _tmpCondition = _cursor.getInt(_cursorIndexOfCondition);
        }
        _result.setCondition(_tmpCondition);
        _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBitReferencia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBitReferencia);
        }
        final Boolean _tmpBitReferencia;
        // A NULL BitReferencia gives null, not false, as on the list path.
        if (_tmp_1 == null) {
          _tmpBitReferencia = null;
        } else {
          _tmpBitReferencia = _tmp_1 != 0;
        }
        _result.setBitReferencia(_tmpBitReferencia);
        final String _tmpPhotoIntro;
        if (_cursor.isNull(_cursorIndexOfPhotoIntro)) {
          _tmpPhotoIntro = null;
        } else {
          _tmpPhotoIntro = _cursor.getString(_cursorIndexOfPhotoIntro);
        }
        _result.setPhotoIntro(_tmpPhotoIntro);
        final String _tmpPhotoFim;
        if (_cursor.isNull(_cursorIndexOfPhotoFim)) {
          _tmpPhotoFim = null;
        } else {
          _tmpPhotoFim = _cursor.getString(_cursorIndexOfPhotoFim);
        }
        _result.setPhotoFim(_tmpPhotoFim);
        final String _tmpGeoLocation;
        if (_cursor.isNull(_cursorIndexOfGeoLocation)) {
          _tmpGeoLocation = null;
        } else {
          _tmpGeoLocation = _cursor.getString(_cursorIndexOfGeoLocation);
        }
        _result.setGeoLocation(_tmpGeoLocation);
        final String _tmpVersionApp;
        if (_cursor.isNull(_cursorIndexOfVersionApp)) {
          _tmpVersionApp = null;
        } else {
          _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
        }
        _result.setVersionApp(_tmpVersionApp);
        final boolean _tmpStatusPayment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatusPayment);
        _tmpStatusPayment = _tmp_2 != 0;
        _result.setStatusPayment(_tmpStatusPayment);
        // Mask, character limit and date restriction are converted in single expressions, passing
        // null to the converter when the column is NULL.
        _result.setMask(MaskConverter.toObject(_cursor.isNull(_cursorIndexOfMask) ? null : _cursor.getString(_cursorIndexOfMask)));
        _result.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setLimiteCaracteres(LimiteCaracteresConverter.toObject(_cursor.isNull(_cursorIndexOfLimiteCaracteres) ? null : _cursor.getString(_cursorIndexOfLimiteCaracteres)));
        _result.setRestricaoData(RestricaoDataConverter.toObject(_cursor.isNull(_cursorIndexOfRestricaoData) ? null : _cursor.getString(_cursorIndexOfRestricaoData)));
        final String _tmpPageTitle;
        if (_cursor.isNull(_cursorIndexOfPageTitle)) {
          _tmpPageTitle = null;
        } else {
          _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
        }
        _result.setPageTitle(_tmpPageTitle);
        final String _tmpPageUrl;
        if (_cursor.isNull(_cursorIndexOfPageUrl)) {
          _tmpPageUrl = null;
        } else {
          _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
        }
        _result.setPageUrl(_tmpPageUrl);
        final boolean _tmpCameraIteration;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCameraIteration);
        _tmpCameraIteration = _tmp_3 != 0;
        // CameraRabbot maps back to cameraIteration using the nonzero-is-true rule.
        _result.setCameraIteration(_tmpCameraIteration);
        _result.setItemsInformation(ItemsInformationConverter.toObject(_cursor.isNull(_cursorIndexOfItemsInformation) ? null : _cursor.getString(_cursorIndexOfItemsInformation)));
        _result.setQuestionItems(ListQuestionItemConverter.toObject(_cursor.isNull(_cursorIndexOfQuestionItems) ? null : _cursor.getString(_cursorIndexOfQuestionItems)));
        final boolean _tmpEnableItemInformation;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnableItemInformation);
        _tmpEnableItemInformation = _tmp_4 != 0;
        _result.setEnableItemInformation(_tmpEnableItemInformation);
      } else {
        // A miss is reported as null, not as an exception, so callers must check the result before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as the list query, run whether the lookup found a row or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the converters here are called through static methods. No
  // converter instances have to be supplied to the database for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
