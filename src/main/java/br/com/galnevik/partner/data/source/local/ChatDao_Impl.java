/*
 * Stores chat conversations and their messages in a Room-backed SQLite database and reads them
 * back, either once or as LiveData that re-queries when a watched table changes. The constructor
 * builds two insertion adapters and a shared delete statement over the same RoomDatabase. Every
 * write method checks assertNotSuspendingTransaction and then wraps its statement in its own
 * transaction. Reads bind their arguments into a RoomSQLiteQuery, map cursor columns onto model
 * setters, and turn stored text back into objects with CarConverter and
 * ChatMessageAttachmentConverter, the same converters the inserts use to produce that text.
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

import br.com.galnevik.partner.data.ChatJoinMensagensData;
import br.com.galnevik.partner.data.ChatMessageModel;
import br.com.galnevik.partner.data.ChatModel;
import br.com.galnevik.partner.data.source.local.converter.CarConverter;
import br.com.galnevik.partner.data.source.local.converter.ChatMessageAttachmentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl extends ChatDao {
  // Database that every adapter, statement and query in this class runs against; it also supplies
  // the transaction calls and the invalidation tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // Writes ChatModel rows and is used by insertAll for every element of the list.
  private final EntityInsertionAdapter<ChatModel> __insertionAdapterOfChatModel;

  // Writes ChatMessageModel rows for both the single-message insert and the list insert.
  private final EntityInsertionAdapter<ChatMessageModel> __insertionAdapterOfChatMessageModel;

  // Reusable DELETE statement; each acquire must be paired with a release, as deleteAll does in
  // its outer finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatModel = new EntityInsertionAdapter<ChatModel>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing key overwrites the stored row
        // instead of failing. The nine placeholders are filled by bind in column order.
        return "INSERT OR REPLACE INTO `Chat` (`Id`,`IdEmpresa`,`FluxoNome`,`DataCadastro`,`Carro`,`Status`,`FoiLida`,`apiSuccess`,`apiMessage`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatModel value) {
        // Placeholder indexes start at 1 and must follow the column list above, so moving a column
        // means renumbering every bind after it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCompanyId());
        if (value.getNameFlow() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameFlow());
        }
        if (value.getDateRegister() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateRegister());
        }
        // Car is stored as the text CarConverter returns, and a null result is written as SQL
        // NULL. The read queries exclude such chats with Carro IS NOT NULL.
        final String _tmp;
        _tmp = CarConverter.toString(value.getCar());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getStatus());
        final int _tmp_1;
        // Booleans are stored as integers, true as 1 and false as 0; the read side turns any
        // nonzero value back into true.
        _tmp_1 = value.isWasRead() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isApiSuccess() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getApiMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getApiMessage());
        }
      }
    };
    this.__insertionAdapterOfChatMessageModel = new EntityInsertionAdapter<ChatMessageModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a message id of 0 into NULL and keeps any other value: binding 0
        // inserts NULL into IdMessage, while binding 57 inserts 57.
        return "INSERT OR REPLACE INTO `ChatMessage` (`IdMessage`,`Id`,`OldId`,`IdConversa`,`Tipo`,`IdUsuario`,`NomeRemetente`,`MensagemTexto`,`DataCadastro`,`DataAtualizacao`,`Lido`,`Ativo`,`Status`,`Anexos`,`apiSuccess`,`apiMessage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatMessageModel value) {
        // getMessageId fills the nullif placeholder, so a value of 0 here is not stored as 0.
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
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getStatus());
        final String _tmp_2;
        // Attachments are stored as the text ChatMessageAttachmentConverter returns, and a null
        // result becomes SQL NULL.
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
    // One statement object is shared by all calls to deleteAll instead of being compiled again on
    // each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every conversation row; this statement does not touch ChatMessage rows.
        final String _query = "DELETE FROM Chat";
        return _query;
      }
    };
  }

  @Override
  long[] insertAll(List<ChatModel> list) {
    // Throws if a suspending transaction is active, so this blocking transaction is never nested
    // inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per list element, in list order; an empty list gives an empty array. If
      // an insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole batch.
      long[] _result = __insertionAdapterOfChatModel.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertAllMessages(List<ChatMessageModel> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All messages are written in one transaction, so if one insert throws, none of them are
      // kept.
      __insertionAdapterOfChatMessageModel.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertChatMessage(ChatMessageModel chatMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as the list version, applied to one message; the row id is not
      // returned.
      __insertionAdapterOfChatMessageModel.insert(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the shared statement to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Number of deleted rows, which is 0 when the table is already empty.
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

  @Override
  LiveData<Integer> getListByStatusCount(int companyId, int status) {
    // COUNT without GROUP BY yields exactly one non-null row, for example 0 when nothing matches,
    // so the null branches below only matter for an empty cursor. Chats without a car are not
    // counted.
    final String _sql = "SELECT COUNT(Id) FROM Chat WHERE IdEmpresa = ? AND Status = ? AND Carro IS NOT NULL ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // companyId fills the first placeholder and status the second, matching their order in the
    // SQL.
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);

    // The callable runs again on every change to the Chat table while the LiveData is observed;
    // false means it is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Chat"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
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
        // Every re-run of call reuses the bound statement, so it is released only when this
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  LiveData<List<ChatJoinMensagensData>> getChatLisMessagestByStatus(int companyId, int memberId) {
    // The first subquery counts, per conversation, the messages with Lido = 0 sent by any user
    // other than the given member, and exposes that count as numberMessages. The second subquery
    // takes MAX(IdMessage) per conversation; in SQLite the bare DataCadastro and MensagemTexto
    // columns then come from the row holding that maximum, which gives the latest message text and
    // date. The LEFT JOINs keep chats that have no matching messages, with NULL in the joined
    // columns.
    final String _sql = "SELECT c.Id as chatId, c.FluxoNome as flowName, c.Carro as car, c.Status as status, c_max.qtd as numberMessages, cms.max_id2 as IdMessage, cms.MensagemTexto as lastMessage, cms.DataCadastro as lastMessageDate FROM Chat c LEFT JOIN (SELECT MAX(Id) as max_id, cm.IdConversa, COUNT(*) as qtd FROM ChatMessage cm WHERE cm.Lido = 0 AND cm.IdUsuario <> ? GROUP BY cm.IdConversa) c_max ON c_max.IdConversa = c.Id LEFT JOIN (SELECT MAX(IdMessage) as max_id2, cms.IdConversa, cms.DataCadastro, cms.MensagemTexto FROM ChatMessage cms GROUP BY cms.IdConversa) cms ON cms.IdConversa = c.Id WHERE c.IdEmpresa = ? AND c.Carro is not null ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are bound memberId first, then companyId, the reverse of the parameter order:
    // memberId sits in the first subquery and companyId in the outer WHERE. For example, a call
    // with (3, 42) binds 42 to IdUsuario <> ? and 3 to IdEmpresa = ?.
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyId);

    // Watches both tables, so a change to either a chat or a message refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Chat","ChatMessage"}, false, new Callable<List<ChatJoinMensagensData>>() {
      @Override
      public List<ChatJoinMensagensData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position 0 to 7 in the order of the SELECT aliases, so reordering
          // the SELECT breaks this mapping.
          final List<ChatJoinMensagensData> _result = new ArrayList<ChatJoinMensagensData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatJoinMensagensData _item;
            _item = new ChatJoinMensagensData();
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(0);
            _item.setChatId(_tmpChatId);
            final String _tmpFlowName;
            if (_cursor.isNull(1)) {
              _tmpFlowName = null;
            } else {
              _tmpFlowName = _cursor.getString(1);
            }
            _item.setFlowName(_tmpFlowName);
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            // The column text, or null, is passed to CarConverter.toObject to rebuild the car.
            _item.setCar(CarConverter.toObject(_tmp));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(3);
            _item.setStatus(_tmpStatus);
            final int _tmpNumberMessages;
            _tmpNumberMessages = _cursor.getInt(4);
            _item.setNumberMessages(_tmpNumberMessages);
            final int _tmpIdMessage;
            _tmpIdMessage = _cursor.getInt(5);
            _item.setIdMessage(_tmpIdMessage);
            final String _tmpLastMessage;
            if (_cursor.isNull(6)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(6);
            }
            _item.setLastMessage(_tmpLastMessage);
            final String _tmpLastMessageDate;
            if (_cursor.isNull(7)) {
              _tmpLastMessageDate = null;
            } else {
              _tmpLastMessageDate = _cursor.getString(7);
            }
            _item.setLastMessageDate(_tmpLastMessageDate);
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
  List<ChatMessageModel> getListChatMessageById(int id) {
    // Filters on the Id column, not on IdMessage, and runs synchronously on the caller's thread
    // rather than through LiveData.
    final String _sql = "SELECT * FROM ChatMessage WHERE Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so the column order of SELECT
      // * does not matter; a missing column throws before any row is read.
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
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "Lido");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Ativo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "Anexos");
      final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
      final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
      final List<ChatMessageModel> _result = new ArrayList<ChatMessageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageModel _item;
        _item = new ChatMessageModel();
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOldId;
        _tmpOldId = _cursor.getInt(_cursorIndexOfOldId);
        _item.setOldId(_tmpOldId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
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
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        // Any nonzero value reads back as true, which reverses the 1/0 written by the insertion
        // adapter.
        _tmpRead = _tmp != 0;
        _item.setRead(_tmpRead);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _item.setAttachments(ChatMessageAttachmentConverter.toObject(_tmp_2));
        final boolean _tmpApiSuccess;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfApiSuccess);
        _tmpApiSuccess = _tmp_3 != 0;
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
      // The statement is used for a single query, so it is released as soon as the cursor closes,
      // unlike the LiveData queries that keep theirs.
      _statement.release();
    }
  }

  @Override
  LiveData<ChatModel> getChatById(int id) {
    final String _sql = "SELECT * FROM Chat WHERE Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);

    // Emits a freshly read ChatModel, or null when no chat has this id, each time the Chat table
    // changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Chat"}, false, new Callable<ChatModel>() {
      @Override
      public ChatModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "IdEmpresa");
          final int _cursorIndexOfNameFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "FluxoNome");
          final int _cursorIndexOfDateRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "DataCadastro");
          final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "Carro");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "FoiLida");
          final int _cursorIndexOfApiSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSuccess");
          final int _cursorIndexOfApiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "apiMessage");
          final ChatModel _result;
          // Only the first row is mapped into a ChatModel; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ChatModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _result.setCompanyId(_tmpCompanyId);
            final String _tmpNameFlow;
            if (_cursor.isNull(_cursorIndexOfNameFlow)) {
              _tmpNameFlow = null;
            } else {
              _tmpNameFlow = _cursor.getString(_cursorIndexOfNameFlow);
            }
            _result.setNameFlow(_tmpNameFlow);
            final String _tmpDateRegister;
            if (_cursor.isNull(_cursorIndexOfDateRegister)) {
              _tmpDateRegister = null;
            } else {
              _tmpDateRegister = _cursor.getString(_cursorIndexOfDateRegister);
            }
            _result.setDateRegister(_tmpDateRegister);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCar)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCar);
            }
            _result.setCar(CarConverter.toObject(_tmp));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final boolean _tmpWasRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWasRead);
            _tmpWasRead = _tmp_1 != 0;
            _result.setWasRead(_tmpWasRead);
            final boolean _tmpApiSuccess;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfApiSuccess);
            _tmpApiSuccess = _tmp_2 != 0;
            _result.setApiSuccess(_tmpApiSuccess);
            final String _tmpApiMessage;
            if (_cursor.isNull(_cursorIndexOfApiMessage)) {
              _tmpApiMessage = null;
            } else {
              _tmpApiMessage = _cursor.getString(_cursorIndexOfApiMessage);
            }
            _result.setApiMessage(_tmpApiMessage);
          } else {
            // With no matching row, the LiveData value becomes null.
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

  // The empty list means no converter instances are supplied, because CarConverter and
  // ChatMessageAttachmentConverter are called through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
