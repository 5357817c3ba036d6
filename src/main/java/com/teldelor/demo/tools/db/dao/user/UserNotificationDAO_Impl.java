/*
 * Stores, changes and reads rows of the user_notification table through a Room database. For the
 * notification list it also joins in related visitor, connection, meeting, session, exhibitor
 * event, round-table session, SNS and chat card rows. Every write runs in its own transaction and
 * goes through one of the adapters or shared statements built in the constructor, which bind the
 * fourteen notification columns in one fixed order. Single-row reads run on the calling thread and
 * return an entity or null, while list and count reads return a Flow that reruns its query
 * whenever an observed table changes. The notification list query makes two passes over one
 * cursor: the first gathers the keys of related rows, the helpers then load those rows in bulk,
 * and the second builds one NotificationDbModel per notification row.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.teldelor.demo.models.MeetingStatus;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.notification.NotificationActionType;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.SessionEntity;
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionEntity;
import com.teldelor.demo.tools.db.entity.exhibitorevent.ExhibitoreventEntity;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.ChatNotificationCard;
import com.teldelor.demo.tools.db.entity.helpers.NotificationDbModel;
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType;
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity;
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity;
import com.teldelor.demo.tools.db.entity.user.UserSNSEntity;
import com.teldelor.demo.tools.db.pojo.ChatCardType;
import com.teldelor.libraries.utils.networking.CryptedString;

import kotlinx.coroutines.flow.Flow;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Concrete implementation of the abstract UserNotificationDAO that maps entities to and from the
 * user_notification columns by hand. Only the two upsert overloads call back into the parent
 * class, and they only wrap that call in a transaction. Every other member builds or reuses SQL
 * itself, so a new column has to be added to each column list, each bind method and each cursor
 * mapping in this class.
 */
public final class UserNotificationDAO_Impl extends UserNotificationDAO {
    /**
     * One converter instance shared by every bind method, every cursor mapping and the relation
     * helpers. It turns ZonedDateTime, NotificationActionType, maps, enums and the crypted string
     * types into column values and back. Because the class creates this instance itself, no
     * converter has to be supplied from outside, which is why getRequiredConverters returns an
     * empty list.
     */
    private final Converters __converters = new Converters();
    /**
     * Every adapter, shared statement and query runs against this database, and the transactions
     * begun on it are what make each write commit or roll back as one unit.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<UserNotificationEntity> __deletionAdapterOfUserNotificationEntity;
    private final EntityInsertionAdapter<UserNotificationEntity> __insertionAdapterOfUserNotificationEntity;
    /**
     * The second insertion adapter differs from the first only in its conflict clause: it ignores
     * conflicting rows instead of replacing them. insertIgnore uses it so callers get back a row
     * id, or -1 when nothing was inserted.
     */
    private final EntityInsertionAdapter<UserNotificationEntity> __insertionAdapterOfUserNotificationEntity_1;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUUID;
    private final SharedSQLiteStatement __preparedStmtOfUpdateAllRead;
    private final SharedSQLiteStatement __preparedStmtOfUpdateRead;
    /**
     * This update adapter is typed to the small UserNotificationReadedUpdate holder, so updateRead
     * can flip the read flag without loading and rewriting the whole notification.
     */
    private final EntityDeletionOrUpdateAdapter<UserNotificationEntity.UserNotificationReadedUpdate> __updateAdapterOfUserNotificationReadedUpdateAsUserNotificationEntity;
    private final EntityDeletionOrUpdateAdapter<UserNotificationEntity> __updateAdapterOfUserNotificationEntity;

    /**
     * Builds all adapters and shared statements once, each holding its SQL text. Room compiles a
     * statement when it is first acquired and reuses it on later calls, so creating this object
     * does no database work. Every adapter captures the same database, and the bind methods reach
     * the shared converter through the outer instance.
     */
    public UserNotificationDAO_Impl(RoomDatabase db) {
        this.__db = db;
        // Used by both insert overloads. With INSERT OR REPLACE, a new row that conflicts with an
        // existing row on a unique constraint makes SQLite delete the old row and insert the new
        // one. All fourteen columns are therefore overwritten, not merged, and a null field clears
        // the stored value.
        this.__insertionAdapterOfUserNotificationEntity = new EntityInsertionAdapter<UserNotificationEntity>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `user_notification` (`id`,`owner`,`creator`,`text`,`type_id`,`readed`,`time`,`info`,`uuid`,`title`,`actionType`,`vars`,`action_url`,`action`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserNotificationEntity entity) {
                // Placeholder positions follow the column list in the SQL above, one to fourteen.
                // If a column is moved or added, the SQL and these positions must change together,
                // or values land in the wrong columns.
                statement.bindLong(1, entity.getId());
                // Each nullable field is checked so a null is written as SQL NULL. Only non-null
                // values are unboxed to long, so the unboxing cannot throw here.
                if (entity.getOwner() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getOwner().longValue());
                }
                if (entity.getCreator() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getCreator().longValue());
                }
                if (entity.getText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getText());
                }
                if (entity.getTypeId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTypeId());
                }
                // The read flag is stored as 1 or 0 in the readed column. Every cursor mapping in
                // this class reads any non-zero value back as true.
                statement.bindLong(6, entity.isRead() ? 1L : 0L);
                // The time is stored in whatever numeric form dateToTimestamp yields. A null
                // result, whether from a null time or from the converter, is written as NULL, and
                // fromTimestamp turns that column back into a time on every read.
                Long tmp = UserNotificationDAO_Impl.this.__converters.dateToTimestamp(entity.getTime());
                if (tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, tmp.longValue());
                }
                if (entity.getInfo() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getInfo());
                }
                if (entity.getUuid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUuid());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTitle());
                }
                // The action type and the vars map are both stored as strings produced by the
                // converters. getByType and notificationCard later compare the actionType column
                // against a caller's string, so that string must match what
                // fromNotificationActionType writes.
                String tmp_1 = UserNotificationDAO_Impl.this.__converters.fromNotificationActionType(entity.getActionType());
                if (tmp_1 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, tmp_1);
                }
                String tmp_2 = UserNotificationDAO_Impl.this.__converters.fromMap(entity.getVars());
                if (tmp_2 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, tmp_2);
                }
                if (entity.getActionUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getActionUrl());
                }
                if (entity.getAction() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getAction());
                }
            }
        };
        // Backs both insertIgnore overloads with INSERT OR IGNORE. A row that would break a
        // constraint is skipped without an error and the existing row stays unchanged. The bind
        // method below repeats the one in the REPLACE adapter, so any column change must be made
        // in both.
        this.__insertionAdapterOfUserNotificationEntity_1 = new EntityInsertionAdapter<UserNotificationEntity>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `user_notification` (`id`,`owner`,`creator`,`text`,`type_id`,`readed`,`time`,`info`,`uuid`,`title`,`actionType`,`vars`,`action_url`,`action`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserNotificationEntity entity) {
                // Same fourteen positions and null handling as the REPLACE adapter, so the two
                // statements accept identical entities.
                statement.bindLong(1, entity.getId());
                if (entity.getOwner() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getOwner().longValue());
                }
                if (entity.getCreator() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getCreator().longValue());
                }
                if (entity.getText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getText());
                }
                if (entity.getTypeId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTypeId());
                }
                // Boolean read flag written as 1 or 0, matching the REPLACE adapter and the update
                // adapter.
                statement.bindLong(6, entity.isRead() ? 1L : 0L);
                Long tmp = UserNotificationDAO_Impl.this.__converters.dateToTimestamp(entity.getTime());
                if (tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, tmp.longValue());
                }
                if (entity.getInfo() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getInfo());
                }
                if (entity.getUuid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUuid());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTitle());
                }
                String tmp_1 = UserNotificationDAO_Impl.this.__converters.fromNotificationActionType(entity.getActionType());
                if (tmp_1 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, tmp_1);
                }
                String tmp_2 = UserNotificationDAO_Impl.this.__converters.fromMap(entity.getVars());
                if (tmp_2 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, tmp_2);
                }
                if (entity.getActionUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getActionUrl());
                }
                if (entity.getAction() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getAction());
                }
            }
        };
        // Deletes by id alone: only the id is bound, so all other fields of the passed entity are
        // ignored. An entity whose id is not in the table deletes nothing and raises no error.
        this.__deletionAdapterOfUserNotificationEntity = new EntityDeletionOrUpdateAdapter<UserNotificationEntity>(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `user_notification` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserNotificationEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        // Full-row update used by update and updateSuspend. It has fifteen placeholders: positions
        // one to fourteen take the new values and position fifteen is the WHERE id. With OR ABORT,
        // a constraint violation throws, and the caller's transaction then ends without being
        // marked successful, so it rolls back.
        this.__updateAdapterOfUserNotificationEntity = new EntityDeletionOrUpdateAdapter<UserNotificationEntity>(db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `user_notification` SET `id` = ?,`owner` = ?,`creator` = ?,`text` = ?,`type_id` = ?,`readed` = ?,`time` = ?,`info` = ?,`uuid` = ?,`title` = ?,`actionType` = ?,`vars` = ?,`action_url` = ?,`action` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserNotificationEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getOwner() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getOwner().longValue());
                }
                if (entity.getCreator() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getCreator().longValue());
                }
                if (entity.getText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getText());
                }
                if (entity.getTypeId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTypeId());
                }
                statement.bindLong(6, entity.isRead() ? 1L : 0L);
                Long tmp = UserNotificationDAO_Impl.this.__converters.dateToTimestamp(entity.getTime());
                if (tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, tmp.longValue());
                }
                if (entity.getInfo() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getInfo());
                }
                if (entity.getUuid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUuid());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTitle());
                }
                String tmp_1 = UserNotificationDAO_Impl.this.__converters.fromNotificationActionType(entity.getActionType());
                if (tmp_1 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, tmp_1);
                }
                String tmp_2 = UserNotificationDAO_Impl.this.__converters.fromMap(entity.getVars());
                if (tmp_2 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, tmp_2);
                }
                if (entity.getActionUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getActionUrl());
                }
                if (entity.getAction() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getAction());
                }
                // Position fifteen also takes the entity's own id, so the row matched is the one
                // with that id and SET id writes back the same value. This adapter cannot move a
                // row to a new id. An id that matches no row updates nothing without an error.
                statement.bindLong(15, entity.getId());
            }
        };
        // Touches only the id and readed columns and leaves text, time, vars and the rest as
        // stored. For example, a holder with id 7 and read true runs UPDATE ... SET id=7, readed=1
        // WHERE id=7.
        this.__updateAdapterOfUserNotificationReadedUpdateAsUserNotificationEntity = new EntityDeletionOrUpdateAdapter<UserNotificationEntity.UserNotificationReadedUpdate>(db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `user_notification` SET `id` = ?,`readed` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserNotificationEntity.UserNotificationReadedUpdate entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.isRead() ? 1L : 0L);
                statement.bindLong(3, entity.getId());
            }
        };
        // Removes every row carrying the given uuid, not just the first, because the uuid column
        // is matched with a plain equality.
        this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_notification WHERE uuid=?";
            }
        };
        // Sets readed to 1 for every row with the given uuid. No statement here clears the flag by
        // uuid; only the full-row update or the read-update adapter can set it back to 0.
        this.__preparedStmtOfUpdateRead = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "UPDATE user_notification SET readed=1 WHERE uuid=?";
            }
        };
        // Marks as read every row whose id is at most the bound value. For example, binding 50
        // marks ids 50, 49 and every lower id, and leaves 51 and above unchanged. This only
        // matches "everything shown so far" if ids grow with arrival order.
        this.__preparedStmtOfUpdateAllRead = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "UPDATE user_notification SET readed=1 WHERE id<=?";
            }
        };
    }

    @Override
    public void deleteById(final List<Long> ids) {
        // Room's check that this blocking call is not being made inside a coroutine-based
        // transaction, which Room rejects with an exception. Every blocking method here starts
        // with it, except the two upsert overloads.
        this.__db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM user_notification WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        // A fresh statement is compiled for each call and is not pooled, because its placeholder
        // count changes with the input size.
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
            // Each element is unboxed before binding, so a null element in the list throws before
            // the transaction starts.
            _stmt.bindLong(_argIndex, _item.longValue());
            _argIndex++;
        }
        this.__db.beginTransaction();
        try {
            // The statement runs inside a transaction. If it throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the delete back.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByUUID(String uuid) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired for this call and handed back in the outer finally, so
        // later calls reuse the compiled SQL. It is bound before the transaction starts and
        // released even when the delete fails.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByUUID.acquire();
        _stmt.bindString(1, uuid);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteByUUID.release(_stmt);
        }
    }

    @Override
    public UserNotificationEntity get(int id) {
        // Takes a pooled query object sized for one argument. The finally block releases it back
        // to the pool together with closing the cursor.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_notification WHERE id=?", 1);
        _statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        UserNotificationEntity _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Columns are found by name because the query uses SELECT *, so the physical column
            // order of the table does not matter here. A missing column throws at once instead of
            // producing a half-filled entity.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            int _cursorIndexOfReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
            int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
            int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "action_url");
            int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            // Only the first row is read. If the cursor is empty, _result stays null and null is
            // returned.
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                Long _tmpOwner = _cursor.isNull(_cursorIndexOfOwner) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfOwner));
                Long _tmpCreator = _cursor.isNull(_cursorIndexOfCreator) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreator));
                String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                String _tmpTypeId = _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getString(_cursorIndexOfTypeId);
                // Any non-zero stored value counts as read, mirroring the 1 or 0 written by the
                // adapters.
                boolean _tmpReaded = _cursor.getInt(_cursorIndexOfReaded) != 0;
                Long _tmpTime = _cursor.isNull(_cursorIndexOfTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTime));
                // The nullable raw value goes through fromTimestamp, so a NULL column reaches the
                // converter as null instead of as 0.
                ZonedDateTime _tmpTime_1 = this.__converters.fromTimestamp(_tmpTime);
                String _tmpInfo = _cursor.isNull(_cursorIndexOfInfo) ? null : _cursor.getString(_cursorIndexOfInfo);
                String _tmpUuid = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmp = _cursor.isNull(_cursorIndexOfActionType) ? null : _cursor.getString(_cursorIndexOfActionType);
                NotificationActionType _tmpActionType = this.__converters.toNotificationActionType(_tmp);
                String _tmp_1 = _cursor.isNull(_cursorIndexOfVars) ? null : _cursor.getString(_cursorIndexOfVars);
                Map<String, String> _tmpVars = this.__converters.toMap(_tmp_1);
                String _tmpActionUrl = _cursor.isNull(_cursorIndexOfActionUrl) ? null : _cursor.getString(_cursorIndexOfActionUrl);
                String _tmpAction = _cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction);
                // The constructor arguments follow the same column order as the adapters'
                // bindings, from id to action.
                UserNotificationEntity _tmpUserNotificationEntity = new UserNotificationEntity(_tmpId, _tmpOwner, _tmpCreator, _tmpText, _tmpTypeId, _tmpReaded, _tmpTime_1, _tmpInfo, _tmpUuid, _tmpTitle, _tmpActionType, _tmpVars, _tmpActionUrl, _tmpAction);
                _result = _tmpUserNotificationEntity;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<List<UserNotificationEntity>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_notification", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"user_notification"}, new Callable<List<UserNotificationEntity>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<UserNotificationEntity> call() throws Exception {
                // Each rerun opens a fresh cursor on the shared query and closes it in the finally
                // block, whether mapping succeeds or throws.
                Cursor _cursor = DBUtil.query(UserNotificationDAO_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfOwner2 = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
                    int _cursorIndexOfCreator2 = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
                    int _cursorIndexOfText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfTypeId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
                    int _cursorIndexOfReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
                    int _cursorIndexOfTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    int _cursorIndexOfInfo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
                    int _cursorIndexOfUuid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    int _cursorIndexOfTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfActionType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
                    int _cursorIndexOfVars2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
                    int _cursorIndexOfActionUrl2 = CursorUtil.getColumnIndexOrThrow(_cursor, "action_url");
                    int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    // The list is presized to the row count so it does not grow while being
                    // filled.
                    List<UserNotificationEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Same field-by-field mapping as the single-row readers, written inline:
                        // nullable columns become null, readed becomes a boolean, and time, action
                        // type and vars go through the converters.
                        UserNotificationEntity _item = new UserNotificationEntity(_cursor.getInt(_cursorIndexOfId2), _cursor.isNull(_cursorIndexOfOwner2) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfOwner2)), _cursor.isNull(_cursorIndexOfCreator2) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreator2)), _cursor.isNull(_cursorIndexOfText2) ? null : _cursor.getString(_cursorIndexOfText2), _cursor.isNull(_cursorIndexOfTypeId2) ? null : _cursor.getString(_cursorIndexOfTypeId2), _cursor.getInt(_cursorIndexOfReaded) != 0, UserNotificationDAO_Impl.this.__converters.fromTimestamp(_cursor.isNull(_cursorIndexOfTime2) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTime2))), _cursor.isNull(_cursorIndexOfInfo2) ? null : _cursor.getString(_cursorIndexOfInfo2), _cursor.isNull(_cursorIndexOfUuid2) ? null : _cursor.getString(_cursorIndexOfUuid2), _cursor.isNull(_cursorIndexOfTitle2) ? null : _cursor.getString(_cursorIndexOfTitle2), UserNotificationDAO_Impl.this.__converters.toNotificationActionType(_cursor.isNull(_cursorIndexOfActionType2) ? null : _cursor.getString(_cursorIndexOfActionType2)), UserNotificationDAO_Impl.this.__converters.toMap(_cursor.isNull(_cursorIndexOfVars2) ? null : _cursor.getString(_cursorIndexOfVars2)), _cursor.isNull(_cursorIndexOfActionUrl2) ? null : _cursor.getString(_cursorIndexOfActionUrl2), _cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<UserNotificationEntity>> getByType(String actionType) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_notification WHERE actionType=?", 1);
        // The argument is bound once, when the flow is created. Every later rerun reuses this
        // binding, so a different filter needs a new flow.
        _statement.bindString(1, actionType);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"user_notification"}, new Callable<List<UserNotificationEntity>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<UserNotificationEntity> call() throws Exception {
                // A new cursor is opened on each rerun, mapped fully into a list and closed in the
                // finally block.
                Cursor _cursor = DBUtil.query(UserNotificationDAO_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfOwner2 = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
                    int _cursorIndexOfCreator2 = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
                    int _cursorIndexOfText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfTypeId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
                    int _cursorIndexOfReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
                    int _cursorIndexOfTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    int _cursorIndexOfInfo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
                    int _cursorIndexOfUuid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    int _cursorIndexOfTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfActionType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
                    int _cursorIndexOfVars2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
                    int _cursorIndexOfActionUrl2 = CursorUtil.getColumnIndexOrThrow(_cursor, "action_url");
                    int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    List<UserNotificationEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        UserNotificationEntity _item = new UserNotificationEntity(_cursor.getInt(_cursorIndexOfId2), _cursor.isNull(_cursorIndexOfOwner2) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfOwner2)), _cursor.isNull(_cursorIndexOfCreator2) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreator2)), _cursor.isNull(_cursorIndexOfText2) ? null : _cursor.getString(_cursorIndexOfText2), _cursor.isNull(_cursorIndexOfTypeId2) ? null : _cursor.getString(_cursorIndexOfTypeId2), _cursor.getInt(_cursorIndexOfReaded) != 0, UserNotificationDAO_Impl.this.__converters.fromTimestamp(_cursor.isNull(_cursorIndexOfTime2) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTime2))), _cursor.isNull(_cursorIndexOfInfo2) ? null : _cursor.getString(_cursorIndexOfInfo2), _cursor.isNull(_cursorIndexOfUuid2) ? null : _cursor.getString(_cursorIndexOfUuid2), _cursor.isNull(_cursorIndexOfTitle2) ? null : _cursor.getString(_cursorIndexOfTitle2), UserNotificationDAO_Impl.this.__converters.toNotificationActionType(_cursor.isNull(_cursorIndexOfActionType2) ? null : _cursor.getString(_cursorIndexOfActionType2)), UserNotificationDAO_Impl.this.__converters.toMap(_cursor.isNull(_cursorIndexOfVars2) ? null : _cursor.getString(_cursorIndexOfVars2)), _cursor.isNull(_cursorIndexOfActionUrl2) ? null : _cursor.getString(_cursorIndexOfActionUrl2), _cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public UserNotificationEntity getSuspend(int id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_notification WHERE id=?", 1);
        _statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        UserNotificationEntity _result = null;
        // Returns the first matching row as an entity, or null when the id is unknown. The pooled
        // query and the cursor are both released in the finally block.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            int _cursorIndexOfReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
            int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
            int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "action_url");
            int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                Long _tmpOwner = _cursor.isNull(_cursorIndexOfOwner) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfOwner));
                Long _tmpCreator = _cursor.isNull(_cursorIndexOfCreator) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreator));
                String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                String _tmpTypeId = _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getString(_cursorIndexOfTypeId);
                boolean _tmpReaded = _cursor.getInt(_cursorIndexOfReaded) != 0;
                Long _tmp = _cursor.isNull(_cursorIndexOfTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTime));
                ZonedDateTime _tmpTime = this.__converters.fromTimestamp(_tmp);
                String _tmpInfo = _cursor.isNull(_cursorIndexOfInfo) ? null : _cursor.getString(_cursorIndexOfInfo);
                String _tmpUuid = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmp_1 = _cursor.isNull(_cursorIndexOfActionType) ? null : _cursor.getString(_cursorIndexOfActionType);
                NotificationActionType _tmpActionType = this.__converters.toNotificationActionType(_tmp_1);
                String _tmp_2 = _cursor.isNull(_cursorIndexOfVars) ? null : _cursor.getString(_cursorIndexOfVars);
                Map<String, String> _tmpVars = this.__converters.toMap(_tmp_2);
                String _tmpActionUrl = _cursor.isNull(_cursorIndexOfActionUrl) ? null : _cursor.getString(_cursorIndexOfActionUrl);
                String _tmpAction = _cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction);
                UserNotificationEntity _tmpUserNotificationEntity = new UserNotificationEntity(_tmpId, _tmpOwner, _tmpCreator, _tmpText, _tmpTypeId, _tmpReaded, _tmpTime, _tmpInfo, _tmpUuid, _tmpTitle, _tmpActionType, _tmpVars, _tmpActionUrl, _tmpAction);
                _result = _tmpUserNotificationEntity;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<ChatNotificationCard> notificationCard(String actionType) {
        // The CASE adds 1 for every row whose readed is not 1. For example, five matching rows
        // with two read give unreadedCount 3. Because the WHERE fixes actionType, GROUP BY yields
        // at most one row. With a single max() aggregate, SQLite takes the bare text and time
        // columns from the row that holds the maximum time.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT text,time,SUM(CASE readed WHEN 1 THEN 0 ELSE 1 END ) AS `unreadedCount`,MAX(time) AS `maxTime` FROM user_notification WHERE actionType=? GROUP BY actionType", 1);
        _statement.bindString(1, actionType);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"user_notification"}, new Callable<ChatNotificationCard>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public ChatNotificationCard call() throws Exception {
                // Stays null when no row has this action type, because an empty group produces no
                // result row. The flow then emits null instead of a card with zero counts.
                ChatNotificationCard _result = null;
                Cursor _cursor = DBUtil.query(UserNotificationDAO_Impl.this.__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst()) {
                        // Columns are read by position, in the SELECT order: text, time,
                        // unreadedCount, maxTime. Reordering the SQL requires changing these
                        // indexes.
                        String _tmpText = _cursor.isNull(0) ? null : _cursor.getString(0);
                        ZonedDateTime _tmpTime = UserNotificationDAO_Impl.this.__converters.fromTimestamp(_cursor.isNull(1) ? null : Long.valueOf(_cursor.getLong(1)));
                        // The unread count is read as a plain int because SUM over a non-empty
                        // group is never NULL here.
                        int _tmpUnreadedCount = _cursor.getInt(2);
                        ZonedDateTime _tmpMaxTime = UserNotificationDAO_Impl.this.__converters.fromTimestamp(_cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3)));
                        ChatNotificationCard _tmpChatNotificationCard = new ChatNotificationCard(_tmpText, _tmpTime, _tmpUnreadedCount, _tmpMaxTime);
                        _result = _tmpChatNotificationCard;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<NotificationDbModel>> notifications(final List<Integer> accountNotificationTypeId, final List<Integer> meetingStatusNotificationTypeId, final List<Integer> meetingNotificationTypeId, final List<Integer> sessionNotificationTypeId, final List<Integer> chatNotificationTypeId, final List<Integer> socialLinkNotificationTypeId, final List<Integer> snSessionNotificationTypeId) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Each CASE column copies info, or action_url for the social-link list, only when the
        // row's type_id is in that column's list, and is NULL otherwise. For example, a row with
        // type_id 5 and info "42" gets accountId 42 if 5 is in the account list, and NULL in every
        // column whose list lacks 5.
        _stringBuilder.append("\n");
        _stringBuilder.append("        SELECT *,");
        _stringBuilder.append("\n");
        _stringBuilder.append("        \t(CASE WHEN type_id IN (");
        // An empty list produces "IN ()", which SQLite treats as false, so that derived column is
        // NULL on every row and its relation is never loaded.
        int _inputSize = accountNotificationTypeId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") THEN info ELSE NULL END) AS accountId,");
        _stringBuilder.append("\n");
        _stringBuilder.append("\t        (CASE WHEN type_id IN (");
        int _inputSize_1 = meetingStatusNotificationTypeId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") THEN info ELSE NULL END) AS meetingStatusId,");
        _stringBuilder.append("\n");
        _stringBuilder.append("\t        (CASE WHEN type_id IN (");
        int _inputSize_2 = meetingNotificationTypeId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        _stringBuilder.append(") THEN info ELSE NULL END) AS meetingInfo,");
        _stringBuilder.append("\n");
        _stringBuilder.append("\t        (CASE WHEN type_id IN (");
        int _inputSize_3 = sessionNotificationTypeId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
        _stringBuilder.append(") THEN info ELSE NULL END) AS sessionId,");
        _stringBuilder.append("\n");
        _stringBuilder.append("\t        (CASE WHEN type_id IN (");
        int _inputSize_4 = chatNotificationTypeId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
        _stringBuilder.append(") THEN info ELSE NULL END) AS chatId,");
        _stringBuilder.append("\n");
        _stringBuilder.append("\t        (CASE WHEN type_id IN (");
        int _inputSize_5 = socialLinkNotificationTypeId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_5);
        // This column is aliased actionUrl to keep it apart from the table's own action_url
        // column, which SELECT * also returns. Both are read separately below.
        _stringBuilder.append(") THEN action_url ELSE NULL END) AS actionUrl,");
        _stringBuilder.append("\n");
        _stringBuilder.append("            (CASE WHEN type_id IN (");
        int _inputSize_6 = snSessionNotificationTypeId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_6);
        _stringBuilder.append(") THEN info ELSE NULL END) AS snSessionId");
        _stringBuilder.append("\n");
        _stringBuilder.append("        FROM user_notification");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ");
        // The placeholder total is the sum of all seven list sizes. For example, sizes 2, 1, 3, 0,
        // 1, 1 and 2 give ten arguments for one query.
        int _argCount = 0 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5 + _inputSize_6;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        // Arguments are bound in the same order as the CASE columns appear in the SQL, and each
        // loop starts where the previous one stopped. For example, an account list [1, 2] fills
        // positions one and two, and a meeting-status list [4] then fills position three.
        int _argIndex = 1;
        for (Integer _item : accountNotificationTypeId) {
            _statement.bindLong(_argIndex, _item.intValue());
            _argIndex++;
        }
        int _argIndex2 = _argIndex;
        for (Integer _item2 : meetingStatusNotificationTypeId) {
            _statement.bindLong(_argIndex2, _item2.intValue());
            _argIndex2++;
        }
        int _argIndex3 = _argIndex2;
        for (Integer _item3 : meetingNotificationTypeId) {
            _statement.bindLong(_argIndex3, _item3.intValue());
            _argIndex3++;
        }
        int _argIndex4 = _argIndex3;
        for (Integer _item4 : sessionNotificationTypeId) {
            _statement.bindLong(_argIndex4, _item4.intValue());
            _argIndex4++;
        }
        int _argIndex5 = _argIndex4;
        for (Integer _item5 : chatNotificationTypeId) {
            _statement.bindLong(_argIndex5, _item5.intValue());
            _argIndex5++;
        }
        int _argIndex6 = _argIndex5;
        for (Integer _item6 : socialLinkNotificationTypeId) {
            _statement.bindLong(_argIndex6, _item6.intValue());
            _argIndex6++;
        }
        int _argIndex7 = _argIndex6;
        for (Integer _item7 : snSessionNotificationTypeId) {
            _statement.bindLong(_argIndex7, _item7.intValue());
            _argIndex7++;
        }
        // The flow watches all nine tables the result draws from, so a change to a visitor,
        // meeting, session or chat card row also reruns the query. The true argument tells Room
        // the callable runs in a transaction.
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"visitor", "user_connection", "user_meeting", "session", "exhibitor_event", "rt_session", "user_sns", "user_chat_card", "user_notification"}, new Callable<List<NotificationDbModel>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<NotificationDbModel> call() throws Exception {
                // The main query and every relation fetch run in one transaction, so all of them
                // read the same state of the database.
                UserNotificationDAO_Impl.this.__db.beginTransaction();
                try {
                    // Unlike the other reads, this query passes true as DBUtil's maybeCopy
                    // argument. The cursor is walked twice, with the relation queries running
                    // between the two passes.
                    Cursor _cursor = DBUtil.query(UserNotificationDAO_Impl.this.__db, _statement, true, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
                        int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
                        int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                        int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
                        int _cursorIndexOfReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
                        int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                        int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
                        int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
                        int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
                        int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "action_url");
                        int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                        // The seven aliased columns are looked up by name like the table columns.
                        // If one of them is missing, lookup throws before any row is read.
                        int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                        int _cursorIndexOfMeetingStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatusId");
                        int _cursorIndexOfMeetingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingInfo");
                        int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
                        int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
                        int _cursorIndexOfActionUrl2 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUrl");
                        int _cursorIndexOfSnSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "snSessionId");
                        // Each map is keyed by a related row's id and starts with null values. The
                        // fetch helpers fill in the rows they find, and keys with no matching row
                        // keep null.
                        LongSparseArray<AccountEntity> _collectionVisitor = new LongSparseArray<>();
                        // The connection map is keyed by the same accountId as the visitor map.
                        // Its values only show whether a user_connection row with that id exists.
                        LongSparseArray<Long> _collectionConnection = new LongSparseArray<>();
                        LongSparseArray<UserMeetingEntity> _collectionUserMeeting = new LongSparseArray<>();
                        // Meeting status and meeting info both point into user_meeting but are
                        // kept in separate maps. The same helper fills each map with its own
                        // query.
                        LongSparseArray<UserMeetingEntity> _collectionUserMeeting_1 = new LongSparseArray<>();
                        LongSparseArray<SessionEntity> _collectionSession = new LongSparseArray<>();
                        LongSparseArray<ExhibitoreventEntity> _collectionExhibitorEvent = new LongSparseArray<>();
                        LongSparseArray<RTSessionEntity> _collectionRtSession = new LongSparseArray<>();
                        LongSparseArray<UserSNSEntity> _collectionSns = new LongSparseArray<>();
                        ArrayMap<String, UserChatCardEntity> _collectionChatCard = new ArrayMap<>();
                        // First pass: collect the keys of all related rows so they can be loaded in bulk
                        while (_cursor.moveToNext()) {
                            // First pass: every non-null derived key is recorded once, because put
                            // on an existing key only overwrites its null value. This means a key
                            // shared by many notifications is fetched once.
                            Long _tmpKey = _cursor.isNull(_cursorIndexOfAccountId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAccountId));
                            if (_tmpKey != null) {
                                _collectionVisitor.put(_tmpKey.longValue(), null);
                            }
                            // The same accountId is recorded again for the connection lookup, so
                            // one id is looked up in both visitor and user_connection.
                            Long _tmpKey2 = _cursor.isNull(_cursorIndexOfAccountId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAccountId));
                            if (_tmpKey2 != null) {
                                _collectionConnection.put(_tmpKey2.longValue(), null);
                            }
                            Long _tmpKey3 = _cursor.isNull(_cursorIndexOfMeetingStatusId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfMeetingStatusId));
                            if (_tmpKey3 != null) {
                                _collectionUserMeeting.put(_tmpKey3.longValue(), null);
                            }
                            Long _tmpKey4 = _cursor.isNull(_cursorIndexOfMeetingInfo) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfMeetingInfo));
                            if (_tmpKey4 != null) {
                                _collectionUserMeeting_1.put(_tmpKey4.longValue(), null);
                            }
                            // A sessionId is recorded in three maps. The same id is then looked up
                            // in session, exhibitor_event and rt_session, and each table that
                            // holds it yields an entity.
                            Long _tmpKey5 = _cursor.isNull(_cursorIndexOfSessionId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSessionId));
                            if (_tmpKey5 != null) {
                                _collectionSession.put(_tmpKey5.longValue(), null);
                            }
                            Long _tmpKey6 = _cursor.isNull(_cursorIndexOfSessionId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSessionId));
                            if (_tmpKey6 != null) {
                                _collectionExhibitorEvent.put(_tmpKey6.longValue(), null);
                            }
                            Long _tmpKey7 = _cursor.isNull(_cursorIndexOfSessionId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSessionId));
                            if (_tmpKey7 != null) {
                                _collectionRtSession.put(_tmpKey7.longValue(), null);
                            }
                            // The SNS key comes from its own derived column, filled only for type
                            // ids in the last list.
                            Long _tmpKey8 = _cursor.isNull(_cursorIndexOfSnSessionId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSnSessionId));
                            if (_tmpKey8 != null) {
                                _collectionSns.put(_tmpKey8.longValue(), null);
                            }
                            // Chat keys are strings, so they go into an ArrayMap instead of a
                            // LongSparseArray.
                            String _tmpKey9 = _cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId);
                            if (_tmpKey9 != null) {
                                _collectionChatCard.put(_tmpKey9, null);
                            }
                        }
                        // Rewinds to before the first row so the second while loop starts again
                        // from the first notification.
                        _cursor.moveToPosition(-1);
                        // The relation fetches run after all keys are known and before any model
                        // is built. Each fetch issues one IN query per map, or several when a map
                        // holds more than 999 keys.
                        UserNotificationDAO_Impl.this.__fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_collectionVisitor);
                        UserNotificationDAO_Impl.this.__fetchRelationshipuserConnectionAsjavaLangLong(_collectionConnection);
                        UserNotificationDAO_Impl.this.__fetchRelationshipuserMeetingAscomTeldelorDemoToolsDbEntityUserUserMeetingEntity(_collectionUserMeeting);
                        // The meeting helper runs twice, once per meeting map, so a key present in
                        // both maps is queried twice.
                        UserNotificationDAO_Impl.this.__fetchRelationshipuserMeetingAscomTeldelorDemoToolsDbEntityUserUserMeetingEntity(_collectionUserMeeting_1);
                        UserNotificationDAO_Impl.this.__fetchRelationshipsessionAscomTeldelorDemoToolsDbEntityCommonSessionEntity(_collectionSession);
                        UserNotificationDAO_Impl.this.__fetchRelationshipexhibitorEventAscomTeldelorDemoToolsDbEntityExhibitoreventExhibitoreventEntity(_collectionExhibitorEvent);
                        UserNotificationDAO_Impl.this.__fetchRelationshiprtSessionAscomTeldelorDemoToolsDbEntityCommonRoundtableRTSessionEntity(_collectionRtSession);
                        UserNotificationDAO_Impl.this.__fetchRelationshipuserSnsAscomTeldelorDemoToolsDbEntityUserUserSNSEntity(_collectionSns);
                        UserNotificationDAO_Impl.this.__fetchRelationshipuserChatCardAscomTeldelorDemoToolsDbEntityUserUserChatCardEntity(_collectionChatCard);
                        // Second pass: one model per cursor row, built from the notification
                        // columns, the raw derived keys and the entities now held in the maps.
                        List<NotificationDbModel> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            // The derived keys are kept in the model as well as used for lookup,
                            // so callers can see which relation applied even when no row was
                            // found.
                            Long _tmpAccountId = _cursor.isNull(_cursorIndexOfAccountId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAccountId));
                            Long _tmpMeetingStatusId = _cursor.isNull(_cursorIndexOfMeetingStatusId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfMeetingStatusId));
                            Long _tmpMeetingInfo = _cursor.isNull(_cursorIndexOfMeetingInfo) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfMeetingInfo));
                            Long _tmpSessionId = _cursor.isNull(_cursorIndexOfSessionId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSessionId));
                            String _tmpChatId = _cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId);
                            String _tmpActionUrl = _cursor.isNull(_cursorIndexOfActionUrl2) ? null : _cursor.getString(_cursorIndexOfActionUrl2);
                            Long _tmpSnSessionId = _cursor.isNull(_cursorIndexOfSnSessionId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSnSessionId));
                            int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            Long _tmpOwner = _cursor.isNull(_cursorIndexOfOwner) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfOwner));
                            Long _tmpCreator = _cursor.isNull(_cursorIndexOfCreator) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreator));
                            String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                            String _tmpTypeId = _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getString(_cursorIndexOfTypeId);
                            boolean _tmpReaded = _cursor.getInt(_cursorIndexOfReaded) != 0;
                            Long _tmp = _cursor.isNull(_cursorIndexOfTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTime));
                            ZonedDateTime _tmpTime = UserNotificationDAO_Impl.this.__converters.fromTimestamp(_tmp);
                            String _tmpInfo = _cursor.isNull(_cursorIndexOfInfo) ? null : _cursor.getString(_cursorIndexOfInfo);
                            String _tmpUuid = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
                            String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                            String _tmp_1 = _cursor.isNull(_cursorIndexOfActionType) ? null : _cursor.getString(_cursorIndexOfActionType);
                            NotificationActionType _tmpActionType = UserNotificationDAO_Impl.this.__converters.toNotificationActionType(_tmp_1);
                            String _tmp_2 = _cursor.isNull(_cursorIndexOfVars) ? null : _cursor.getString(_cursorIndexOfVars);
                            Map<String, String> _tmpVars = UserNotificationDAO_Impl.this.__converters.toMap(_tmp_2);
                            // This value is the table's action_url column and feeds the
                            // notification entity, while _tmpActionUrl above is the derived
                            // column, set only for social-link type ids.
                            String _tmpActionUrl2 = _cursor.isNull(_cursorIndexOfActionUrl) ? null : _cursor.getString(_cursorIndexOfActionUrl);
                            String _tmpAction = _cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction);
                            // The embedded notification is mapped exactly as in the single-row
                            // readers.
                            UserNotificationEntity _tmpNotification = new UserNotificationEntity(_tmpId, _tmpOwner, _tmpCreator, _tmpText, _tmpTypeId, _tmpReaded, _tmpTime, _tmpInfo, _tmpUuid, _tmpTitle, _tmpActionType, _tmpVars, _tmpActionUrl2, _tmpAction);
                            Long _tmpKey10 = _cursor.isNull(_cursorIndexOfAccountId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAccountId));
                            // A null key gives a null entity. A key whose row was not found also
                            // gives null, because its map entry kept its null value.
                            AccountEntity _tmpVisitor = _tmpKey10 != null ? _collectionVisitor.get(_tmpKey10.longValue()) : null;
                            Long _tmpKey11 = _cursor.isNull(_cursorIndexOfAccountId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAccountId));
                            // Holds the connection id itself when a user_connection row with the
                            // account id exists, and null otherwise.
                            Long _tmpConnection = _tmpKey11 != null ? _collectionConnection.get(_tmpKey11.longValue()) : null;
                            Long _tmpKey12 = _cursor.isNull(_cursorIndexOfMeetingStatusId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfMeetingStatusId));
                            UserMeetingEntity _tmpMeetingStatus = _tmpKey12 != null ? _collectionUserMeeting.get(_tmpKey12.longValue()) : null;
                            Long _tmpKey13 = _cursor.isNull(_cursorIndexOfMeetingInfo) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfMeetingInfo));
                            UserMeetingEntity _tmpMeetingInfo2 = _tmpKey13 != null ? _collectionUserMeeting_1.get(_tmpKey13.longValue()) : null;
                            Long _tmpKey14 = _cursor.isNull(_cursorIndexOfSessionId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSessionId));
                            // The three session lookups share one key. Usually at most one of them
                            // returns an entity, depending on which table holds that id.
                            SessionEntity _tmpSession = _tmpKey14 != null ? _collectionSession.get(_tmpKey14.longValue()) : null;
                            Long _tmpKey15 = _cursor.isNull(_cursorIndexOfSessionId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSessionId));
                            ExhibitoreventEntity _tmpExhibitorEvent = _tmpKey15 != null ? _collectionExhibitorEvent.get(_tmpKey15.longValue()) : null;
                            Long _tmpKey16 = _cursor.isNull(_cursorIndexOfSessionId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSessionId));
                            RTSessionEntity _tmpRtSession = _tmpKey16 != null ? _collectionRtSession.get(_tmpKey16.longValue()) : null;
                            Long _tmpKey17 = _cursor.isNull(_cursorIndexOfSnSessionId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSnSessionId));
                            UserSNSEntity _tmpSns = _tmpKey17 != null ? _collectionSns.get(_tmpKey17.longValue()) : null;
                            String _tmpKey18 = _cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId);
                            UserChatCardEntity _tmpChatCard = _tmpKey18 != null ? _collectionChatCard.get(_tmpKey18) : null;
                            // The argument order pairs the raw keys with the entities resolved
                            // from them, ending with the chat card looked up by its string key.
                            NotificationDbModel _item = new NotificationDbModel(_tmpNotification, _tmpAccountId, _tmpMeetingStatusId, _tmpMeetingInfo, _tmpSessionId, _tmpChatId, _tmpActionUrl, _tmpSnSessionId, _tmpVisitor, _tmpConnection, _tmpMeetingStatus, _tmpMeetingInfo2, _tmpSession, _tmpExhibitorEvent, _tmpRtSession, _tmpSns, _tmpChatCard);
                            _result.add(_item);
                        }
                        // Marked successful only after every row is built. An exception from
                        // mapping or a fetch helper skips this line and the transaction is ended
                        // without commit.
                        UserNotificationDAO_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    // Always closes the transaction begun for this run, after the cursor has been
                    // closed in the inner finally block.
                    UserNotificationDAO_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public Flow<Integer> unreadNotificationsCount() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM user_notification WHERE readed=0", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"user_notification"}, new Callable<Integer>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public Integer call() throws Exception {
                Cursor _cursor = DBUtil.query(UserNotificationDAO_Impl.this.__db, _statement, false, null);
                try {
                    // COUNT always returns one row. The 0 fallback only applies if the cursor is
                    // unexpectedly empty.
                    Integer _result = _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : 0;
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public void updateAllRead(int lastID) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAllRead.acquire();
        // Bound before the transaction starts. The statement goes back to the pool in the outer
        // finally block whether or not the update succeeds.
        _stmt.bindLong(1, lastID);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateAllRead.release(_stmt);
        }
    }

    @Override
    public void updateRead(UserNotificationEntity.UserNotificationReadedUpdate entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfUserNotificationReadedUpdateAsUserNotificationEntity.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(UserNotificationEntity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfUserNotificationEntity.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(UserNotificationEntity... items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfUserNotificationEntity.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insertIgnore(UserNotificationEntity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfUserNotificationEntity_1.insertAndReturnId(item);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(UserNotificationEntity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfUserNotificationEntity.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateSuspend(UserNotificationEntity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfUserNotificationEntity.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void upsert(UserNotificationEntity obj) {
        this.__db.beginTransaction();
        try {
            super.upsert(obj);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateRead(String uuid) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateRead.acquire();
        _stmt.bindString(1, uuid);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateRead.release(_stmt);
        }
    }

    @Override
    public void upsert(List<? extends UserNotificationEntity> params) {
        this.__db.beginTransaction();
        try {
            super.upsert(params);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(List<? extends UserNotificationEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfUserNotificationEntity.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends UserNotificationEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfUserNotificationEntity.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertIgnore(List<? extends UserNotificationEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> _result = this.__insertionAdapterOfUserNotificationEntity_1.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(List<? extends UserNotificationEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfUserNotificationEntity.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateSuspend(List<? extends UserNotificationEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfUserNotificationEntity.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public UserNotificationEntity get(String uuid) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_notification WHERE uuid=?", 1);
        _statement.bindString(1, uuid);
        this.__db.assertNotSuspendingTransaction();
        UserNotificationEntity _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            int _cursorIndexOfReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
            int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
            int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "action_url");
            int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                Long _tmpOwner = _cursor.isNull(_cursorIndexOfOwner) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfOwner));
                Long _tmpCreator = _cursor.isNull(_cursorIndexOfCreator) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreator));
                String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                String _tmpTypeId = _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getString(_cursorIndexOfTypeId);
                boolean _tmpReaded = _cursor.getInt(_cursorIndexOfReaded) != 0;
                Long _tmp = _cursor.isNull(_cursorIndexOfTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTime));
                ZonedDateTime _tmpTime = this.__converters.fromTimestamp(_tmp);
                String _tmpInfo = _cursor.isNull(_cursorIndexOfInfo) ? null : _cursor.getString(_cursorIndexOfInfo);
                String _tmpUuid = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmp_1 = _cursor.isNull(_cursorIndexOfActionType) ? null : _cursor.getString(_cursorIndexOfActionType);
                NotificationActionType _tmpActionType = this.__converters.toNotificationActionType(_tmp_1);
                String _tmp_2 = _cursor.isNull(_cursorIndexOfVars) ? null : _cursor.getString(_cursorIndexOfVars);
                Map<String, String> _tmpVars = this.__converters.toMap(_tmp_2);
                String _tmpActionUrl = _cursor.isNull(_cursorIndexOfActionUrl) ? null : _cursor.getString(_cursorIndexOfActionUrl);
                String _tmpAction = _cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction);
                UserNotificationEntity _tmpUserNotificationEntity = new UserNotificationEntity(_tmpId, _tmpOwner, _tmpCreator, _tmpText, _tmpTypeId, _tmpReaded, _tmpTime, _tmpInfo, _tmpUuid, _tmpTitle, _tmpActionType, _tmpVars, _tmpActionUrl, _tmpAction);
                _result = _tmpUserNotificationEntity;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports no converters that must be provided from outside, because this class creates its own
     * Converters instance.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Fills the placeholder map with exhibitor events whose id matches a key. Keys with no
     * matching row keep their null value.
     */
    private void __fetchRelationshipexhibitorEventAscomTeldelorDemoToolsDbEntityExhibitoreventExhibitoreventEntity(final LongSparseArray<ExhibitoreventEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Key sets above SQLite's bind-argument limit are fetched in chunks
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                __fetchRelationshipexhibitorEventAscomTeldelorDemoToolsDbEntityExhibitoreventExhibitoreventEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The explicit column list fixes the positions that the index-based reads below depend on:
        // thirty-two columns, with basket_progress last at index 31.
        _stringBuilder.append("SELECT `id`,`uid`,`start`,`end`,`title`,`description`,`category`,`exhibitor`,`location`,`other_location`,`location_url`,`hall`,`price`,`maxTickets`,`maxSchedule`,`online`,`online_type`,`online_external`,`language_id`,`language`,`type_id`,`visible_all`,`slug`,`active`,`sector`,`isHybrid`,`logo`,`is_diary`,`address`,`external_id`,`hidden`,`basket_progress` FROM `exhibitor_event` WHERE `id` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Keys are bound in the sparse array's index order. The order has no effect on the result,
        // because rows are matched back to keys by id.
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the result has no id column, the method returns at once and every value in the
            // map stays null.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Each row is stored only under a key that was requested, so a row can never add a
                // new key to the map.
                if (_map.containsKey(_tmpKey)) {
                    long _tmpId = _cursor.getLong(0);
                    String _tmpUid = _cursor.getString(1);
                    Long _tmpStartValue = _cursor.isNull(2) ? null : Long.valueOf(_cursor.getLong(2));
                    ZonedDateTime _tmpStart = __converters.fromTimestamp(_tmpStartValue);
                    // A NULL start or end, or one the converter maps to null, throws. Inside the
                    // notifications flow this aborts the whole run and its transaction is not
                    // committed.
                    if (_tmpStart == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                    }
                    Long _tmpEndValue = _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3));
                    ZonedDateTime _tmpEnd = __converters.fromTimestamp(_tmpEndValue);
                    if (_tmpEnd == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                    }
                    String _tmpTitle = _cursor.isNull(4) ? null : _cursor.getString(4);
                    String _tmpDescription = _cursor.isNull(5) ? null : _cursor.getString(5);
                    Long _tmpCategory = _cursor.isNull(6) ? null : Long.valueOf(_cursor.getLong(6));
                    Long _tmpExhibitor = _cursor.isNull(7) ? null : Long.valueOf(_cursor.getLong(7));
                    String _tmpLocation = _cursor.isNull(8) ? null : _cursor.getString(8);
                    String _tmpOtherLocation = _cursor.isNull(9) ? null : _cursor.getString(9);
                    String _tmpLocationUrl = _cursor.isNull(10) ? null : _cursor.getString(10);
                    Long _tmpHall = _cursor.isNull(11) ? null : Long.valueOf(_cursor.getLong(11));
                    Double _tmpPrice = _cursor.isNull(12) ? null : Double.valueOf(_cursor.getDouble(12));
                    Integer _tmpMaxTickets = _cursor.isNull(13) ? null : Integer.valueOf(_cursor.getInt(13));
                    Integer _tmpMaxSchedule = _cursor.isNull(14) ? null : Integer.valueOf(_cursor.getInt(14));
                    boolean _tmpOnline = _cursor.getInt(15) != 0;
                    Integer _tmpOnlineTypeValue = _cursor.isNull(16) ? null : Integer.valueOf(_cursor.getInt(16));
                    SessionOnlineType _tmpOnlineType = __converters.toSessionOnlineType(_tmpOnlineTypeValue);
                    String _tmpOnlineExternal = _cursor.isNull(17) ? null : _cursor.getString(17);
                    int _tmpLanguageId = _cursor.getInt(18);
                    String _tmpLanguage = _cursor.isNull(19) ? null : _cursor.getString(19);
                    Long _tmpTypeId = _cursor.isNull(20) ? null : Long.valueOf(_cursor.getLong(20));
                    boolean _tmpVisibleAll = _cursor.getInt(21) != 0;
                    String _tmpSlug = _cursor.isNull(22) ? null : _cursor.getString(22);
                    Integer _tmpActiveValue = _cursor.isNull(23) ? null : Integer.valueOf(_cursor.getInt(23));
                    // The nullable active column keeps three states: NULL stays null, 0 becomes
                    // false and any other value becomes true.
                    Boolean _tmpActive = _tmpActiveValue == null ? null : Boolean.valueOf(_tmpActiveValue.intValue() != 0);
                    Long _tmpSector = _cursor.isNull(24) ? null : Long.valueOf(_cursor.getLong(24));
                    boolean _tmpIsHybrid = _cursor.getInt(25) != 0;
                    String _tmpLogo = _cursor.isNull(26) ? null : _cursor.getString(26);
                    boolean _tmpIsDiary = _cursor.getInt(27) != 0;
                    String _tmpAddress = _cursor.isNull(28) ? null : _cursor.getString(28);
                    String _tmpExternalId = _cursor.isNull(29) ? null : _cursor.getString(29);
                    boolean _tmpHidden = _cursor.getInt(30) != 0;
                    ExhibitoreventEntity _item = new ExhibitoreventEntity(_tmpId, _tmpUid, _tmpStart, _tmpEnd, _tmpTitle, _tmpDescription, _tmpCategory, _tmpExhibitor, _tmpLocation, _tmpOtherLocation, _tmpLocationUrl, _tmpHall, _tmpPrice, _tmpMaxTickets, _tmpMaxSchedule, _tmpOnline, _tmpOnlineType, _tmpOnlineExternal, _tmpLanguageId, _tmpLanguage, _tmpTypeId, _tmpVisibleAll, _tmpSlug, _tmpActive, _tmpSector, _tmpIsHybrid, _tmpLogo, _tmpIsDiary, _tmpAddress, _tmpExternalId, _tmpHidden);
                    // The basket flag is not a constructor argument, so it is set on the built
                    // entity from the last selected column.
                    _item.setAddToBasketInProgress(_cursor.getInt(31) != 0);
                    // Replaces the null placeholder for this key with the loaded entity.
                    _map.put(_tmpKey, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills the round-table session map the same way: empty maps return at once, large maps are
     * chunked, and each found row replaces its key's placeholder.
     */
    private void __fetchRelationshiprtSessionAscomTeldelorDemoToolsDbEntityCommonRoundtableRTSessionEntity(final LongSparseArray<RTSessionEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                __fetchRelationshiprtSessionAscomTeldelorDemoToolsDbEntityCommonRoundtableRTSessionEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Eighteen columns, read below by position zero to seventeen. This table has no basket
        // flag, so no setter follows the constructor.
        _stringBuilder.append("SELECT `id`,`uid`,`start`,`end`,`title`,`description`,`logo_exist`,`logo`,`category`,`hall`,`sector`,`language_id`,`language`,`type_id`,`slug`,`active`,`address`,`external_id` FROM `rt_session` WHERE `id` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    long _tmpId = _cursor.getLong(0);
                    String _tmpUid = _cursor.getString(1);
                    Long _tmpStartValue = _cursor.isNull(2) ? null : Long.valueOf(_cursor.getLong(2));
                    ZonedDateTime _tmpStart = __converters.fromTimestamp(_tmpStartValue);
                    // As in the other session-like tables, a missing start or end throws an
                    // IllegalStateException.
                    if (_tmpStart == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                    }
                    Long _tmpEndValue = _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3));
                    ZonedDateTime _tmpEnd = __converters.fromTimestamp(_tmpEndValue);
                    if (_tmpEnd == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                    }
                    String _tmpTitle = _cursor.isNull(4) ? null : _cursor.getString(4);
                    String _tmpDescription = _cursor.isNull(5) ? null : _cursor.getString(5);
                    Integer _tmpLogoExistValue = _cursor.isNull(6) ? null : Integer.valueOf(_cursor.getInt(6));
                    // logo_exist and active are nullable, so each is turned into a Boolean that
                    // can be null and not into a plain boolean.
                    Boolean _tmpLogoExist = _tmpLogoExistValue == null ? null : Boolean.valueOf(_tmpLogoExistValue.intValue() != 0);
                    String _tmpLogo = _cursor.isNull(7) ? null : _cursor.getString(7);
                    Long _tmpCategory = _cursor.isNull(8) ? null : Long.valueOf(_cursor.getLong(8));
                    Long _tmpHall = _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9));
                    Long _tmpSector = _cursor.isNull(10) ? null : Long.valueOf(_cursor.getLong(10));
                    int _tmpLanguageId = _cursor.getInt(11);
                    String _tmpLanguage = _cursor.isNull(12) ? null : _cursor.getString(12);
                    Long _tmpTypeId = _cursor.isNull(13) ? null : Long.valueOf(_cursor.getLong(13));
                    String _tmpSlug = _cursor.isNull(14) ? null : _cursor.getString(14);
                    Integer _tmpActiveValue = _cursor.isNull(15) ? null : Integer.valueOf(_cursor.getInt(15));
                    Boolean _tmpActive = _tmpActiveValue == null ? null : Boolean.valueOf(_tmpActiveValue.intValue() != 0);
                    String _tmpAddress = _cursor.isNull(16) ? null : _cursor.getString(16);
                    String _tmpExternalId = _cursor.isNull(17) ? null : _cursor.getString(17);
                    _map.put(_tmpKey, new RTSessionEntity(_tmpId, _tmpUid, _tmpStart, _tmpEnd, _tmpTitle, _tmpDescription, _tmpLogoExist, _tmpLogo, _tmpCategory, _tmpHall, _tmpSector, _tmpLanguageId, _tmpLanguage, _tmpTypeId, _tmpSlug, _tmpActive, _tmpAddress, _tmpExternalId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills the session map from the session table. This table has thirty-one selected columns,
     * with logo_exist at index 25 and basket_progress at index 30, so its indexes differ from the
     * exhibitor event helper's.
     */
    private void __fetchRelationshipsessionAscomTeldelorDemoToolsDbEntityCommonSessionEntity(final LongSparseArray<SessionEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                __fetchRelationshipsessionAscomTeldelorDemoToolsDbEntityCommonSessionEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column order here is not the same as in exhibitor_event; copying index reads between
        // the two helpers would shift fields.
        _stringBuilder.append("SELECT `id`,`uid`,`start`,`end`,`title`,`description`,`category`,`exhibitor`,`location`,`other_location`,`location_url`,`hall`,`price`,`maxTickets`,`maxSchedule`,`online`,`online_type`,`online_external`,`language_id`,`language`,`type_id`,`visible_all`,`slug`,`active`,`sector`,`logo_exist`,`isHybrid`,`logo`,`address`,`external_id`,`basket_progress` FROM `session` WHERE `id` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    long _tmpId = _cursor.getLong(0);
                    String _tmpUid = _cursor.getString(1);
                    Long _tmpStartValue = _cursor.isNull(2) ? null : Long.valueOf(_cursor.getLong(2));
                    ZonedDateTime _tmpStart = __converters.fromTimestamp(_tmpStartValue);
                    if (_tmpStart == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                    }
                    Long _tmpEndValue = _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3));
                    ZonedDateTime _tmpEnd = __converters.fromTimestamp(_tmpEndValue);
                    if (_tmpEnd == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                    }
                    String _tmpTitle = _cursor.isNull(4) ? null : _cursor.getString(4);
                    String _tmpDescription = _cursor.isNull(5) ? null : _cursor.getString(5);
                    Long _tmpCategory = _cursor.isNull(6) ? null : Long.valueOf(_cursor.getLong(6));
                    Long _tmpExhibitor = _cursor.isNull(7) ? null : Long.valueOf(_cursor.getLong(7));
                    String _tmpLocation = _cursor.isNull(8) ? null : _cursor.getString(8);
                    String _tmpOtherLocation = _cursor.isNull(9) ? null : _cursor.getString(9);
                    String _tmpLocationUrl = _cursor.isNull(10) ? null : _cursor.getString(10);
                    Long _tmpHall = _cursor.isNull(11) ? null : Long.valueOf(_cursor.getLong(11));
                    Double _tmpPrice = _cursor.isNull(12) ? null : Double.valueOf(_cursor.getDouble(12));
                    Integer _tmpMaxTickets = _cursor.isNull(13) ? null : Integer.valueOf(_cursor.getInt(13));
                    Integer _tmpMaxSchedule = _cursor.isNull(14) ? null : Integer.valueOf(_cursor.getInt(14));
                    boolean _tmpOnline = _cursor.getInt(15) != 0;
                    Integer _tmpOnlineTypeValue = _cursor.isNull(16) ? null : Integer.valueOf(_cursor.getInt(16));
                    SessionOnlineType _tmpOnlineType = __converters.toSessionOnlineType(_tmpOnlineTypeValue);
                    String _tmpOnlineExternal = _cursor.isNull(17) ? null : _cursor.getString(17);
                    int _tmpLanguageId = _cursor.getInt(18);
                    String _tmpLanguage = _cursor.isNull(19) ? null : _cursor.getString(19);
                    Long _tmpTypeId = _cursor.isNull(20) ? null : Long.valueOf(_cursor.getLong(20));
                    boolean _tmpVisibleAll = _cursor.getInt(21) != 0;
                    String _tmpSlug = _cursor.isNull(22) ? null : _cursor.getString(22);
                    Integer _tmpActiveValue = _cursor.isNull(23) ? null : Integer.valueOf(_cursor.getInt(23));
                    Boolean _tmpActive = _tmpActiveValue == null ? null : Boolean.valueOf(_tmpActiveValue.intValue() != 0);
                    Long _tmpSector = _cursor.isNull(24) ? null : Long.valueOf(_cursor.getLong(24));
                    Integer _tmpLogoExistValue = _cursor.isNull(25) ? null : Integer.valueOf(_cursor.getInt(25));
                    Boolean _tmpLogoExist = _tmpLogoExistValue == null ? null : Boolean.valueOf(_tmpLogoExistValue.intValue() != 0);
                    boolean _tmpIsHybrid = _cursor.getInt(26) != 0;
                    String _tmpLogo = _cursor.isNull(27) ? null : _cursor.getString(27);
                    String _tmpAddress = _cursor.isNull(28) ? null : _cursor.getString(28);
                    String _tmpExternalId = _cursor.isNull(29) ? null : _cursor.getString(29);
                    SessionEntity _item = new SessionEntity(_tmpId, _tmpUid, _tmpStart, _tmpEnd, _tmpTitle, _tmpDescription, _tmpCategory, _tmpExhibitor, _tmpLocation, _tmpOtherLocation, _tmpLocationUrl, _tmpHall, _tmpPrice, _tmpMaxTickets, _tmpMaxSchedule, _tmpOnline, _tmpOnlineType, _tmpOnlineExternal, _tmpLanguageId, _tmpLanguage, _tmpTypeId, _tmpVisibleAll, _tmpSlug, _tmpActive, _tmpSector, _tmpLogoExist, _tmpIsHybrid, _tmpLogo, _tmpAddress, _tmpExternalId);
                    // The basket flag is set after construction, from the last column at index 30.
                    _item.setAddToBasketInProgress(_cursor.getInt(30) != 0);
                    _map.put(_tmpKey, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * String-keyed version of the relation fetch, used for chat cards. The keys come from the
     * ArrayMap's key set, and large sets are chunked by RelationUtil's ArrayMap variant.
     */
    private void __fetchRelationshipuserChatCardAscomTeldelorDemoToolsDbEntityUserUserChatCardEntity(final ArrayMap<String, UserChatCardEntity> _map) {
        Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipuserChatCardAscomTeldelorDemoToolsDbEntityUserUserChatCardEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`card_name`,`card_time`,`userId`,`correspondent`,`card_img`,`type`,`isGroup`,`message`,`folder`,`user_cnt`,`owner`,`messages_cnt`,`local_deleted`,`local_created` FROM `user_chat_card` WHERE `id` IN (");
        int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order as strings, matching the text id column of
        // user_chat_card.
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    String _tmpId = _cursor.getString(0);
                    String _tmpCardName = _cursor.isNull(1) ? null : _cursor.getString(1);
                    Long _tmpCardTimeValue = _cursor.isNull(2) ? null : Long.valueOf(_cursor.getLong(2));
                    // card_time may be NULL and is passed to the converter unchecked, so a chat
                    // card can carry a null time without throwing.
                    ZonedDateTime _tmpCardTime = __converters.fromTimestamp(_tmpCardTimeValue);
                    String _tmpUserId = _cursor.isNull(3) ? null : _cursor.getString(3);
                    String _tmpCorrespondent = _cursor.isNull(4) ? null : _cursor.getString(4);
                    String _tmpCardImg = _cursor.isNull(5) ? null : _cursor.getString(5);
                    String _tmpTypeValue = _cursor.isNull(6) ? null : _cursor.getString(6);
                    ChatCardType _tmpType = __converters.toChatCardType(_tmpTypeValue);
                    boolean _tmpIsGroup = _cursor.getInt(7) != 0;
                    String _tmpMessage = _cursor.isNull(8) ? null : _cursor.getString(8);
                    String _tmpFolder = _cursor.isNull(9) ? null : _cursor.getString(9);
                    Integer _tmpUserCnt = _cursor.isNull(10) ? null : Integer.valueOf(_cursor.getInt(10));
                    Long _tmpOwner = _cursor.isNull(11) ? null : Long.valueOf(_cursor.getLong(11));
                    int _tmpMessagesCnt = _cursor.getInt(12);
                    boolean _tmpLocalDeleted = _cursor.getInt(13) != 0;
                    boolean _tmpLocalCreated = _cursor.getInt(14) != 0;
                    // The row is stored under the id read from the cursor, which is also the key
                    // that was requested.
                    _map.put(_tmpKey, new UserChatCardEntity(_tmpId, _tmpCardName, _tmpCardTime, _tmpUserId, _tmpCorrespondent, _tmpCardImg, _tmpType, _tmpIsGroup, _tmpMessage, _tmpFolder, _tmpUserCnt, _tmpOwner, _tmpMessagesCnt, _tmpLocalDeleted, _tmpLocalCreated));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Checks which of the given ids exist in user_connection. Only the id column is selected, so
     * each found key maps to itself and each missing key stays null.
     */
    private void __fetchRelationshipuserConnectionAsjavaLangLong(final LongSparseArray<Long> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                __fetchRelationshipuserConnectionAsjavaLangLong(map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id` FROM `user_connection` WHERE `id` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    // The value stored is the id itself. In the notification model, a non-null
                    // connection therefore means that a connection row exists for the account.
                    _map.put(_tmpKey, _cursor.isNull(0) ? null : Long.valueOf(_cursor.getLong(0)));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads user_meeting rows for a map of ids. Both meeting maps of the notifications query go
     * through this helper, each in its own query.
     */
    private void __fetchRelationshipuserMeetingAscomTeldelorDemoToolsDbEntityUserUserMeetingEntity(final LongSparseArray<UserMeetingEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                __fetchRelationshipuserMeetingAscomTeldelorDemoToolsDbEntityUserUserMeetingEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`locked`,`type`,`host`,`guest`,`subject`,`description`,`location`,`start`,`end`,`status`,`online`,`table`,`signature`,`organizer`,`sector_id` FROM `user_meeting` WHERE `id` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    long _tmpId = _cursor.getLong(0);
                    boolean _tmpLocked = _cursor.getInt(1) != 0;
                    String _tmpType = _cursor.isNull(2) ? null : _cursor.getString(2);
                    Long _tmpHost = _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3));
                    Long _tmpGuest = _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4));
                    String _tmpSubject = _cursor.isNull(5) ? null : _cursor.getString(5);
                    String _tmpDescription = _cursor.isNull(6) ? null : _cursor.getString(6);
                    String _tmpLocation = _cursor.isNull(7) ? null : _cursor.getString(7);
                    Long _tmpStartValue = _cursor.isNull(8) ? null : Long.valueOf(_cursor.getLong(8));
                    ZonedDateTime _tmpStart = __converters.fromTimestamp(_tmpStartValue);
                    Long _tmpEndValue = _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9));
                    ZonedDateTime _tmpEnd = __converters.fromTimestamp(_tmpEndValue);
                    String _tmpStatusValue = _cursor.isNull(10) ? null : _cursor.getString(10);
                    // The status text is turned into a MeetingStatus by the converter, while start
                    // and end may stay null, unlike in the session tables.
                    MeetingStatus _tmpStatus = __converters.fromMeetingStatus(_tmpStatusValue);
                    boolean _tmpOnline = _cursor.getInt(11) != 0;
                    Long _tmpTable = _cursor.isNull(12) ? null : Long.valueOf(_cursor.getLong(12));
                    String _tmpSignature = _cursor.getString(13);
                    String _tmpOrganizer = _cursor.isNull(14) ? null : _cursor.getString(14);
                    Long _tmpSectorId = _cursor.isNull(15) ? null : Long.valueOf(_cursor.getLong(15));
                    _map.put(_tmpKey, new UserMeetingEntity(_tmpId, _tmpLocked, _tmpType, _tmpHost, _tmpGuest, _tmpSubject, _tmpDescription, _tmpLocation, _tmpStart, _tmpEnd, _tmpStatus, _tmpOnline, _tmpTable, _tmpSignature, _tmpOrganizer, _tmpSectorId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads user_sns rows for the SNS keys using the same empty check, chunking, id matching and
     * placeholder replacement as the other helpers.
     */
    private void __fetchRelationshipuserSnsAscomTeldelorDemoToolsDbEntityUserUserSNSEntity(final LongSparseArray<UserSNSEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                __fetchRelationshipuserSnsAscomTeldelorDemoToolsDbEntityUserUserSNSEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`logo`,`title`,`description`,`time_start`,`time_end`,`hall`,`stand`,`meetings_count`,`timestamp` FROM `user_sns` WHERE `id` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    long _tmpId = _cursor.getLong(0);
                    String _tmpLogo = _cursor.isNull(1) ? null : _cursor.getString(1);
                    String _tmpTitle = _cursor.isNull(2) ? null : _cursor.getString(2);
                    String _tmpDescription = _cursor.isNull(3) ? null : _cursor.getString(3);
                    Long _tmpTimeStartValue = _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4));
                    ZonedDateTime _tmpTimeStart = __converters.fromTimestamp(_tmpTimeStartValue);
                    Long _tmpTimeEndValue = _cursor.isNull(5) ? null : Long.valueOf(_cursor.getLong(5));
                    ZonedDateTime _tmpTimeEnd = __converters.fromTimestamp(_tmpTimeEndValue);
                    Long _tmpHall = _cursor.isNull(6) ? null : Long.valueOf(_cursor.getLong(6));
                    Long _tmpStand = _cursor.isNull(7) ? null : Long.valueOf(_cursor.getLong(7));
                    int _tmpMeetingsCount = _cursor.getInt(8);
                    // meetings_count and timestamp are read as plain numbers with no null check.
                    long _tmpTimestamp = _cursor.getLong(9);
                    _map.put(_tmpKey, new UserSNSEntity(_tmpId, _tmpLogo, _tmpTitle, _tmpDescription, _tmpTimeStart, _tmpTimeEnd, _tmpHall, _tmpStand, _tmpMeetingsCount, _tmpTimestamp));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads visitor rows for the account keys. It selects forty-two columns, read by position from
     * zero to forty-one, so the column list and the index reads must change together.
     */
    private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(final LongSparseArray<AccountEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable`,`photo`,`meetings_allowed`,`chats_allowed` FROM `visitor` WHERE `id` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    long _tmpId = _cursor.getLong(0);
                    String _tmpGender = _cursor.isNull(1) ? null : _cursor.getString(1);
                    String _tmpFirstName = _cursor.isNull(2) ? null : _cursor.getString(2);
                    String _tmpLastName = _cursor.isNull(3) ? null : _cursor.getString(3);
                    String _tmpCompany = _cursor.isNull(4) ? null : _cursor.getString(4);
                    String _tmpCountry = _cursor.isNull(5) ? null : _cursor.getString(5);
                    Long _tmpCountryId = _cursor.isNull(6) ? null : Long.valueOf(_cursor.getLong(6));
                    String _tmpCity = _cursor.isNull(7) ? null : _cursor.getString(7);
                    String _tmpNationality = _cursor.isNull(8) ? null : _cursor.getString(8);
                    String _tmpAddress = _cursor.isNull(9) ? null : _cursor.getString(9);
                    String _tmpPosition = _cursor.isNull(10) ? null : _cursor.getString(10);
                    String _tmpOrgName = _cursor.isNull(11) ? null : _cursor.getString(11);
                    String _tmpOrgId = _cursor.isNull(12) ? null : _cursor.getString(12);
                    String _tmpBarCode = _cursor.isNull(13) ? null : _cursor.getString(13);
                    String _tmpExtBarcode = _cursor.isNull(14) ? null : _cursor.getString(14);
                    Long _tmpExhibitor = _cursor.isNull(15) ? null : Long.valueOf(_cursor.getLong(15));
                    String _tmpExternalCode = _cursor.isNull(16) ? null : _cursor.getString(16);
                    String _tmpMessage = _cursor.isNull(17) ? null : _cursor.getString(17);
                    boolean _tmpGdpr = _cursor.getInt(18) != 0;
                    Long _tmpBadge = _cursor.isNull(19) ? null : Long.valueOf(_cursor.getLong(19));
                    Long _tmpCategory = _cursor.isNull(20) ? null : Long.valueOf(_cursor.getLong(20));
                    String _tmpEmailValue = _cursor.isNull(21) ? null : _cursor.getString(21);
                    // Email, phone and website are read as text and wrapped by the converters in
                    // their crypted string types. A NULL column is passed to the converter as
                    // null.
                    CryptedString.Email _tmpEmail = __converters.toCryptedEmail(_tmpEmailValue);
                    String _tmpPhoneValue = _cursor.isNull(22) ? null : _cursor.getString(22);
                    CryptedString.Phone _tmpPhone = __converters.toCryptedPhone(_tmpPhoneValue);
                    String _tmpWebsiteValue = _cursor.isNull(23) ? null : _cursor.getString(23);
                    CryptedString.Web _tmpWebsite = __converters.toCryptedWeb(_tmpWebsiteValue);
                    boolean _tmpSpeaker = _cursor.getInt(24) != 0;
                    boolean _tmpModerator = _cursor.getInt(25) != 0;
                    String _tmpSignature = _cursor.getString(26);
                    boolean _tmpIsBuyer = _cursor.getInt(27) != 0;
                    String _tmpExhibitorRoleValue = _cursor.isNull(28) ? null : _cursor.getString(28);
                    ExhibitorRole _tmpExhibitorRole = __converters.toExhibitorRole(_tmpExhibitorRoleValue);
                    Integer _tmpStatusValue = _cursor.isNull(29) ? null : Integer.valueOf(_cursor.getInt(29));
                    AccountStatus _tmpStatus = __converters.toAccountStatus(_tmpStatusValue);
                    // A status the converter cannot map, or a NULL status, throws an
                    // IllegalStateException. In the notifications flow this ends the whole run
                    // without committing its transaction.
                    if (_tmpStatus == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.teldelor.demo.tools.db.entity.helpers.AccountStatus', but it was NULL.");
                    }
                    String _tmpDescription = _cursor.isNull(30) ? null : _cursor.getString(30);
                    String _tmpSlug = _cursor.isNull(31) ? null : _cursor.getString(31);
                    String _tmpSocialLinksValue = _cursor.isNull(32) ? null : _cursor.getString(32);
                    // Social links are stored as one text column and rebuilt into a SocialLinks
                    // value by the converter.
                    SocialLinks _tmpSocialLinks = __converters.toSocialLinks(_tmpSocialLinksValue);
                    String _tmpPostcode = _cursor.isNull(33) ? null : _cursor.getString(33);
                    String _tmpRegion = _cursor.isNull(34) ? null : _cursor.getString(34);
                    String _tmpBirthdate = _cursor.isNull(35) ? null : _cursor.getString(35);
                    String _tmpExternalQr = _cursor.isNull(36) ? null : _cursor.getString(36);
                    boolean _tmpMeetingEnable = _cursor.getInt(37) != 0;
                    boolean _tmpMessageEnable = _cursor.getInt(38) != 0;
                    String _tmpPhoto = _cursor.isNull(39) ? null : _cursor.getString(39);
                    boolean _tmpMeetingsAllowed = _cursor.getInt(40) != 0;
                    boolean _tmpChatsAllowed = _cursor.getInt(41) != 0;
                    // The account is stored under its requested key. Its constructor arguments
                    // follow the column order of the SELECT above.
                    _map.put(_tmpKey, new AccountEntity(_tmpId, _tmpGender, _tmpFirstName, _tmpLastName, _tmpCompany, _tmpCountry, _tmpCountryId, _tmpCity, _tmpNationality, _tmpAddress, _tmpPosition, _tmpOrgName, _tmpOrgId, _tmpBarCode, _tmpExtBarcode, _tmpExhibitor, _tmpExternalCode, _tmpMessage, _tmpGdpr, _tmpBadge, _tmpCategory, _tmpEmail, _tmpPhone, _tmpWebsite, _tmpSpeaker, _tmpModerator, _tmpSignature, _tmpIsBuyer, _tmpExhibitorRole, _tmpStatus, _tmpDescription, _tmpSlug, _tmpSocialLinks, _tmpPostcode, _tmpRegion, _tmpBirthdate, _tmpExternalQr, _tmpMeetingEnable, _tmpMessageEnable, _tmpPhoto, _tmpMeetingsAllowed, _tmpChatsAllowed));
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
