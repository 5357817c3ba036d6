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
import com.teldelor.demo.tools.db.entity.helpers.paged.SponsorPagedDataModel;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
  private static final String[] SPONSOR_TABLES = {"sponsor", "exhibitor", "relation_sponsor_session", "rt_session_sponsor_rel", "rt_session_topic_sponsor_rel", "relation_exhibitorevent_sponsor"};

  private final RoomDatabase __db;

  public PagedDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<Integer> countSponsorFlow(final SupportSQLiteQuery query) {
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
    return new LimitOffsetPagingSource<SponsorPagedDataModel>(query, __db, SPONSOR_TABLES) {
      @Override
      @NonNull
      protected List<SponsorPagedDataModel> convertRows(@NonNull final Cursor cursor) {
        final List<SponsorPagedDataModel> _result = new ArrayList<SponsorPagedDataModel>(cursor.getCount());
        while (cursor.moveToNext()) {
          _result.add(__entityCursorConverter_SponsorPagedDataModel(cursor));
        }
        return _result;
      }
    };
  }

  private static SponsorPagedDataModel __entityCursorConverter_SponsorPagedDataModel(final Cursor c) {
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

  private static Long __long(final Cursor c, final String column) {
    final int _index = CursorUtil.getColumnIndex(c, column);
    return _index == -1 || c.isNull(_index) ? null : c.getLong(_index);
  }

  private static Integer __int(final Cursor c, final String column) {
    final int _index = CursorUtil.getColumnIndex(c, column);
    return _index == -1 || c.isNull(_index) ? null : c.getInt(_index);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
