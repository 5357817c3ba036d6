/*
 * Implements UserMeetingDAO. insert writes one meeting through a Room insertion adapter, and the
 * two schedule reads are handed over to ScheduleQueries. The adapter's bind maps each entity
 * property to its placeholder in the INSERT statement. It turns booleans into 1 or 0 and nullable
 * values into SQL NULL, and it passes dates and the status through Converters. insert wraps the
 * adapter call in a transaction, so the write commits fully or not at all.
 */
package com.teldelor.demo.tools.db.dao.user;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.feature.list.schedule.data.ScheduleMeetingModel;
import com.teldelor.demo.models.MeetingStatus;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.dao.ScheduleQueries;

import kotlinx.coroutines.flow.Flow;
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the user_meeting table, in the shape room-compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMeetingDAO_Impl extends UserMeetingDAO {
    private final RoomDatabase __db;

    // Holds the compiled INSERT and its bind logic, both built once in the constructor.
    private final EntityInsertionAdapter<UserMeetingEntity> __insertionAdapterOfUserMeetingEntity;

    private final Converters __converters = new Converters();

    public UserMeetingDAO_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserMeetingEntity = new EntityInsertionAdapter<UserMeetingEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // With OR REPLACE, a new row that conflicts on a unique or primary key deletes the
                // old row and is written in its place, so inserting a meeting again overwrites it.
                // The sixteen columns map to placeholders 1 to 16 in the listed order. `table` is
                // quoted because TABLE is an SQL keyword.
                return "INSERT OR REPLACE INTO `user_meeting` (`id`,`locked`,`type`,`host`,`guest`,`subject`,`description`,`location`,`start`,`end`,`status`,`online`,`table`,`signature`,`organizer`,`sector_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UserMeetingEntity entity) {
                statement.bindLong(1, entity.getId());
                // locked and online are stored as integers: true gives 1 and false gives 0.
                final int _tmp = entity.getLocked() ? 1 : 0;
                statement.bindLong(2, _tmp);
                // Each nullable property binds NULL through its own branch, so a null value never
                // reaches bindString or bindLong.
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getType());
                }
                if (entity.getHost() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getHost());
                }
                if (entity.getGuest() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getGuest());
                }
                if (entity.getSubject() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSubject());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getDescription());
                }
                if (entity.getLocation() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getLocation());
                }
                // start and end become numbers through Converters.dateToTimestamp, and a null
                // result binds NULL.
                final Long _tmp_1 = __converters.dateToTimestamp(entity.getStart());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_1);
                }
                final Long _tmp_2 = __converters.dateToTimestamp(entity.getEnd());
                if (_tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_2);
                }
                // The status is stored as the text value returned by
                // Converters.toMeetingStatusValue, or as NULL when that is null.
                final String _tmp_3 = __converters.toMeetingStatusValue(entity.getStatus());
                if (_tmp_3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_3);
                }
                final int _tmp_4 = entity.getOnline() ? 1 : 0;
                statement.bindLong(12, _tmp_4);
                if (entity.getTable() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getTable());
                }
                // signature has no null branch, so the entity must supply a non-null value here.
                statement.bindString(14, entity.getSignature());
                if (entity.getOrganizer() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getOrganizer());
                }
                if (entity.getSectorId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getSectorId());
                }
            }
        };
    }

    @Override
    public void insert(final UserMeetingEntity meeting) {
        __db.assertNotSuspendingTransaction();
        // The transaction begins before the insert and endTransaction runs in finally; if
        // setTransactionSuccessful is not reached, the insert is rolled back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserMeetingEntity.insert(meeting);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The list is empty because the DAO creates its own Converters.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Flow<List<ScheduleMeetingModel>> getMeetingsForSchedule(final long start, final long end, final MeetingStatus status) {
        // Builds a new ScheduleQueries over this DAO's database for each call rather than keeping
        // one in a field.
        return new ScheduleQueries(__db).meetings(start, end, status);
    }

    @Override
    public Flow<List<Long>> getAllDates(final MeetingStatus status) {
        return new ScheduleQueries(__db).meetingTimes(status);
    }
}
