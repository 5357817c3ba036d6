/*
 * Stores round-table sessions, their topics and topic tables, the rows linking sessions and topics
 * to sponsors, tags, moderators and accounts, and user requests, all in a Room SQLite database.
 * The constructor builds one insertion adapter per table and one shared DELETE statement. Each
 * adapter pairs an INSERT OR REPLACE statement with a bind routine that copies entity getters into
 * numbered placeholders. Every write method runs inside its own transaction on the shared __db, so
 * a list insert or a batch delete commits as a whole or not at all. getAll is the only read: it
 * returns a Flowable that turns every rt_session row back into an entity, using the same
 * Converters instance that the session bind routine uses for writing.
 */
package com.teldelor.demo.tools.db.dao.crud;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionSponsorRelationEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTagRelationEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicModeratorRelationEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicSponsorRelationEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableAccountRelationEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTagRelationEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.UserRTSessionRequestEntity;

import io.reactivex.Flowable;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Overrides the data access methods of RTSessionCRUD. All of its state is final and is set in the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RTSessionCRUD_Impl extends RTSessionCRUD {
  // The database that every adapter, statement and transaction in this class runs against. The
  // constructor binds the adapters and the shared statement to it.
  private final RoomDatabase __db;

  // Writes rt_session rows and is used only by insert(RTSessionEntity).
  private final EntityInsertionAdapter<RTSessionEntity> __insertionAdapterOfRTSessionEntity;

  // Writes rt_session_sponsor_rel rows and is used only by insertSponsorRelations.
  private final EntityInsertionAdapter<RTSessionSponsorRelationEntity> __insertionAdapterOfRTSessionSponsorRelationEntity;

  // Writes user_rt_session_request rows and is used only by insertUserSessionRequest.
  private final EntityInsertionAdapter<UserRTSessionRequestEntity> __insertionAdapterOfUserRTSessionRequestEntity;

  // Writes rt_session_topic rows and is used only by insert(RTSessionTopicEntity).
  private final EntityInsertionAdapter<RTSessionTopicEntity> __insertionAdapterOfRTSessionTopicEntity;

  // Writes moderator relation rows, both from the list method and from the single-item overload.
  private final EntityInsertionAdapter<RTSessionTopicModeratorRelationEntity> __insertionAdapterOfRTSessionTopicModeratorRelationEntity;

  // Writes topic sponsor relation rows, both from the list method and from the single-item
  // overload.
  private final EntityInsertionAdapter<RTSessionTopicSponsorRelationEntity> __insertionAdapterOfRTSessionTopicSponsorRelationEntity;

  // Writes topic table rows, both from insertTopicTables and from the single-item overload that
  // returns a row id.
  private final EntityInsertionAdapter<RTSessionTopicTableEntity> __insertionAdapterOfRTSessionTopicTableEntity;

  // Writes table-to-account links, both from the list method and from the single-item overload.
  private final EntityInsertionAdapter<RTSessionTopicTableAccountRelationEntity> __insertionAdapterOfRTSessionTopicTableAccountRelationEntity;

  // Writes session tag links and is used only by insert(RTSessionTagRelationEntity).
  private final EntityInsertionAdapter<RTSessionTagRelationEntity> __insertionAdapterOfRTSessionTagRelationEntity;

  // Writes topic tag links and is used only by insert(RTSessionTopicTagRelationEntity).
  private final EntityInsertionAdapter<RTSessionTopicTagRelationEntity> __insertionAdapterOfRTSessionTopicTagRelationEntity;

  // One compiled DELETE by id. It is acquired and released around each delete(long) call, so the
  // SQL is not compiled again on every call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Converts start and end between ZonedDateTime and the Long stored in rt_session. The session
  // bind routine and getAll share this one instance, so writing and reading use the same mapping.
  private final Converters __converters = new Converters();

  // Builds every adapter and the shared delete statement up front. Each adapter supplies only its
  // SQL text and a bind routine, and the adapter calls bind once for each entity it writes.
  public RTSessionCRUD_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps an RTSessionEntity onto the 18 columns of rt_session. Under OR REPLACE, a row whose key
    // conflicts with an existing row replaces that row instead of failing.
    this.__insertionAdapterOfRTSessionEntity = new EntityInsertionAdapter<RTSessionEntity>(__db) {
      @Override
      protected String createQuery() {
        // The placeholder order must match the bind indexes below. If a column moves here and bind
        // is not renumbered, values are written into the wrong columns.
        return "INSERT OR REPLACE INTO `rt_session` (`id`,`uid`,`start`,`end`,`title`,`description`,`logo_exist`,`logo`,`category`,`hall`,`sector`,`language_id`,`language`,`type_id`,`slug`,`active`,`address`,`external_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // When a nullable getter returns null, its column is bound as SQL NULL. Id, uid and language
      // id are bound with no null check. Each Boolean becomes 1 or 0, and a null Boolean becomes
      // NULL.
      @Override
      protected void bind(SupportSQLiteStatement stmt, RTSessionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getUid());
        // Start goes through the converter, and if the converter returns null, column 3 is bound
        // NULL. When getAll reads that row back, it throws for a NULL start.
        final Long _tmp = __converters.dateToTimestamp(value.getStart());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // End follows the same converter path as start and the same rule on read-back.
        final Long _tmp_1 = __converters.dateToTimestamp(value.getEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // Tri-state mapping for logo_exist: null stays NULL, true is stored as 1 and false as 0.
        // getAll reverses this mapping.
        final Integer _tmp_2;
        if (value.getLogoExists() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getLogoExists() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getLogo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogo());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCategory());
        }
        if (value.getHall() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getHall());
        }
        if (value.getSector() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSector());
        }
        // Unlike the nullable columns around it, language_id is bound with no null branch.
        stmt.bindLong(12, value.getLanguageId());
        if (value.getLanguage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLanguage());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTypeId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSlug());
        }
        // Applies the same tri-state Boolean mapping as logo_exist, this time to the active
        // column.
        final Integer _tmp_3;
        if (value.isActive() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isActive() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddress());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExternalId());
        }
      }
    };
    // Writes rt_session_topic rows. The session is bound directly as a long, while hall and sector
    // may be NULL.
    this.__insertionAdapterOfRTSessionTopicEntity = new EntityInsertionAdapter<RTSessionTopicEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `rt_session_topic` (`id`,`session`,`title`,`description`,`hall`,`sector`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RTSessionTopicEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSession());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getHall() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHall());
        }
        if (value.getSector() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSector());
        }
      }
    };
    // Writes moderator relation rows. nullif(?, 0) turns a bound id of 0 into NULL. For example,
    // an entity with id 0 inserts NULL into `id`, while id 7 inserts 7 and, under OR REPLACE,
    // replaces any row that conflicts with it.
    this.__insertionAdapterOfRTSessionTopicModeratorRelationEntity = new EntityInsertionAdapter<RTSessionTopicModeratorRelationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `rt_session_topic_moderator_rel` (`topic`,`moderator`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RTSessionTopicModeratorRelationEntity value) {
        stmt.bindLong(1, value.getTopic());
        stmt.bindLong(2, value.getModerator());
        stmt.bindLong(3, value.getId());
      }
    };
    // Uses the same three-column topic relation shape and the same nullif id rule as the moderator
    // adapter, here for sponsors.
    this.__insertionAdapterOfRTSessionTopicSponsorRelationEntity = new EntityInsertionAdapter<RTSessionTopicSponsorRelationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `rt_session_topic_sponsor_rel` (`topic`,`sponsor`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RTSessionTopicSponsorRelationEntity value) {
        stmt.bindLong(1, value.getTopic());
        stmt.bindLong(2, value.getSponsor());
        stmt.bindLong(3, value.getId());
      }
    };
    // Writes topic table rows, and an id of 0 is sent as NULL through nullif. This is why
    // insert(RTSessionTopicTableEntity) returns the rowid from insertAndReturnId rather than the
    // entity's own id.
    this.__insertionAdapterOfRTSessionTopicTableEntity = new EntityInsertionAdapter<RTSessionTopicTableEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `rt_session_topic_table` (`topic`,`number`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RTSessionTopicTableEntity value) {
        stmt.bindLong(1, value.getTopic());
        stmt.bindLong(2, value.getNumber());
        stmt.bindLong(3, value.getId());
      }
    };
    // Links a topic table to an account. is_leader is a primitive boolean stored as 1 or 0, and id
    // follows the nullif rule.
    this.__insertionAdapterOfRTSessionTopicTableAccountRelationEntity = new EntityInsertionAdapter<RTSessionTopicTableAccountRelationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `rt_session_topic_table_account_rel` (`table_id`,`account`,`is_leader`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RTSessionTopicTableAccountRelationEntity value) {
        stmt.bindLong(1, value.getTableId());
        stmt.bindLong(2, value.getAccount());
        // A primitive boolean cannot be null, so no NULL branch is needed here.
        final int _tmp = value.isLeader() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getId());
      }
    };
    // Writes session tag links using only the two keys, with no id placeholder and no nullif.
    this.__insertionAdapterOfRTSessionTagRelationEntity = new EntityInsertionAdapter<RTSessionTagRelationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `rt_session_tag_rel` (`session`,`tag`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RTSessionTagRelationEntity value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getTag());
      }
    };
    // Writes topic tag links, with the same nullif id rule as the other topic relations.
    this.__insertionAdapterOfRTSessionTopicTagRelationEntity = new EntityInsertionAdapter<RTSessionTopicTagRelationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `rt_session_topic_tag_rel` (`topic`,`tag`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RTSessionTopicTagRelationEntity value) {
        stmt.bindLong(1, value.getTopic());
        stmt.bindLong(2, value.getTag());
        stmt.bindLong(3, value.getId());
      }
    };
    // Writes session sponsor links using only the session and sponsor keys.
    this.__insertionAdapterOfRTSessionSponsorRelationEntity = new EntityInsertionAdapter<RTSessionSponsorRelationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `rt_session_sponsor_rel` (`session`,`sponsor`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RTSessionSponsorRelationEntity value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getSponsor());
      }
    };
    // Writes user requests for a session topic. table_id is bound NULL when getTable() returns
    // null, and is_leader is stored as 1 or 0.
    this.__insertionAdapterOfUserRTSessionRequestEntity = new EntityInsertionAdapter<UserRTSessionRequestEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_rt_session_request` (`session`,`topic`,`table_id`,`is_leader`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserRTSessionRequestEntity value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getTopic());
        if (value.getTable() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTable());
        }
        final int _tmp = value.isLeader() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    // Shared DELETE used by delete(long). Its single placeholder is bound on each call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rt_session WHERE id=?";
        return _query;
      }
    };
  }

  // Reports no converter classes. The only converter this class uses is the __converters instance
  // it creates itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes one session by id. The shared statement is bound before the transaction begins. It is
  // released in the outer finally, so it returns to the pool even when the delete or the commit
  // throws.
  @Override
  public void delete(final long id) {
    // This Room check runs before any database work, as in every write method here.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // This line is reached only if the delete succeeded, and endTransaction then commits. If
        // the delete throws, this line is skipped and endTransaction rolls the work back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes every session whose id is in the list, with one statement. The statement is compiled
  // on each call because the placeholder count depends on the list size. For example, ids [4, 9,
  // 12] give `IN (?,?,?)`, bound in that order. A null list fails at size(), and a null element
  // fails when it is unboxed to long.
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM rt_session WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding starts at index 1 and advances once per element, so the nth id fills the nth
    // placeholder.
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // A duplicated id only repeats a placeholder, and the matching row is deleted once.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes user requests by topic, not by session. For example, topic ids [2, 5] delete every
  // user_rt_session_request row whose topic is 2 or 5, whatever its session or table. Placeholders
  // and binding follow the same pattern as deleteById.
  @Override
  public void deleteRequestList(final List<Long> topicIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_rt_session_request WHERE topic IN (");
    final int _inputSize = topicIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : topicIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes rt_session_topic rows by id. Only rt_session_topic is named in this SQL.
  @Override
  public void deleteTopicsById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM rt_session_topic WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flowable that runs the query when subscribed and again whenever Room reports a
  // change to rt_session, emitting the full list each time. The pooled query takes no arguments.
  @Override
  public Flowable<List<RTSessionEntity>> getAll() {
    final String _sql = "SELECT * FROM rt_session";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches only the tables in this array. A write to any other table, such as
    // rt_session_topic, does not trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"rt_session"}, new Callable<List<RTSessionEntity>>() {
      // Returns the pooled query when the callable is garbage collected. The Flowable may run the
      // same query many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }

      // Reads every row. Column indexes are looked up by name once per run, so the column order of
      // the table does not matter, but a missing column throws.
      @Override
      public List<RTSessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLogoExists = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_exist");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfHall = CursorUtil.getColumnIndexOrThrow(_cursor, "hall");
          final int _cursorIndexOfSector = CursorUtil.getColumnIndexOrThrow(_cursor, "sector");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          // The list is pre-sized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<RTSessionEntity> _result = new ArrayList<RTSessionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RTSessionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final ZonedDateTime _tmpStart;
            final Long _tmp;
            // start is read as a nullable Long and passed to the converter. If the converter
            // returns null, the whole emission fails with IllegalStateException.
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStart);
            }
            final ZonedDateTime _tmp_1 = __converters.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            } else {
              _tmpStart = _tmp_1;
            }
            final ZonedDateTime _tmpEnd;
            final Long _tmp_2;
            // end gets the same treatment as start, so one row with a NULL end fails the entire
            // list.
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
            }
            final ZonedDateTime _tmp_3 = __converters.fromTimestamp(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            } else {
              _tmpEnd = _tmp_3;
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Boolean _tmpLogoExists;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLogoExists)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfLogoExists);
            }
            // 0 reads as false and any other integer as true, so a stored 2 also becomes true.
            // NULL stays null.
            _tmpLogoExists = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final Long _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
            }
            final Long _tmpHall;
            if (_cursor.isNull(_cursorIndexOfHall)) {
              _tmpHall = null;
            } else {
              _tmpHall = _cursor.getLong(_cursorIndexOfHall);
            }
            final Long _tmpSector;
            if (_cursor.isNull(_cursorIndexOfSector)) {
              _tmpSector = null;
            } else {
              _tmpSector = _cursor.getLong(_cursorIndexOfSector);
            }
            final int _tmpLanguageId;
            // language_id is read with no isNull check, unlike the nullable columns around it.
            _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final Long _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Boolean _tmpActive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfActive);
            }
            // active is decoded the same way as logo_exist.
            _tmpActive = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            // The argument order must match the parameter order of the RTSessionEntity
            // constructor. Two swapped values of the same type would still compile but would mix
            // up the fields.
            _item = new RTSessionEntity(_tmpId,_tmpUid,_tmpStart,_tmpEnd,_tmpTitle,_tmpDescription,_tmpLogoExists,_tmpLogo,_tmpCategory,_tmpHall,_tmpSector,_tmpLanguageId,_tmpLanguage,_tmpTypeId,_tmpSlug,_tmpActive,_tmpAddress,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter check throws, so a failed emission does not
          // leave it open.
          _cursor.close();
        }
      }
    });
  }

  // Writes or replaces one session inside its own transaction. Under OR REPLACE, an existing row
  // with the same key is deleted before the new row is inserted.
  @Override
  public void insert(final RTSessionEntity items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRTSessionEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A list insert runs each entity through the adapter inside one transaction. For example, if the
  // third of five items throws, setTransactionSuccessful is skipped and the first two are rolled
  // back as well. An empty list commits an empty transaction.
  @Override
  public void insertSponsorRelations(final List<RTSessionSponsorRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRTSessionSponsorRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of the single moderator insert. Each item follows the nullif id rule.
  @Override
  public void insertTopicModeratorRel(final List<RTSessionTopicModeratorRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRTSessionTopicModeratorRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of the single topic sponsor insert, with the same all-or-nothing transaction.
  @Override
  public void insertTopicSponsorRel(final List<RTSessionTopicSponsorRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRTSessionTopicSponsorRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a batch of table-to-account links in one transaction.
  @Override
  public void insertTopicTableAccountRel(final List<RTSessionTopicTableAccountRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRTSessionTopicTableAccountRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of insert(RTSessionTopicTableEntity) that does not return row ids. Use the
  // single-item overload when the stored id is needed.
  @Override
  public void insertTopicTables(final List<RTSessionTopicTableEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRTSessionTopicTableEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all user requests in one transaction, and a row with a conflicting key is replaced.
  @Override
  public void insertUserSessionRequest(final List<UserRTSessionRequestEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRTSessionRequestEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a single topic. Its session value is stored as given, and nothing in this method checks
  // that the session exists.
  @Override
  public void insert(final RTSessionTopicEntity items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRTSessionTopicEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single moderator link. An id of 0 is sent as NULL.
  @Override
  public void insert(final RTSessionTopicModeratorRelationEntity items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRTSessionTopicModeratorRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single topic sponsor link. An id of 0 is sent as NULL.
  @Override
  public void insert(final RTSessionTopicSponsorRelationEntity items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRTSessionTopicSponsorRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The only insert that returns a value: the rowid from insertAndReturnId, captured before the
  // commit. With id 0 the nullif rule sends NULL, so the returned rowid, not the entity's 0,
  // identifies the new row.
  @Override
  public long insert(final RTSessionTopicTableEntity items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRTSessionTopicTableEntity.insertAndReturnId(items);
      __db.setTransactionSuccessful();
      // Returning inside try still runs endTransaction, which commits because the transaction has
      // already been marked successful.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single table-to-account link, with the same nullif id rule.
  @Override
  public void insert(final RTSessionTopicTableAccountRelationEntity items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRTSessionTopicTableAccountRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single session tag link, written with only its two keys.
  @Override
  public void insert(final RTSessionTagRelationEntity items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRTSessionTagRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single topic tag link. An id of 0 is sent as NULL.
  @Override
  public void insert(final RTSessionTopicTagRelationEntity items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRTSessionTopicTagRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
