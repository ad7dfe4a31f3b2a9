/*
 * Persists Question rows in a Room database and reads them back. The constructor prepares two
 * statements on the shared RoomDatabase: an insertion adapter that binds 37 Question properties to
 * an INSERT OR REPLACE, and a reusable DELETE of the whole table. insertAll and deleteQuestions
 * each wrap their statement in a transaction, while getQuestionsByQuestionForm runs a one-argument
 * SELECT and rebuilds a Question from each row. List and object properties travel as strings
 * through the converter classes, so each converter's toString output on write must be readable by
 * its toObject on read. Each of the three DAO methods first asserts that it is not running inside
 * a suspending transaction.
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

import br.com.galnevik.partner.data.Question;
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

public final class QuestionDao_Impl implements QuestionDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT text from createQuery and calls bind once per Question, so the statement
   * is prepared once and reused across rows.
   */
  private final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

  /**
   * Shared DELETE statement; each use must acquire it and later release it so the next call can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestions;

  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 37 must follow the column order in createQuery exactly; adding or moving
    // a property means changing this method, the column list and the placeholder count together,
    // or values land in the wrong columns.
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, Question value) {
        // Position 1 is wrapped in nullif(?, 0) in the query, so an id of 0 is inserted as NULL
        // and any other id is inserted as given.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSequence());
        stmt.bindLong(3, value.getOrderOfflineId());
        stmt.bindLong(4, value.getQuestionFormId());
        // bindString does not accept null, so each nullable string is checked first and written as
        // SQL NULL instead.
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
        final String _tmp;
        // The options list is flattened to one string; a null from the converter becomes a NULL
        // column, and the read path turns it back with ListStringsConverter.toObject.
        _tmp = ListStringsConverter.toString(value.getOptions());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ListQuestionOptionsConverter.toString(value.getOptionsObject());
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
        final String _tmp_2;
        _tmp_2 = ListStringsConverter.toString(value.getAnswers());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ListQuestionFileConverter.toString(value.getFiles());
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
        final int _tmp_4;
        // Booleans are stored as integers, true as 1 and false as 0; reading treats any non-zero
        // value as true.
        _tmp_4 = value.isRequired() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        // Condition is a boxed Integer, so null is kept as SQL NULL and stays distinct from a
        // stored 0.
        if (value.getCondition() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCondition());
        }
        stmt.bindLong(20, value.getQuantity());
        // BitReferencia has three states: null becomes NULL, true becomes 1 and false becomes 0,
        // and the read path restores all three.
        final Integer _tmp_5;
        if (value.getBitReferencia() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getBitReferencia() ? 1 : 0;
        }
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
        final int _tmp_6;
        _tmp_6 = value.isStatusPayment() ? 1 : 0;
        stmt.bindLong(26, _tmp_6);
        final String _tmp_7;
        // Mask, character limit, date restriction, item information and item list each pass
        // through their own converter, with the same null-to-NULL rule as the lists above.
        _tmp_7 = MaskConverter.toString(value.getMask());
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_7);
        }
        stmt.bindLong(28, value.getOrder());
        stmt.bindLong(29, value.getVersion());
        final String _tmp_8;
        _tmp_8 = LimiteCaracteresConverter.toString(value.getLimiteCaracteres());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = RestricaoDataConverter.toString(value.getRestricaoData());
        if (_tmp_9 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_9);
        }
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
        final int _tmp_10;
        _tmp_10 = value.isCameraIteration() ? 1 : 0;
        stmt.bindLong(34, _tmp_10);
        final String _tmp_11;
        _tmp_11 = ItemsInformationConverter.toString(value.getItemsInformation());
        if (_tmp_11 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_11);
        }
        final String _tmp_12;
        _tmp_12 = ListQuestionItemConverter.toString(value.getQuestionItems());
        if (_tmp_12 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_12);
        }
        final int _tmp_13;
        _tmp_13 = value.isEnableItemInformation() ? 1 : 0;
        stmt.bindLong(37, _tmp_13);
      }

      @Override
      protected String createQuery() {
        // 37 columns and 37 placeholders; only the first is wrapped in nullif, and OR REPLACE
        // makes a row that conflicts on a unique key overwrite the existing one instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `Question` (`Id`,`Sequencia`,`IdPedidoOffline`,`IdQuestionario`,`Pergunta`,`Informacao`,`InformacaoExtra`,`Tipo`,`Formato`,`Opcoes`,`OpcoesObject`,`Resposta`,`Respostas`,`Arquivos`,`DataDispositivo`,`Orientacao`,`Grupo`,`Obrigatoria`,`Condicao`,`QuantidadeRespostas`,`BitReferencia`,`FotoIntroducao`,`FotoConclusao`,`Geolocalizacao`,`VersaoApp`,`StatusPagamento`,`Mascara`,`Ordem`,`Versao`,`LimiteCaracteres`,`RestricaoData`,`DescricaoDoTermo`,`LinkDoTermo`,`CameraRabbot`,`ItensInformacoes`,`Itens`,`HabilitarInformacoes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every question row in the table is removed, whatever questionnaire
        // or offline order it belongs to.
        final String _query = "DELETE FROM Question";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(List<Question> questions) {
    // Room check that the call is not made inside a suspending transaction, done before this
    // method opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so they commit together or not at all; the returned
      // ids follow the input order, for example three questions give a list of three ids.
      List<Long> _result = __insertionAdapterOfQuestion.insertAndReturnIdsList(questions);
      // Marks the transaction successful only after every row is inserted; an exception skips this
      // line, so endTransaction in the finally rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteQuestions() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestions.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted, which is 0 when the table is already empty.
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
  public List<Question> getQuestionsByQuestionForm(int idQuestionForm) {
    final String _sql = "SELECT * FROM Question WHERE IdQuestionario = ?";
    // Pooled query sized for one bind argument; it is handed back to the pool in the finally
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The questionnaire id fills the single placeholder at index 1.
    _statement.bindLong(_argIndex, idQuestionForm);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied first, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow throws if
      // a name is absent, so renaming a column must change these names and the INSERT together.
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
      // Sized to the row count; when no question matches, an empty list is returned, not null.
      final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Question _item;
        final int _tmpId;
        // Id, sequence, offline order id and questionnaire id are read with getInt and no null
        // check, because the entity holds them as primitive ints.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final int _tmpOrderOfflineId;
        _tmpOrderOfflineId = _cursor.getInt(_cursorIndexOfOrderOfflineId);
        final int _tmpQuestionFormId;
        _tmpQuestionFormId = _cursor.getInt(_cursorIndexOfQuestionFormId);
        final String _tmpQuestion;
        // Each nullable text column is tested with isNull first so a NULL becomes a null field
        // rather than a string read.
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        final String _tmpInformation;
        if (_cursor.isNull(_cursorIndexOfInformation)) {
          _tmpInformation = null;
        } else {
          _tmpInformation = _cursor.getString(_cursorIndexOfInformation);
        }
        final String _tmpInformationExtra;
        if (_cursor.isNull(_cursorIndexOfInformationExtra)) {
          _tmpInformationExtra = null;
        } else {
          _tmpInformationExtra = _cursor.getString(_cursorIndexOfInformationExtra);
        }
        // The Question is built with its no-argument constructor and filled through setters, so
        // every column read below must have a matching setter.
        _item = new Question();
        _item.setId(_tmpId);
        _item.setSequence(_tmpSequence);
        _item.setOrderOfflineId(_tmpOrderOfflineId);
        _item.setQuestionFormId(_tmpQuestionFormId);
        _item.setQuestion(_tmpQuestion);
        _item.setInformation(_tmpInformation);
        _item.setInformationExtra(_tmpInformationExtra);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpFormat;
        _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
        _item.setFormat(_tmpFormat);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOptions);
        }
        // Inverse of the ListStringsConverter.toString call in bind, restoring the options list
        // from the stored string or from null.
        _item.setOptions(ListStringsConverter.toObject(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOptionsObject)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOptionsObject);
        }
        _item.setOptionsObject(ListQuestionOptionsConverter.toObject(_tmp_1));
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        _item.setAnswer(_tmpAnswer);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
        }
        _item.setAnswers(ListStringsConverter.toObject(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFiles)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfFiles);
        }
        _item.setFiles(ListQuestionFileConverter.toObject(_tmp_3));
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
        final boolean _tmpIsRequired;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRequired);
        // Any non-zero value counts as true: 1 gives true, 0 gives false, and 2 would also give
        // true.
        _tmpIsRequired = _tmp_4 != 0;
        _item.setRequired(_tmpIsRequired);
        final Integer _tmpCondition;
        // A NULL Condition stays null here instead of turning into 0, matching the null case in
        // bind.
        if (_cursor.isNull(_cursorIndexOfCondition)) {
          _tmpCondition = null;
        } else {
          _tmpCondition = _cursor.getInt(_cursorIndexOfCondition);
        }
        _item.setCondition(_tmpCondition);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final Boolean _tmpBitReferencia;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBitReferencia)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfBitReferencia);
        }
        // NULL gives a null Boolean; otherwise 0 gives false and any other integer gives true, so
        // all three states written in bind come back.
        if (_tmp_5 == null) {
          _tmpBitReferencia = null;
        } else {
          _tmpBitReferencia = _tmp_5 != 0;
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
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfStatusPayment);
        _tmpStatusPayment = _tmp_6 != 0;
        _item.setStatusPayment(_tmpStatusPayment);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMask)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMask);
        }
        // Each converter's toObject receives null when the column is NULL, so a converter must
        // handle a null string.
        _item.setMask(MaskConverter.toObject(_tmp_7));
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLimiteCaracteres)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLimiteCaracteres);
        }
        _item.setLimiteCaracteres(LimiteCaracteresConverter.toObject(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfRestricaoData)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfRestricaoData);
        }
        _item.setRestricaoData(RestricaoDataConverter.toObject(_tmp_9));
        final String _tmpPageTitle;
        if (_cursor.isNull(_cursorIndexOfPageTitle)) {
          _tmpPageTitle = null;
        } else {
          _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
        }
        _item.setPageTitle(_tmpPageTitle);
        final String _tmpPageUrl;
        if (_cursor.isNull(_cursorIndexOfPageUrl)) {
          _tmpPageUrl = null;
        } else {
          _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
        }
        _item.setPageUrl(_tmpPageUrl);
        final boolean _tmpIsCameraIteration;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCameraIteration);
        _tmpIsCameraIteration = _tmp_10 != 0;
        _item.setCameraIteration(_tmpIsCameraIteration);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfItemsInformation)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfItemsInformation);
        }
        _item.setItemsInformation(ItemsInformationConverter.toObject(_tmp_11));
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfQuestionItems)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfQuestionItems);
        }
        _item.setQuestionItems(ListQuestionItemConverter.toObject(_tmp_12));
        final boolean _tmpEnableItemInformation;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfEnableItemInformation);
        _tmpEnableItemInformation = _tmp_13 != 0;
        _item.setEnableItemInformation(_tmpEnableItemInformation);
        _result.add(_item);
      }
      // Returned only after every row is mapped; an exception in mapping skips this return, but
      // the finally still runs.
      return _result;
    } finally {
      // The cursor is closed and then the pooled query released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports an empty list of required converter classes; the converters used above are called
   * statically instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
