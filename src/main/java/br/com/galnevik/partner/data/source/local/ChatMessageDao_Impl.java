/*
 * Stores and reads chat messages in the ChatMessage table, mapping each ChatMessageModel field to
 * one column in a fixed sixteen-column order that both the writers and the readers depend on.
 * Writes go through two insert adapters and three reusable single-statement updates, and each
 * write runs in its own transaction. The two adapters differ only in conflict handling: ignore for
 * batch inserts, replace for single inserts and updates. Reads bind ids into a query, walk the
 * cursor and rebuild models column by column, turning 1/0 integers back into booleans and passing
 * the attachment text through ChatMessageAttachmentConverter. Three reads return LiveData that
 * re-runs its query whenever the ChatMessage table is written, so inserts, markReaded, markSended
 * and deleteAll all reach the observed lists.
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

import br.com.galnevik.partner.data.ChatMessageModel;
import br.com.galnevik.partner.data.source.local.converter.ChatMessageAttachmentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Suppresses unchecked and deprecation warnings for the whole class; it changes nothing at run
 * time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
  // Database that every statement, transaction and query here runs against; the constructor binds
  // the adapters and shared statements below to it.
  private final RoomDatabase __db;

  // Batch insert adapter whose INSERT OR IGNORE leaves an existing conflicting row untouched
  // instead of failing; only insertAll uses it.
  private final EntityInsertionAdapter<ChatMessageModel> __insertionAdapterOfChatMessageModel;

  // Single-row adapter whose INSERT OR REPLACE removes a conflicting row and writes the new one.
  // Both insert and update use it, so update also creates rows that did not exist.
  private final EntityInsertionAdapter<ChatMessageModel> __insertionAdapterOfChatMessageModel_1;

  // Reusable statement that sets Lido to 1 for one message id; each markReaded call acquires it
  // and releases it again.
  private final SharedSQLiteStatement __preparedStmtOfMarkReaded;

  // Reusable statement that sets Status to 1 for one message id, the same value
  // getListMessageChatSendedLocal filters on.
  private final SharedSQLiteStatement __preparedStmtOfMarkSended;

  // Reusable statement that empties the ChatMessage table, with no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only creates the adapter and statement objects and keeps the database; no SQL is executed
  // here.
  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageModel = new EntityInsertionAdapter<ChatMessageModel>(__db) {
      @Override
      protected String createQuery() {
        // Sixteen placeholders map in order to the listed columns. nullif(?, 0) stores a message
        // id of 0 as NULL, so a model whose id was never set does not write a literal 0 key, while
        // an id such as 42 is written as 42.
        return "INSERT OR IGNORE INTO `ChatMessage` (`IdMessage`,`Id`,`OldId`,`IdConversa`,`Tipo`,`IdUsuario`,`NomeRemetente`,`MensagemTexto`,`DataCadastro`,`DataAtualizacao`,`Lido`,`Ativo`,`Status`,`Anexos`,`apiSuccess`,`apiMessage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one model to the insert statement. Each index must stay in step with the column list
      // in createQuery, or values land in the wrong columns.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatMessageModel value) {
        // Index 1 is the value that nullif inspects, so binding 0 here produces a NULL key.
        stmt.bindLong(1, value.getMessageId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getOldId());
        stmt.bindLong(4, value.getChatId());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getMemberId());
        // Nullable strings are bound with bindNull explicitly, because the statement's bindString
        // does not accept null.
        if (value.getSenderName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderName());
        }
        if (value.getMessageChat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessageChat());
        }
        if (value.getDateRegister() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateRegister());
        }
        if (value.getDateUpdate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateUpdate());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers below treat any non-zero value as true.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getStatus());
        final String _tmp_2;
        // The converter flattens the attachments into one string. A null result is stored as NULL,
        // and the readers pass it back through the converter's toObject.
        _tmp_2 = ChatMessageAttachmentConverter.toString(value.getAttachments());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final int _tmp_3;
        // apiSuccess uses the same 1/0 encoding, so false is written as 0.
        _tmp_3 = value.isApiSuccess() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        if (value.getApiMessage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getApiMessage());
        }
      }
    };
    // Binding is identical to the adapter above and only the conflict clause in the SQL differs,
    // so any column change has to be made in both.
    this.__insertionAdapterOfChatMessageModel_1 = new EntityInsertionAdapter<ChatMessageModel>(__db) {
      @Override
      protected String createQuery() {
        // REPLACE deletes any row that clashes on a unique key before inserting, so values not set
        // on the model are not carried over from the old row.
        return "INSERT OR REPLACE INTO `ChatMessage` (`IdMessage`,`Id`,`OldId`,`IdConversa`,`Tipo`,`IdUsuario`,`NomeRemetente`,`MensagemTexto`,`DataCadastro`,`DataAtualizacao`,`Lido`,`Ativo`,`Status`,`Anexos`,`apiSuccess`,`apiMessage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatMessageModel value) {
        stmt.bindLong(1, value.getMessageId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getOldId());
        stmt.bindLong(4, value.getChatId());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getMemberId());
        if (value.getSenderName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderName());
        }
        if (value.getMessageChat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessageChat());
        }
        if (value.getDateRegister() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateRegister());
        }
        if (value.getDateUpdate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateUpdate());
        }
        final int _tmp;
        // Same 1/0 encoding as the first adapter, so rows written by either adapter map back
        // through the same cursor code.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getStatus());
        final String _tmp_2;
        // Same attachment flattening as the first adapter; a null string becomes a NULL column.
        _tmp_2 = ChatMessageAttachmentConverter.toString(value.getAttachments());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isApiSuccess() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        if (value.getApiMessage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getApiMessage());
        }
      }
    };
    // Its single parameter is the message id; an id that matches no row changes nothing and raises
    // no error.
    this.__preparedStmtOfMarkReaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Setting Lido to 1 takes the message out of getListNewMessageChat, which only selects
        // rows with Lido = 0.
        final String _query = "UPDATE ChatMessage SET Lido=1 WHERE IdMessage=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkSended = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Status 1 is the value getListMessageChatSendedLocal selects; this is the only update
        // statement here that sets it.
        final String _query = "UPDATE ChatMessage SET Status=1 WHERE IdMessage=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every message in every conversation is removed.
        final String _query = "DELETE FROM ChatMessage";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction and returns one row id per element, in list order.
  // An ignored row gets -1, which lets callers tell new rows from existing ones, and an empty list
  // gives an empty array.
  @Override
  public long[] insertAll(final List<ChatMessageModel> chatMessageList) {
    // Throws if called inside a suspending transaction, because this method opens a blocking
    // transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfChatMessageModel.insertAndReturnIdsArray(chatMessageList);
      // Marks the batch to be kept. If the adapter throws before this line, endTransaction rolls
      // back every row of the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  // Writes one model with OR REPLACE and returns its row id. An existing row with the same key is
  // replaced instead of causing a constraint error.
  @Override
  public long insert(final ChatMessageModel chatMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned id is the rowid of the written row; with a message id of 0 it is the key the
      // table assigned.
      long _result = __insertionAdapterOfChatMessageModel_1.insertAndReturnId(chatMessage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates by re-inserting with OR REPLACE: a model whose key is not in the table gets added, and
  // a matching row is overwritten completely from the model.
  @Override
  public void update(final ChatMessageModel chatMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the insert path instead of an UPDATE statement, and the resulting row id is
      // discarded.
      __insertionAdapterOfChatMessageModel_1.insert(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement, binds the id, runs the update in a transaction and releases the
  // statement even if the update throws. Observed lists built on this table then refresh.
  @Override
  public void markReaded(final int idMessage) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the release in the outer finally is what
    // lets the next call reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkReaded.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idMessage);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is ignored, so marking an unknown id fails silently.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releases the statement after the transaction has ended, whether or not the update
      // succeeded.
      __preparedStmtOfMarkReaded.release(_stmt);
    }
  }

  // Sets Status to 1 for one message, with the same acquire, bind, transaction and release steps
  // as markReaded.
  @Override
  public void markSended(final int idMessage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSended.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idMessage);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is ignored here too; an id with no row leaves the table
        // unchanged.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkSended.release(_stmt);
    }
  }

  // Empties the table in one transaction and returns how many rows were removed; for example, an
  // already empty table returns 0.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, and that number becomes the
        // method's result.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releases the shared statement even when the delete throws, so later deleteAll calls can
      // still acquire it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Looks up one message by id. It returns null when no row matches, and only the first row if
  // several match.
  @Override
  public ChatMessageModel getMessageChatByIdMessage(final int idMessage) {
    // The column is written idMessage here, but SQLite column names are case-insensitive, so it
    // matches IdMessage.
    final String _sql = "SELECT * FROM ChatMessage WHERE idMessage = ?";
    // Pooled query object with one argument; it is released in the finally so the pool can hand it
    // out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMessage);
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the cursor as returned instead of copying it, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading. getColumnIndexOrThrow throws
      // if the result lacks any of these columns.
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdMessage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor, "OldId");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdConversa");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Tipo");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "NomeRemetente");
      final int _cursorIndexOfMessageChat = CursorUtil.getColumnIndexOrThrow(_cursor, "MensagemTexto");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
      final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "Lido");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "Anexos");
      final int _cursorIndexOfIsApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final ChatMessageModel _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new ChatMessageModel();
        // Integer fields are copied directly; only the string-backed fields below check isNull
        // first.
        _result.setMessageId(_cursor.getInt(_cursorIndexOfMessageId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOldId(_cursor.getInt(_cursorIndexOfOldId));
        _result.setChatId(_cursor.getInt(_cursorIndexOfChatId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpSenderName;
        // String columns check isNull, so a NULL column becomes a null field instead of being read
        // as text.
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _result.setSenderName(_tmpSenderName);
        final String _tmpMessageChat;
        if (_cursor.isNull(_cursorIndexOfMessageChat)) {
          _tmpMessageChat = null;
        } else {
          _tmpMessageChat = _cursor.getString(_cursorIndexOfMessageChat);
        }
        _result.setMessageChat(_tmpMessageChat);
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
        final boolean _tmpIsRead;
        // Any non-zero value reads as true: 1 gives true and 0 gives false.
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
        _result.setRead(_tmpIsRead);
        final boolean _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _result.setActive(_tmpIsActive);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAttachments);
        }
        // The stored attachment string, or null, goes back through the converter, the reverse of
        // the toString used when inserting.
        _result.setAttachments(ChatMessageAttachmentConverter.toObject(_tmp));
        final boolean _tmpIsApiSuccess;
        _tmpIsApiSuccess = _cursor.getInt(_cursorIndexOfIsApiSuccess) != 0;
        _result.setApiSuccess(_tmpIsApiSuccess);
        final String _tmpApiMessage;
        if (_cursor.isNull(_cursorIndexOfApiMessage)) {
          _tmpApiMessage = null;
        } else {
          _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
        }
        _result.setApiMessage(_tmpApiMessage);
      } else {
        // With no matching row the result is null, not an empty model.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released on every path, including an exception
      // while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the messages of one conversation as LiveData. The query re-runs each time the
  // ChatMessage table is written, and with no ORDER BY the row order is not specified.
  @Override
  public LiveData<List<ChatMessageModel>> getListMessageChatLocal(final int id) {
    final String _sql = "SELECT * FROM ChatMessage WHERE IdConversa = ?";
    // The statement is built and bound once here, and every re-run of the callable below reuses
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watches only the ChatMessage table; false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatMessage"}, false, new Callable<List<ChatMessageModel>>() {
      @Override
      public List<ChatMessageModel> call() throws Exception {
        // Each refresh opens a fresh cursor on the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdMessage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor, "OldId");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdConversa");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Tipo");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "NomeRemetente");
          final int _cursorIndexOfMessageChat = CursorUtil.getColumnIndexOrThrow(_cursor, "MensagemTexto");
          final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
          final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "Lido");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "Anexos");
          final int _cursorIndexOfIsApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          // The list is sized to the row count up front; an empty result gives an empty list,
          // never null.
          final List<ChatMessageModel> _result = new ArrayList<ChatMessageModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          while(_cursor.moveToNext()) {
            final ChatMessageModel _item;
            _item = new ChatMessageModel();
            _item.setMessageId(_cursor.getInt(_cursorIndexOfMessageId));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setOldId(_cursor.getInt(_cursorIndexOfOldId));
            _item.setChatId(_cursor.getInt(_cursorIndexOfChatId));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            _item.setSenderName(_tmpSenderName);
            final String _tmpMessageChat;
            if (_cursor.isNull(_cursorIndexOfMessageChat)) {
              _tmpMessageChat = null;
            } else {
              _tmpMessageChat = _cursor.getString(_cursorIndexOfMessageChat);
            }
            _item.setMessageChat(_tmpMessageChat);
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
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _item.setActive(_tmpIsActive);
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.setAttachments(ChatMessageAttachmentConverter.toObject(_tmp));
            final boolean _tmpIsApiSuccess;
            _tmpIsApiSuccess = _cursor.getInt(_cursorIndexOfIsApiSuccess) != 0;
            _item.setApiSuccess(_tmpIsApiSuccess);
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
          // Only the cursor is closed on each run; the statement has to stay alive for later
          // refreshes.
          _cursor.close();
        }
      }

      // The bound statement is released only when this callable is garbage-collected, because the
      // LiveData may re-run the query at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of a conversation's messages, ordered by DataCadastro ascending and returned as
  // a plain list on the calling thread.
  @Override
  public List<ChatMessageModel> getListChatMessage(final int id) {
    // DataCadastro is bound as a string, so the sort follows string comparison and matches time
    // order only if the stored format sorts that way; for example, '2' sorts after '10'.
    final String _sql = "SELECT * FROM ChatMessage WHERE IdConversa = ? ORDER BY DataCadastro ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Throws inside a suspending transaction, like the blocking writes above.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdMessage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor, "OldId");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdConversa");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Tipo");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "NomeRemetente");
      final int _cursorIndexOfMessageChat = CursorUtil.getColumnIndexOrThrow(_cursor, "MensagemTexto");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
      final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "Lido");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "Anexos");
      final int _cursorIndexOfIsApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      // An empty conversation yields an empty list rather than null.
      final List<ChatMessageModel> _result = new ArrayList<ChatMessageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageModel _item;
        _item = new ChatMessageModel();
        _item.setMessageId(_cursor.getInt(_cursorIndexOfMessageId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOldId(_cursor.getInt(_cursorIndexOfOldId));
        _item.setChatId(_cursor.getInt(_cursorIndexOfChatId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final String _tmpMessageChat;
        if (_cursor.isNull(_cursorIndexOfMessageChat)) {
          _tmpMessageChat = null;
        } else {
          _tmpMessageChat = _cursor.getString(_cursorIndexOfMessageChat);
        }
        _item.setMessageChat(_tmpMessageChat);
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
        final boolean _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
        _item.setRead(_tmpIsRead);
        final boolean _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _item.setActive(_tmpIsActive);
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAttachments);
        }
        _item.setAttachments(ChatMessageAttachmentConverter.toObject(_tmp));
        final boolean _tmpIsApiSuccess;
        _tmpIsApiSuccess = _cursor.getInt(_cursorIndexOfIsApiSuccess) != 0;
        _item.setApiSuccess(_tmpIsApiSuccess);
        final String _tmpApiMessage;
        if (_cursor.isNull(_cursorIndexOfApiMessage)) {
          _tmpApiMessage = null;
        } else {
          _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
        }
        _item.setApiMessage(_tmpApiMessage);
        _result.add(_item);
      }
      // Rows come back in the order the SQL sorted them; the loop does no sorting of its own.
      return _result;
    } finally {
      _cursor.close();
      // The query object is released after the cursor is closed, on success and on failure.
      _statement.release();
    }
  }

  // Returns every message with the given Status across all conversations, in no specified order;
  // status 1 includes the rows markSended updated.
  @Override
  public List<ChatMessageModel> getListChatMessageByStatus(final int status) {
    final String _sql = "SELECT * FROM ChatMessage WHERE Status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdMessage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor, "OldId");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdConversa");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Tipo");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "NomeRemetente");
      final int _cursorIndexOfMessageChat = CursorUtil.getColumnIndexOrThrow(_cursor, "MensagemTexto");
      final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
      final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "Lido");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "Anexos");
      final int _cursorIndexOfIsApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      // Mapping matches the other readers, so a column added to the table needs the same change in
      // each of them.
      final List<ChatMessageModel> _result = new ArrayList<ChatMessageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageModel _item;
        _item = new ChatMessageModel();
        _item.setMessageId(_cursor.getInt(_cursorIndexOfMessageId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOldId(_cursor.getInt(_cursorIndexOfOldId));
        _item.setChatId(_cursor.getInt(_cursorIndexOfChatId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final String _tmpMessageChat;
        if (_cursor.isNull(_cursorIndexOfMessageChat)) {
          _tmpMessageChat = null;
        } else {
          _tmpMessageChat = _cursor.getString(_cursorIndexOfMessageChat);
        }
        _item.setMessageChat(_tmpMessageChat);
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
        final boolean _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
        _item.setRead(_tmpIsRead);
        final boolean _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _item.setActive(_tmpIsActive);
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAttachments);
        }
        _item.setAttachments(ChatMessageAttachmentConverter.toObject(_tmp));
        final boolean _tmpIsApiSuccess;
        _tmpIsApiSuccess = _cursor.getInt(_cursorIndexOfIsApiSuccess) != 0;
        _item.setApiSuccess(_tmpIsApiSuccess);
        final String _tmpApiMessage;
        if (_cursor.isNull(_cursorIndexOfApiMessage)) {
          _tmpApiMessage = null;
        } else {
          _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
        }
        _item.setApiMessage(_tmpApiMessage);
        _result.add(_item);
      }
      // A status that no row has gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable list of one user's messages in one conversation whose Status is 1; after markSended
  // on a matching message, it appears on the next refresh.
  @Override
  public LiveData<List<ChatMessageModel>> getListMessageChatSendedLocal(final int id, final int idUser) {
    final String _sql = "SELECT * FROM ChatMessage WHERE IdConversa = ? AND IdUsuario = ? AND Status = 1";
    // Two arguments, bound in order: the conversation id at index 1 and the user id at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idUser);
    // The same invalidation rule as the other observed query: any write to ChatMessage triggers a
    // re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatMessage"}, false, new Callable<List<ChatMessageModel>>() {
      @Override
      public List<ChatMessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdMessage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor, "OldId");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdConversa");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Tipo");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "NomeRemetente");
          final int _cursorIndexOfMessageChat = CursorUtil.getColumnIndexOrThrow(_cursor, "MensagemTexto");
          final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
          final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "Lido");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "Anexos");
          final int _cursorIndexOfIsApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          final List<ChatMessageModel> _result = new ArrayList<ChatMessageModel>(_cursor.getCount());
          // Every returned row already has Status 1, but the field is still read from the cursor
          // like all the others.
          while(_cursor.moveToNext()) {
            final ChatMessageModel _item;
            _item = new ChatMessageModel();
            _item.setMessageId(_cursor.getInt(_cursorIndexOfMessageId));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setOldId(_cursor.getInt(_cursorIndexOfOldId));
            _item.setChatId(_cursor.getInt(_cursorIndexOfChatId));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            _item.setSenderName(_tmpSenderName);
            final String _tmpMessageChat;
            if (_cursor.isNull(_cursorIndexOfMessageChat)) {
              _tmpMessageChat = null;
            } else {
              _tmpMessageChat = _cursor.getString(_cursorIndexOfMessageChat);
            }
            _item.setMessageChat(_tmpMessageChat);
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
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _item.setActive(_tmpIsActive);
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.setAttachments(ChatMessageAttachmentConverter.toObject(_tmp));
            final boolean _tmpIsApiSuccess;
            _tmpIsApiSuccess = _cursor.getInt(_cursorIndexOfIsApiSuccess) != 0;
            _item.setApiSuccess(_tmpIsApiSuccess);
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

      // As above, the two-argument statement lives until this callable is collected, because
      // refreshes reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of unread messages in one conversation from anyone except the given user,
  // oldest DataCadastro first; markReaded drops a message from it on the next refresh.
  @Override
  public LiveData<List<ChatMessageModel>> getListNewMessageChat(final int id, final int idUser) {
    // <> excludes the given user's own messages: with idUser 5, a row with IdUsuario 5 is skipped
    // even if its Lido is 0.
    final String _sql = "SELECT * FROM ChatMessage WHERE IdConversa = ? AND IdUsuario <> ? AND Lido = 0 ORDER BY DataCadastro ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idUser);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatMessage"}, false, new Callable<List<ChatMessageModel>>() {
      @Override
      public List<ChatMessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdMessage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor, "OldId");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdConversa");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Tipo");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "NomeRemetente");
          final int _cursorIndexOfMessageChat = CursorUtil.getColumnIndexOrThrow(_cursor, "MensagemTexto");
          final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
          final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "DataAtualizacao");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "Lido");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "Anexos");
          final int _cursorIndexOfIsApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          final List<ChatMessageModel> _result = new ArrayList<ChatMessageModel>(_cursor.getCount());
          // Each row becomes a new model; no model object is shared between refreshes.
          while(_cursor.moveToNext()) {
            final ChatMessageModel _item;
            _item = new ChatMessageModel();
            _item.setMessageId(_cursor.getInt(_cursorIndexOfMessageId));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setOldId(_cursor.getInt(_cursorIndexOfOldId));
            _item.setChatId(_cursor.getInt(_cursorIndexOfChatId));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            _item.setSenderName(_tmpSenderName);
            final String _tmpMessageChat;
            if (_cursor.isNull(_cursorIndexOfMessageChat)) {
              _tmpMessageChat = null;
            } else {
              _tmpMessageChat = _cursor.getString(_cursorIndexOfMessageChat);
            }
            _item.setMessageChat(_tmpMessageChat);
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
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _item.setActive(_tmpIsActive);
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.setAttachments(ChatMessageAttachmentConverter.toObject(_tmp));
            final boolean _tmpIsApiSuccess;
            _tmpIsApiSuccess = _cursor.getInt(_cursorIndexOfIsApiSuccess) != 0;
            _item.setApiSuccess(_tmpIsApiSuccess);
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

  // Returns an empty list because the attachment converter is called statically in the adapters
  // and readers, so no converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
