/*
 * Runs the caller-built raw queries of PagedDAO and turns their rows into paging sources, live
 * flows or a single count. Each live result names a fixed list of tables, and Room re-runs the
 * query or invalidates the paging source when any of those tables changes. A change to a table
 * missing from the list does not trigger a refresh. Row mapping is shared: three converter methods
 * build the sponsor, session and person models from columns found by name. The __string, __long
 * and __int helpers read an absent or NULL column as null, so one converter serves queries that
 * select different columns.
 */
package com.teldelor.demo.tools.db.dao.paged;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.helpers.paged.PersonPagedModel;
import com.teldelor.demo.tools.db.entity.helpers.paged.SessionPaged;
import com.teldelor.demo.tools.db.entity.helpers.paged.SponsorPagedDataModel;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PagedDAO_Impl extends PagedDAO {
  // Tables watched for sponsor results; countSponsorFlow and sponsors both use this list.
  private static final String[] SPONSOR_TABLES = {"sponsor", "exhibitor", "relation_sponsor_session", "rt_session_sponsor_rel", "rt_session_topic_sponsor_rel", "relation_exhibitorevent_sponsor"};

  // Watched by events, eventsRecommend, eventsRecommendFlow and eventsDays.
  private static final String[] EVENT_TABLES = {"exhibitor_event", "session", "relation_session_moderator", "relation_session_tag", "exhibitor", "user_exhibitorevent", "user_exhibitorevent_progress", "session_category", "sector", "hall", "session_type", "relation_speaker_session", "relation_exhibitorevent_moderator", "rel_exevent_visible_for", "exevent_settings", "relation_exhibitorevent_tag", "rel_exhibitorevent_category", "user_recomendations"};

  // Watched by participants, participantsRecommend, participantsRecommendFlow and countPersonFlow.
  private static final String[] PERSON_TABLES = {"visitor", "exhibitor", "scan_store", "account_custom_field", "relation_visitor_category_own", "relation_visitor_category_interest", "relation_speaker_session", "relation_session_tag", "session", "relation_account_role", "relation_exhibitorevent_moderator", "relation_session_moderator", "rt_session_topic_moderator_rel", "rt_session_topic_table_account_rel", "rt_session_topic_table", "rel_exhibitorevent_contact", "user_recomendations"};

  private final RoomDatabase __db;

  // The DAO creates its own Converters, which serve the SessionPaged timestamps and online type,
  // so getRequiredConverters can stay empty.
  private final Converters __converters = new Converters();

  public PagedDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    // This is a blocking read; Room's check throws if it is called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Reads the first column of the first row, and a query that returns no rows counts as 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      // The cursor is closed in finally, so it is freed even when getInt throws.
      _cursor.close();
    }
  }

  @Override
  public Flow<Integer> countSponsorFlow(final SupportSQLiteQuery query) {
    // The false argument runs the callable outside a transaction; the flow emits once on
    // collection and again after each change to a SPONSOR_TABLES table.
    return CoroutinesRoom.createFlow(__db, false, SPONSOR_TABLES, new Callable<Integer>() {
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
  public PagingSource<Integer, SponsorPagedDataModel> sponsors(final SupportSQLiteQuery query) {
    // LimitOffsetPagingSource adds LIMIT and OFFSET to the query for each page and invalidates
    // itself when a SPONSOR_TABLES table changes; convertRows maps only the rows of that page.
    return new LimitOffsetPagingSource<SponsorPagedDataModel>(query, __db, SPONSOR_TABLES) {
      @Override
      @NonNull
      protected List<SponsorPagedDataModel> convertRows(@NonNull final Cursor cursor) {
        // The list is sized to the page's row count, so it does not have to grow while it fills.
        final List<SponsorPagedDataModel> _result = new ArrayList<SponsorPagedDataModel>(cursor.getCount());
        while (cursor.moveToNext()) {
          _result.add(__entityCursorConverter_SponsorPagedDataModel(cursor));
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, SessionPaged> events(final SupportSQLiteQuery query) {
    // events and eventsRecommend differ only in the SQL the caller passes, and both map rows the
    // same way.
    return __sessionPagedSource(query);
  }

  @Override
  public PagingSource<Integer, SessionPaged> eventsRecommend(final SupportSQLiteQuery query) {
    return __sessionPagedSource(query);
  }

  @Override
  public Flow<List<SessionPaged>> eventsRecommendFlow(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, false, EVENT_TABLES, new Callable<List<SessionPaged>>() {
      @Override
      public List<SessionPaged> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<SessionPaged> _result = new ArrayList<SessionPaged>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_SessionPaged(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<List<Long>> eventsDays(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, false, EVENT_TABLES, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL value stays a null element rather than being dropped, so the list length
            // equals the row count.
            _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public PagingSource<Integer, PersonPagedModel> participants(final SupportSQLiteQuery query) {
    // participants and participantsRecommend likewise share one source builder.
    return __personPagedSource(query);
  }

  @Override
  public PagingSource<Integer, PersonPagedModel> participantsRecommend(final SupportSQLiteQuery query) {
    return __personPagedSource(query);
  }

  @Override
  public Flow<List<PersonPagedModel>> participantsRecommendFlow(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, false, PERSON_TABLES, new Callable<List<PersonPagedModel>>() {
      @Override
      public List<PersonPagedModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<PersonPagedModel> _result = new ArrayList<PersonPagedModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_PersonPagedModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<Integer> countPersonFlow(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, false, PERSON_TABLES, new Callable<Integer>() {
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

  // Uses the same paging setup as sponsors, with PERSON_TABLES as the watched tables and person
  // rows as the result.
  private PagingSource<Integer, PersonPagedModel> __personPagedSource(final SupportSQLiteQuery query) {
    return new LimitOffsetPagingSource<PersonPagedModel>(query, __db, PERSON_TABLES) {
      @Override
      @NonNull
      protected List<PersonPagedModel> convertRows(@NonNull final Cursor cursor) {
        final List<PersonPagedModel> _result = new ArrayList<PersonPagedModel>(cursor.getCount());
        while (cursor.moveToNext()) {
          _result.add(__entityCursorConverter_PersonPagedModel(cursor));
        }
        return _result;
      }
    };
  }

  private static PersonPagedModel __entityCursorConverter_PersonPagedModel(final Cursor c) {
    // leader has three states: NULL or an absent column gives null, 0 gives false and any other
    // value gives true, so 2 becomes true.
    final Integer _leader = __int(c, "leader");
    // id, speaker, moderator and is_buyer are read with getColumnIndexOrThrow, so a query that
    // omits any of them throws; the other columns are optional. For speaker, moderator and
    // is_buyer, a nonzero value means true.
    return new PersonPagedModel(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")), __string(c, "gender"), __string(c, "firstName"),
        __string(c, "lastName"), __string(c, "company"), __string(c, "position"), c.getInt(CursorUtil.getColumnIndexOrThrow(c, "speaker")) != 0,
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "moderator")) != 0, __string(c, "photo"),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "is_buyer")) != 0, __long(c, "exhibitor"), _leader == null ? null : _leader != 0);
  }

  // Shared by events and eventsRecommend; the source is invalidated on any change to an
  // EVENT_TABLES table.
  private PagingSource<Integer, SessionPaged> __sessionPagedSource(final SupportSQLiteQuery query) {
    return new LimitOffsetPagingSource<SessionPaged>(query, __db, EVENT_TABLES) {
      @Override
      @NonNull
      protected List<SessionPaged> convertRows(@NonNull final Cursor cursor) {
        final List<SessionPaged> _result = new ArrayList<SessionPaged>(cursor.getCount());
        while (cursor.moveToNext()) {
          _result.add(__entityCursorConverter_SessionPaged(cursor));
        }
        return _result;
      }
    };
  }

  // This method is not static because it uses the instance's converters.
  private SessionPaged __entityCursorConverter_SessionPaged(final Cursor c) {
    // online and isHybrid have three states, like leader: NULL stays null, 0 gives false and any
    // nonzero value gives true.
    final Integer _online = __int(c, "online");
    final Integer _isHybrid = __int(c, "isHybrid");
    // Only id must be selected. start and end pass through Converters.fromTimestamp, and
    // onlineTypeField passes through toSessionOnlineType. Each converter receives null when its
    // column is NULL or not selected.
    return new SessionPaged(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")), __converters.fromTimestamp(__long(c, "start")),
        __converters.fromTimestamp(__long(c, "end")), __string(c, "title"), __string(c, "descr"), __string(c, "logo"),
        _online == null ? null : _online != 0, _isHybrid == null ? null : _isHybrid != 0, __string(c, "otherLocFld"),
        __string(c, "otherLocUrlFld"), __string(c, "customLocFld"), __converters.toSessionOnlineType(__int(c, "onlineTypeField")),
        __string(c, "addressField"), __long(c, "favorite"), __long(c, "progress"), __string(c, "categoryTitle"), __string(c, "categoryColor"),
        __string(c, "sectorTitle"), __string(c, "hallTitle"), __string(c, "typeTitle"), __long(c, "exhibitorId"), __long(c, "exhAccId"),
        __long(c, "exhCategory"), __string(c, "exhTitle"), __string(c, "exhCountry"), __string(c, "exhCity"), __string(c, "exhLogo"));
  }

  private static SponsorPagedDataModel __entityCursorConverter_SponsorPagedDataModel(final Cursor c) {
    // isNew follows the same mapping to null, false or true, and only id must be selected.
    final Integer _isNew = __int(c, "isNew");
    return new SponsorPagedDataModel(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")), __string(c, "title"), __string(c, "web"),
        __string(c, "logo"), __long(c, "account"), __long(c, "exhibitor"), __string(c, "city"), __string(c, "country"),
        __string(c, "stand_title"), __string(c, "hall_title"), _isNew == null ? null : _isNew != 0, __string(c, "logo_exh"));
  }

  /** A nullable column; a column the query does not select reads as NULL. */
  private static String __string(final Cursor c, final String column) {
    final int _index = CursorUtil.getColumnIndex(c, column);
    return _index == -1 || c.isNull(_index) ? null : c.getString(_index);
  }

  // Follows the same rule as __string: a missing column (index -1) or an SQL NULL gives null
  // instead of the cursor's default value.
  private static Long __long(final Cursor c, final String column) {
    final int _index = CursorUtil.getColumnIndex(c, column);
    return _index == -1 || c.isNull(_index) ? null : c.getLong(_index);
  }

  // Applies the same rule to integers; the converters use it for the three-state booleans.
  private static Integer __int(final Cursor c, final String column) {
    final int _index = CursorUtil.getColumnIndex(c, column);
    return _index == -1 || c.isNull(_index) ? null : c.getInt(_index);
  }

  // The list is empty because the DAO builds its own Converters, so nothing has to be supplied to
  // Room.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
