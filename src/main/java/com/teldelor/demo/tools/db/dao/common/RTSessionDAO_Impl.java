/*
 * Serves the round-table reads. Three flows build a session, a topic or a topic's tables by
 * reading a main row and then running one small query per relation. A paging source builds topic
 * pages the same way, two counters read a number from a caller-built query, and four schedule
 * reads go to ScheduleQueries. Each assembling read holds a database transaction so the main row
 * and its follow-up queries see one state. Each flow names every table it reads, so Room re-runs
 * it on change. Private helpers open cursors with one bound id, map rows to entities by class and
 * read optional columns as null.
 */
package com.teldelor.demo.tools.db.dao.common;

import com.teldelor.demo.feature.list.schedule.data.ScheduleRoundTableModel;
import com.teldelor.demo.tools.db.dao.ScheduleQueries;
import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.teldelor.demo.feature.list.schedule.data.RoundTableTopicModel;
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel;
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel;
import com.teldelor.demo.profile.roundtable.model.ScheduleRoundTableProfileModel;
import com.teldelor.demo.profile.roundtable.topiclist.TopicPagedDataModel;
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model.RTPersonEntityModel;
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model.RTTableModelContainer;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicModeratorRelationEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableAccountRelationEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableEntity;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RTSessionDAO_Impl extends RTSessionDAO {
  private final RoomDatabase __db;

  // Used when building entities for timestamps, the account status and role, and the text-coded
  // columns of accounts and exhibitors.
  private final Converters __converters = new Converters();

  public RTSessionDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<ScheduleRoundTableProfileModel> getRoundTableFlowById(final long id) {
    final String _sql = "SELECT * FROM rt_session WHERE id=?";
    // The statement is acquired once per flow and reused on every re-run; it is released only in
    // the callable's finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // The table list holds every table the follow-up queries read, so a change to a tag link or a
    // moderator also re-emits the session.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"rt_session", "session_category", "session_type", "hall", "sector", "rt_session_tag_rel", "tag", "rt_session_topic", "rt_session_topic_table", "rt_session_topic_table_account_rel", "rt_session_topic_moderator_rel"}, new Callable<ScheduleRoundTableProfileModel>() {
      @Override
      public ScheduleRoundTableProfileModel call() throws Exception {
        // The explicit transaction groups the session row with all its follow-up reads, so a write
        // cannot land between them.
        __db.beginTransaction();
        try {
          final ScheduleRoundTableProfileModel _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // An id with no session emits null instead of throwing.
            if (_cursor.moveToFirst()) {
              final RTSessionEntity _entity = __entityCursorConverter_RTSessionEntity(_cursor);
              // Each linked row is looked up only when its key is set; a key that matches no row
              // also gives null, through __first.
              final SessionCategoryEntity _category = _entity.getCategory() == null ? null : __first(__query("SELECT * FROM session_category WHERE id=?", _entity.getCategory()), SessionCategoryEntity.class);
              final SessionTypeEntity _type = _entity.getTypeId() == null ? null : __first(__query("SELECT * FROM session_type WHERE id=?", _entity.getTypeId()), SessionTypeEntity.class);
              final HallEntity _hall = _entity.getHall() == null ? null : __first(__query("SELECT * FROM hall WHERE id=?", _entity.getHall()), HallEntity.class);
              final SectorEntity _sector = _entity.getSector() == null ? null : __first(__query("SELECT * FROM sector WHERE id=?", _entity.getSector()), SectorEntity.class);
              final List<TagSessionEntity> _tags = (List<TagSessionEntity>) __list(__query("SELECT tag.* FROM tag INNER JOIN rt_session_tag_rel r ON r.tag=tag.id WHERE r.session=? ORDER BY tag.title", _entity.getId()), TagSessionEntity.class);
              final List<RoundTableTopicModel> _topics = new ArrayList<RoundTableTopicModel>();
              // A session with 2 topics of 3 tables each runs 2 table queries, 6 account queries
              // and 2 moderator queries here. Ordering by id and number keeps the emitted lists
              // stable across re-runs.
              for (RTSessionTopicEntity _topic : (List<RTSessionTopicEntity>) __list(__query("SELECT * FROM rt_session_topic WHERE session=? ORDER BY id", _entity.getId()), RTSessionTopicEntity.class)) {
                final List<RoundTableTopicModel.TableGroup> _groups = new ArrayList<RoundTableTopicModel.TableGroup>();
                for (RTSessionTopicTableEntity _table : __tables(_topic.getId())) {
                  _groups.add(new RoundTableTopicModel.TableGroup(_table, __tableAccounts(_table.getId())));
                }
                _topics.add(new RoundTableTopicModel(_topic, _groups, (List<RTSessionTopicModeratorRelationEntity>) __list(__query("SELECT * FROM rt_session_topic_moderator_rel WHERE topic=? ORDER BY id", _topic.getId()), RTSessionTopicModeratorRelationEntity.class)));
              }
              _result = new ScheduleRoundTableProfileModel(_entity, _category, _type, _hall, _sector, _tags, _topics);
            } else {
              _result = null;
            }
          } finally {
            // The cursor is closed before the transaction is marked successful, and it is closed
            // even when building a model throws.
            _cursor.close();
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      // The flow may re-run the query many times, so the statement lives as long as this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<TopicPagedDataModel> topicProfile(final long id) {
    final String _sql = "SELECT t.id AS id, t.title AS title, t.description AS info, h.id AS hallId, h.title AS hallTitle, s.id AS sectorId, s.title AS sectorTitle FROM rt_session_topic t LEFT JOIN hall h ON h.id=t.hall LEFT JOIN sector s ON s.id=t.sector WHERE t.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // The extra tables cover the relations __topicPagedDataModel reads: tables, their accounts,
    // tags, moderators from visitor, and sponsors with their exhibitors.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"rt_session_topic", "hall", "sector", "rt_session_topic_table", "rt_session_topic_table_account_rel", "rt_session_topic_tag_rel", "tag", "rt_session_topic_moderator_rel", "visitor", "rt_session_topic_sponsor_rel", "sponsor", "exhibitor"}, new Callable<TopicPagedDataModel>() {
      @Override
      public TopicPagedDataModel call() throws Exception {
        __db.beginTransaction();
        try {
          final TopicPagedDataModel _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // An unknown topic id emits null. Otherwise the single row goes through the same
            // builder the paging source uses, so both screens get identical models.
            _result = _cursor.moveToFirst() ? __topicPagedDataModel(_cursor) : null;
          } finally {
            _cursor.close();
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<RTTableModelContainer>> topicTables(final long topic) {
    final String _sql = "SELECT id AS tableId, number FROM rt_session_topic_table WHERE topic=? ORDER BY number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, topic);
    // user_connection is listed because __tablePersons joins it for the favourite mark, so marking
    // a person re-emits the tables.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"rt_session_topic_table", "rt_session_topic_table_account_rel", "visitor", "exhibitor", "user_connection"}, new Callable<List<RTTableModelContainer>>() {
      @Override
      public List<RTTableModelContainer> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<RTTableModelContainer> _result = new ArrayList<RTTableModelContainer>();
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            // Each table row costs one more query in __tablePersons, all inside this transaction.
            while (_cursor.moveToNext()) {
              final long _tableId = _cursor.getLong(_cursorIndexOfTableId);
              _result.add(new RTTableModelContainer(_tableId, _cursor.getInt(_cursorIndexOfNumber), __tablePersons(_tableId)));
            }
          } finally {
            _cursor.close();
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // These are the tables the paging source watches for invalidation. They are the tables
  // __topicPagedDataModel reads, plus user_rt_session_request, which topicPaged's observed
  // entities also name.
  private static final String[] TOPIC_TABLES = {"rt_session_topic", "hall", "sector", "rt_session_topic_table", "rt_session_topic_table_account_rel", "rt_session_topic_moderator_rel", "user_rt_session_request", "rt_session_topic_tag_rel", "tag", "visitor", "rt_session_topic_sponsor_rel", "sponsor", "exhibitor"};

  @Override
  public int count(final SupportSQLiteQuery query) {
    // Runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first column of the first row is read, so the caller's query must put the count
      // there; a query returning no row counts as 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<Integer> countFlow(final SupportSQLiteQuery query) {
    // Needs no transaction because a single cursor is read. The flow re-runs whenever any of these
    // five tables changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"rt_session_topic", "rt_session_topic_table", "rt_session_topic_table_account_rel", "rt_session_topic_moderator_rel", "user_rt_session_request"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public PagingSource<Integer, TopicPagedDataModel> topicPaged(final SupportSQLiteQuery query) {
    // LimitOffsetPagingSource adds LIMIT and OFFSET to the caller's query for each page and
    // invalidates on TOPIC_TABLES. The override only turns a page's rows into models.
    return new LimitOffsetPagingSource<TopicPagedDataModel>(query, __db, TOPIC_TABLES) {
      @Override
      @NonNull
      protected List<TopicPagedDataModel> convertRows(@NonNull final Cursor cursor) {
        // The transaction keeps the follow-up queries of every row in a page consistent with one
        // another.
        __db.beginTransaction();
        try {
          final List<TopicPagedDataModel> _result = new ArrayList<TopicPagedDataModel>(cursor.getCount());
          while (cursor.moveToNext()) {
            _result.add(__topicPagedDataModel(cursor));
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    };
  }

  /** One row of a topic query (id, title, info, hallId, hallTitle, sectorId, sectorTitle) with its relations. */
  private TopicPagedDataModel __topicPagedDataModel(final Cursor _cursor) {
    // Only id is required. The other columns go through __string and __long, so a caller query
    // that leaves out info, for example, gives null there rather than failing.
    final long _id = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    final List<TopicPagedDataModel.TableGroup> _tables = new ArrayList<TopicPagedDataModel.TableGroup>();
    // A topic with 3 tables and 2 sponsors, one of them linked to an exhibitor, costs 8 queries: 1
    // for the tables, 3 for the accounts, and 1 each for tags, moderators, sponsors and that
    // exhibitor.
    for (RTSessionTopicTableEntity _table : __tables(_id)) {
      _tables.add(new TopicPagedDataModel.TableGroup(_table, __tableAccounts(_table.getId())));
    }
    final List<TagSessionEntity> _tags = (List<TagSessionEntity>) __list(__query("SELECT tag.* FROM tag INNER JOIN rt_session_topic_tag_rel r ON r.tag=tag.id WHERE r.topic=? ORDER BY tag.title", _id), TagSessionEntity.class);
    final List<AccountLiteDbModel> _moderators = new ArrayList<AccountLiteDbModel>();
    // Moderators come in relation-row order, not name order, and each is wrapped in its lite
    // model.
    for (AccountEntity _account : (List<AccountEntity>) __list(__query("SELECT visitor.* FROM visitor INNER JOIN rt_session_topic_moderator_rel r ON r.moderator=visitor.id WHERE r.topic=? ORDER BY r.id", _id), AccountEntity.class)) {
      _moderators.add(new AccountLiteDbModel(_account));
    }
    final List<SponsorLiteDbModel> _sponsors = new ArrayList<SponsorLiteDbModel>();
    for (SponsorEntity _sponsor : (List<SponsorEntity>) __list(__query("SELECT sponsor.* FROM sponsor INNER JOIN rt_session_topic_sponsor_rel r ON r.sponsor=sponsor.id WHERE r.topic=? ORDER BY r.id", _id), SponsorEntity.class)) {
      // The exhibitor is fetched only when the sponsor names one; otherwise the sponsor model gets
      // null.
      final ExhibitorEntity _exhibitor = _sponsor.getExhibitor() == null ? null : __first(__query("SELECT * FROM exhibitor WHERE id=?", _sponsor.getExhibitor()), ExhibitorEntity.class);
      _sponsors.add(new SponsorLiteDbModel(_sponsor, _exhibitor));
    }
    return new TopicPagedDataModel(_id, __string(_cursor, "title"), __string(_cursor, "info"), __long(_cursor, "hallId"),
        __string(_cursor, "hallTitle"), __long(_cursor, "sectorId"), __string(_cursor, "sectorTitle"), _tables, _tags, _moderators, _sponsors);
  }

  private List<RTSessionTopicTableEntity> __tables(final long topic) {
    return (List<RTSessionTopicTableEntity>) __list(__query("SELECT * FROM rt_session_topic_table WHERE topic=? ORDER BY number", topic), RTSessionTopicTableEntity.class);
  }

  private List<RTSessionTopicTableAccountRelationEntity> __tableAccounts(final long table) {
    return (List<RTSessionTopicTableAccountRelationEntity>) __list(__query("SELECT * FROM rt_session_topic_table_account_rel WHERE table_id=? ORDER BY id", table), RTSessionTopicTableAccountRelationEntity.class);
  }

  /** The people at a table: the relation row, the account, its exhibitor and its favourite mark. */
  private List<RTPersonEntityModel> __tablePersons(final long table) {
    // The r_ aliases keep the relation columns apart from visitor.*, which has its own id. The
    // INNER JOIN skips relations whose account has no visitor row. The LEFT JOIN leaves r_favorite
    // NULL when the account has no user_connection row, so the favourite value is either the
    // account id or null.
    final Cursor _cursor = __query("SELECT r.table_id AS r_table_id, r.account AS r_account, r.is_leader AS r_is_leader, r.id AS r_id, uc.id AS r_favorite, visitor.* FROM rt_session_topic_table_account_rel r INNER JOIN visitor ON visitor.id=r.account LEFT JOIN user_connection uc ON uc.id=r.account WHERE r.table_id=? ORDER BY r.id", table);
    try {
      final List<RTPersonEntityModel> _result = new ArrayList<RTPersonEntityModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RTSessionTopicTableAccountRelationEntity _relation = new RTSessionTopicTableAccountRelationEntity(
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "r_table_id")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "r_account")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "r_is_leader")) != 0,
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "r_id")));
        // Reads the visitor columns by name from the same row; the aliased relation columns do not
        // collide with them.
        final AccountEntity _account = __entityCursorConverter_AccountEntity(_cursor);
        final ExhibitorEntity _exhibitor = _account.getExhibitor() == null ? null : __first(__query("SELECT * FROM exhibitor WHERE id=?", _account.getExhibitor()), ExhibitorEntity.class);
        _result.add(new RTPersonEntityModel(_relation, _account, _exhibitor, __long(_cursor, "r_favorite"), null));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The statement is released once the cursor exists. The returned cursor stays open, and the
  // caller must close it, either through __list or in its own finally block.
  private Cursor __query(final String sql, final long arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindLong(1, arg);
    try {
      return DBUtil.query(__db, _statement, false, null);
    } finally {
      _statement.release();
    }
  }

  // Returns null for an empty cursor; any extra rows are read and dropped.
  private <T> T __first(final Cursor _cursor, final Class<T> type) {
    final List<?> _list = __list(_cursor, type);
    return _list.isEmpty() ? null : (T) _list.get(0);
  }

  // Closes the cursor even when building an entity throws, so callers never close it themselves.
  private List<?> __list(final Cursor _cursor, final Class<?> type) {
    try {
      final List<Object> _result = new ArrayList<Object>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entity(_cursor, type));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Dispatches on the exact class. Any type without a branch throws IllegalArgumentException, so a
  // new related entity needs a branch here before __list can build it.
  private Object __entity(final Cursor c, final Class<?> type) {
    if (type == SessionCategoryEntity.class) {
      return new SessionCategoryEntity(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")), __string(c, "title"), __string(c, "color"));
    } else if (type == SessionTypeEntity.class) {
      return new SessionTypeEntity(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")), __string(c, "title"));
    } else if (type == HallEntity.class) {
      return new HallEntity(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")), __string(c, "title"));
    } else if (type == SectorEntity.class) {
      return new SectorEntity(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")), __string(c, "title"), __long(c, "hall"));
    } else if (type == TagSessionEntity.class) {
      return new TagSessionEntity(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")), __string(c, "title"));
    } else if (type == RTSessionTopicEntity.class) {
      return new RTSessionTopicEntity(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")), c.getLong(CursorUtil.getColumnIndexOrThrow(c, "session")),
          __string(c, "title"), __string(c, "description"), __long(c, "hall"), __long(c, "sector"));
    } else if (type == RTSessionTopicTableEntity.class) {
      // Constructor arguments follow each entity's own order, which puts id last here and in the
      // two relation entities below.
      return new RTSessionTopicTableEntity(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "topic")), c.getInt(CursorUtil.getColumnIndexOrThrow(c, "number")),
          c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")));
    } else if (type == RTSessionTopicTableAccountRelationEntity.class) {
      return new RTSessionTopicTableAccountRelationEntity(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "table_id")), c.getLong(CursorUtil.getColumnIndexOrThrow(c, "account")),
          c.getInt(CursorUtil.getColumnIndexOrThrow(c, "is_leader")) != 0, c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")));
    } else if (type == RTSessionTopicModeratorRelationEntity.class) {
      return new RTSessionTopicModeratorRelationEntity(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "topic")), c.getLong(CursorUtil.getColumnIndexOrThrow(c, "moderator")),
          c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")));
    } else if (type == AccountEntity.class) {
      return __entityCursorConverter_AccountEntity(c);
    } else if (type == SponsorEntity.class) {
      return new SponsorEntity(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")), __string(c, "title"), __string(c, "website"), __string(c, "logo"), __long(c, "exhibitor"));
    } else if (type == ExhibitorEntity.class) {
      // is_new is required and true for any non-zero value; social_links passes through the
      // converter, even when it is null.
      return new ExhibitorEntity(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")), __long(c, "account"), __long(c, "category"), __string(c, "company"),
          __string(c, "country"), __string(c, "city"), __string(c, "logo"), __string(c, "stand_title"), __string(c, "hall_title"),
          c.getInt(CursorUtil.getColumnIndexOrThrow(c, "is_new")) != 0, __converters.toSocialLinks(__string(c, "social_links")));
    }
    throw new IllegalArgumentException("No cursor converter for " + type);
  }

  private RTSessionEntity __entityCursorConverter_RTSessionEntity(final Cursor c) {
    // A NULL language_id becomes 0. A NULL logo_exist or active stays null, and any non-zero value
    // is true, so a logo_exist of 2 reads as true.
    final Long _languageId = __long(c, "language_id");
    final Integer _logoExists = __int(c, "logo_exist");
    final Integer _active = __int(c, "active");
    return new RTSessionEntity(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")), c.getString(CursorUtil.getColumnIndexOrThrow(c, "uid")),
        __converters.fromTimestamp(__long(c, "start")), __converters.fromTimestamp(__long(c, "end")), __string(c, "title"), __string(c, "description"),
        _logoExists == null ? null : _logoExists != 0, __string(c, "logo"), __long(c, "category"), __long(c, "hall"), __long(c, "sector"),
        _languageId == null ? 0 : _languageId.intValue(), __string(c, "language"), __long(c, "type_id"), __string(c, "slug"),
        _active == null ? null : _active != 0, __string(c, "address"), __string(c, "external_id"));
  }

  private AccountEntity __entityCursorConverter_AccountEntity(final Cursor c) {
    // If the converter gives no status for the row, the read fails rather than building an account
    // without one.
    final AccountStatus _status = __converters.toAccountStatus(__int(c, "status"));
    if (_status == null) {
      throw new IllegalStateException("Expected NON-NULL 'com.teldelor.demo.tools.db.entity.helpers.AccountStatus', but it was NULL.");
    }
    // Unlike the nullable string and number fields, id, signature and every __bool column must be
    // present in the cursor, or getColumnIndexOrThrow throws.
    return new AccountEntity(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")), __string(c, "gender"), __string(c, "firstName"), __string(c, "lastName"),
        __string(c, "company"), __string(c, "country"), __long(c, "country_id"), __string(c, "city"), __string(c, "nationality"), __string(c, "address"),
        __string(c, "position"), __string(c, "orgName"), __string(c, "orgId"), __string(c, "barCode"), __string(c, "extBarcode"), __long(c, "exhibitor"),
        __string(c, "externalCode"), __string(c, "message"), __bool(c, "gdpr"), __long(c, "badge"), __long(c, "category"),
        __converters.toCryptedEmail(__string(c, "email")), __converters.toCryptedPhone(__string(c, "phone")), __converters.toCryptedWeb(__string(c, "website")),
        __bool(c, "speaker"), __bool(c, "moderator"), c.getString(CursorUtil.getColumnIndexOrThrow(c, "signature")), __bool(c, "is_buyer"),
        __converters.toExhibitorRole(__string(c, "exhibitor_role")), _status, __string(c, "description"), __string(c, "slug"),
        __converters.toSocialLinks(__string(c, "social_links")), __string(c, "postcode"), __string(c, "region"), __string(c, "birthdate"),
        __string(c, "external_qr"), __bool(c, "meeting_enable"), __bool(c, "message_enable"), __string(c, "photo"), __bool(c, "meetings_allowed"),
        __bool(c, "chats_allowed"));
  }

  /** A nullable column; a column the query does not select reads as NULL. */
  private static String __string(final Cursor c, final String column) {
    final int _index = CursorUtil.getColumnIndex(c, column);
    return _index == -1 || c.isNull(_index) ? null : c.getString(_index);
  }

  private static Long __long(final Cursor c, final String column) {
    final int _index = CursorUtil.getColumnIndex(c, column);
    return _index == -1 || c.isNull(_index) ? null : c.getLong(_index);
  }

  private static Integer __int(final Cursor c, final String column) {
    final int _index = CursorUtil.getColumnIndex(c, column);
    return _index == -1 || c.isNull(_index) ? null : c.getInt(_index);
  }

  // Unlike the nullable readers above, a missing column throws. Any non-zero value is true.
  private static boolean __bool(final Cursor c, final String column) {
    return c.getInt(CursorUtil.getColumnIndexOrThrow(c, column)) != 0;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<ScheduleRoundTableModel>> roundTableList(final long userId, final long start, final long end) {
    // Each call builds a new ScheduleQueries on the same database; the boolean selects the
    // moderated list, which roundTableModerateList asks for with true.
    return new ScheduleQueries(__db).roundTables(userId, start, end, false);
  }

  @Override
  public Flow<List<ScheduleRoundTableModel>> roundTableModerateList(final long userId, final long start, final long end) {
    return new ScheduleQueries(__db).roundTables(userId, start, end, true);
  }

  @Override
  public Flow<List<Long>> roundTableTimes(final long userId) {
    // The same boolean choice applies to the start times: false here, and true for the moderated
    // times below.
    return new ScheduleQueries(__db).roundTableTimes(userId, false);
  }

  @Override
  public Flow<List<Long>> roundTableModerateTimes(final long userId) {
    return new ScheduleQueries(__db).roundTableTimes(userId, true);
  }
}
