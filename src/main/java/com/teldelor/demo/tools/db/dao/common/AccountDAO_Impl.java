/*
 * Implements the account queries against SQLite through Room: one shared binder writes all 42
 * account columns into either visitor or visitor_external, and one row mapper turns a cursor row
 * back into an AccountEntity. The single-id reads of both tables share a helper that maps only the
 * first row. The UserAccount reads, blocking and Flow, run in a transaction that reads the visitor
 * row, loads its exhibitor with a batched IN query keyed by the exhibitor column, then reads own
 * and interest categories through two joins. The column order in the INSERT, the bind indexes and
 * the AccountEntity constructor arguments must stay aligned.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.UserAccount;
import com.teldelor.libraries.utils.networking.CryptedString;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for the visitor table, in the shape room-compiler generates: the user's
 * account is read with its exhibitor (relation on visitor.exhibitor) in one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDAO_Impl extends AccountDAO {
    // Database that every query, insert and transaction in this class runs on; set once by the
    // constructor.
    private final RoomDatabase __db;

    // Writes into visitor; used by insert.
    private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

    // Same column list and binding as the adapter above, but targets visitor_external; used by
    // insertExternal.
    private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountExternal;

    // Converts CryptedString, ExhibitorRole, AccountStatus and SocialLinks values to and from the
    // text or integer stored in their columns, both in the binder and in the row mappers.
    private final Converters __converters = new Converters();

    public AccountDAO_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAccountEntity = __accountAdapter(__db, "visitor");
        this.__insertionAdapterOfAccountExternal = __accountAdapter(__db, "visitor_external");
    }

    // Builds an insert adapter for the given table. The name is spliced into the SQL text rather
    // than bound, and only the two fixed names from the constructor reach it; both tables must
    // have all 42 columns listed below for the insert to succeed.
    private EntityInsertionAdapter<AccountEntity> __accountAdapter(@NonNull final RoomDatabase __db, final String table) {
        return new EntityInsertionAdapter<AccountEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE: when a row with the same id (or another unique key) already
                // exists, it is deleted and the new one written, so a repeated insert updates
                // instead of failing. The n-th column receives bind index n below; for example
                // firstName is the third column and index 3.
                return "INSERT OR REPLACE INTO `" + table + "` (`id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable`,`photo`,`meetings_allowed`,`chats_allowed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AccountEntity entity) {
                // Bind indexes start at 1. The id has no null branch and is always bound as a
                // number.
                statement.bindLong(1, entity.getId());
                // Each nullable field follows the same pattern: null becomes SQL NULL, anything
                // else is bound with its own type.
                if (entity.getGender() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getGender());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFirstName());
                }
                if (entity.getLastName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLastName());
                }
                // The entity's companyname value is stored in the column named company.
                if (entity.getCompanyname() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCompanyname());
                }
                if (entity.getCountry() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCountry());
                }
                if (entity.getCountryId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getCountryId());
                }
                if (entity.getCity() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCity());
                }
                if (entity.getNationality() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getNationality());
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getAddress());
                }
                if (entity.getPosition() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getPosition());
                }
                if (entity.getOrgName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getOrgName());
                }
                if (entity.getOrgId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getOrgId());
                }
                if (entity.getBarCode() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getBarCode());
                }
                if (entity.getExtBarcode() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getExtBarcode());
                }
                // This id is what __readUserAccount later uses to look up the ExhibitorEntity;
                // NULL here means the UserAccount gets no exhibitor.
                if (entity.getExhibitor() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getExhibitor());
                }
                if (entity.getExternalCode() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getExternalCode());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getMessage());
                }
                // Booleans are stored as 1 or 0; the mapper turns any non-zero value back into
                // true.
                final int _tmpGdpr = entity.getGdpr() ? 1 : 0;
                statement.bindLong(19, _tmpGdpr);
                if (entity.getBadge() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, entity.getBadge());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, entity.getCategory());
                }
                // Email, phone and website are stored as the string the converter returns for each
                // CryptedString value; a null from the converter is stored as NULL.
                final String _tmpEmail = __converters.fromCryptedString(entity.getEmail());
                if (_tmpEmail == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmpEmail);
                }
                final String _tmpPhone = __converters.fromCryptedString(entity.getPhone());
                if (_tmpPhone == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, _tmpPhone);
                }
                final String _tmpWebsite = __converters.fromCryptedString(entity.getWebsite());
                if (_tmpWebsite == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, _tmpWebsite);
                }
                final int _tmpSpeaker = entity.getSpeaker() ? 1 : 0;
                statement.bindLong(25, _tmpSpeaker);
                final int _tmpModerator = entity.getModerator() ? 1 : 0;
                statement.bindLong(26, _tmpModerator);
                // Signature has no null branch: the value is bound directly as a string, and the
                // mapper reads it back without an isNull check.
                statement.bindString(27, entity.getSignature());
                final int _tmpIsBuyer = entity.isBuyer() ? 1 : 0;
                statement.bindLong(28, _tmpIsBuyer);
                // Exhibitor role is stored as converter text and status as a converter integer;
                // each falls back to NULL when its converter returns null.
                final String _tmpExhibitorRole = __converters.fromExhibitorRole(entity.getExhibitorRole());
                if (_tmpExhibitorRole == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, _tmpExhibitorRole);
                }
                // A NULL status written here makes the row unreadable later, because the mapper
                // throws IllegalStateException when the status converts to null.
                final Integer _tmpStatus = __converters.fromAccountStatus(entity.getStatus());
                if (_tmpStatus == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, _tmpStatus);
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getDescription());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.getSlug());
                }
                // Social links are stored as one text value from the converter; the exhibitor
                // mapper reads its own social_links column back through the same converter.
                final String _tmpSocialLinks = __converters.fromSocialLinks(entity.getSocialLinks());
                if (_tmpSocialLinks == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, _tmpSocialLinks);
                }
                if (entity.getPostcode() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, entity.getPostcode());
                }
                if (entity.getRegion() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, entity.getRegion());
                }
                if (entity.getBirthdate() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, entity.getBirthdate());
                }
                if (entity.getExternalQr() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, entity.getExternalQr());
                }
                final int _tmpMeetingEnable = entity.getMeetingEnable() ? 1 : 0;
                statement.bindLong(38, _tmpMeetingEnable);
                final int _tmpMessageEnable = entity.getMessageEnable() ? 1 : 0;
                statement.bindLong(39, _tmpMessageEnable);
                if (entity.getPhoto() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, entity.getPhoto());
                }
                // The last two flags fill placeholders 41 and 42, which completes the list of 42.
                final int _tmpMeetingsAllowed = entity.getMeetingsAllowed() ? 1 : 0;
                statement.bindLong(41, _tmpMeetingsAllowed);
                final int _tmpChatsAllowed = entity.getChatsAllowed() ? 1 : 0;
                statement.bindLong(42, _tmpChatsAllowed);
            }
        };
    }

    // Runs the single insert in its own transaction: if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back. A call made
    // inside a caller's transaction nests in it.
    @Override
    public void insert(final AccountEntity account) {
        // Room's check that this blocking call is not made from a context tied to a suspending
        // transaction it cannot join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAccountEntity.insert(account);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Reads the account, its exhibitor and both category lists inside one transaction, so all four
    // queries see the same data.
    @Override
    public UserAccount userAccount(final long id) {
        final String _sql = "SELECT * FROM visitor WHERE id=?";
        // The RoomSQLiteQuery comes from a shared pool; it is released in the finally block after
        // the transaction ends, even when the read throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final UserAccount _result = __readUserAccount(_statement);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            _statement.release();
        }
    }

    // Each collection runs the same read once at the start and again after a change to any of the
    // five listed tables; changes to visitor_external do not trigger it.
    @Override
    public Flow<UserAccount> userAccountFlow(final long id) {
        final String _sql = "SELECT * FROM visitor WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // true tells Room the callable runs in a transaction. The table list has to cover every
        // table the read touches, the visitor row, the exhibitor and both category joins, or
        // changes there would not cause a new emission.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor", "visitor", "category", "relation_visitor_category_own", "relation_visitor_category_interest"}, new Callable<UserAccount>() {
            @Override
            public UserAccount call() throws Exception {
                __db.beginTransaction();
                try {
                    final UserAccount _result = __readUserAccount(_statement);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }

            // The bound statement is reused by every re-run of call(), so it is released only when
            // the callable is garbage-collected, not after each query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Same transaction handling as insert, but writes through the visitor_external adapter, so a
    // REPLACE here only affects rows of visitor_external.
    @Override
    public void insertExternal(final AccountEntity account) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAccountExternal.insert(account);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Single-row read of visitor with no exhibitor or categories attached.
    @Override
    public AccountEntity account(final long id) {
        return __readAccountEntity("SELECT * FROM visitor WHERE id=?", id);
    }

    // Same mapping as account, reading visitor_external instead.
    @Override
    public AccountEntity accountExternal(final long id) {
        return __readAccountEntity("SELECT * FROM visitor_external WHERE id=?", id);
    }

    // Binds the id to the one placeholder and maps only the first row; an empty result gives null.
    // Unlike __readUserAccount, it runs without opening a transaction.
    private AccountEntity __readAccountEntity(final String _sql, final long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? __readAccountEntity(_cursor) : null;
        } finally {
            // The cursor is closed before the pooled statement is released, on success and on
            // failure alike.
            _cursor.close();
            _statement.release();
        }
    }

    // Runs a query whose first two columns are the category id and title and returns one
    // CategoryEntity per row in cursor order; no match gives an empty list. Positions 0 and 1 are
    // fixed, so the SELECT passed in must list id first and title second.
    private java.util.List<com.teldelor.demo.tools.db.entity.common.CategoryEntity> __readCategories(final String _sql, final long account) {
        final java.util.List<com.teldelor.demo.tools.db.entity.common.CategoryEntity> _result = new java.util.ArrayList<>();
        // The account id is passed as a bind argument rather than spliced into the SQL.
        final Cursor _cursor = __db.query(_sql, new Object[] {account});
        try {
            while (_cursor.moveToNext()) {
                _result.add(new com.teldelor.demo.tools.db.entity.common.CategoryEntity(_cursor.getLong(0), _cursor.isNull(1) ? null : _cursor.getString(1)));
            }
        } finally {
            _cursor.close();
        }
        return _result;
    }

    // Reads the visitor rows in two passes. Pass one collects the distinct non-null exhibitor ids
    // as keys with null values, and the fetch replaces each value with the matching
    // ExhibitorEntity. Pass two maps only the first row. Example: a row with exhibitor 7 gives the
    // map {7: null}; the fetch runs one IN query with 7 and stores the entity, which the
    // UserAccount receives. If no exhibitor row has id 7, the value stays null and the UserAccount
    // gets no exhibitor.
    private UserAccount __readUserAccount(final RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // LongSparseArray keeps one entry per id, so an exhibitor id repeated across rows is
            // fetched once.
            final LongSparseArray<ExhibitorEntity> _collectionExhibitor = new LongSparseArray<ExhibitorEntity>();
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    _collectionExhibitor.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
                }
            }
            // Rewinds before the second pass; the fetch below uses its own cursor and does not
            // move this one.
            _cursor.moveToPosition(-1);
            // On an empty result the map is empty, so the fetch returns at once and the null
            // return below follows.
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityCommonExhibitorEntity(_collectionExhibitor);
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final AccountEntity _tmpAccount = __readAccountEntity(_cursor);
            final ExhibitorEntity _tmpExhibitor2 = _cursor.isNull(_cursorIndexOfExhibitor) ? null : _collectionExhibitor.get(_cursor.getLong(_cursorIndexOfExhibitor));
            // Own and interest categories come from two relation tables joined to category, both
            // keyed by the mapped account's id; an account with no relation rows gets empty lists,
            // not null.
            return new UserAccount(_tmpAccount, _tmpExhibitor2,
                    __readCategories("SELECT c.id, c.title FROM relation_visitor_category_own r JOIN category c ON c.id = r.category WHERE r.account = ?", _tmpAccount.getId()),
                    __readCategories("SELECT c.id, c.title FROM relation_visitor_category_interest r JOIN category c ON c.id = r.category WHERE r.account = ?", _tmpAccount.getId()));
        } finally {
            _cursor.close();
        }
    }

    // Maps the cursor's current row, so the caller must already have moved onto a row. Column
    // indexes are looked up by name on each call, and getColumnIndexOrThrow throws if the result
    // lacks any of the 42 columns, which is why both callers select every column.
    private AccountEntity __readAccountEntity(final Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
        final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
        final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
        final int _cursorIndexOfExtBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "extBarcode");
        final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
        final int _cursorIndexOfExternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "externalCode");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfGdpr = CursorUtil.getColumnIndexOrThrow(_cursor, "gdpr");
        final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
        final int _cursorIndexOfSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "speaker");
        final int _cursorIndexOfModerator = CursorUtil.getColumnIndexOrThrow(_cursor, "moderator");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final int _cursorIndexOfIsBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_buyer");
        final int _cursorIndexOfExhibitorRole = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_role");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfSocialLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "social_links");
        final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
        final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
        final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
        final int _cursorIndexOfExternalQr = CursorUtil.getColumnIndexOrThrow(_cursor, "external_qr");
        final int _cursorIndexOfMeetingEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting_enable");
        final int _cursorIndexOfMessageEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "message_enable");
        final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
        final int _cursorIndexOfMeetingsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "meetings_allowed");
        final int _cursorIndexOfChatsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "chats_allowed");
        // The id is read as a primitive; nullable text and number columns check isNull first so
        // SQL NULL becomes null instead of an empty string or 0.
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
        final String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
        final String _tmpCompanyname = _cursor.isNull(_cursorIndexOfCompany) ? null : _cursor.getString(_cursorIndexOfCompany);
        final String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
        final Long _tmpCountryId = _cursor.isNull(_cursorIndexOfCountryId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCountryId));
        final String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
        final String _tmpNationality = _cursor.isNull(_cursorIndexOfNationality) ? null : _cursor.getString(_cursorIndexOfNationality);
        final String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
        final String _tmpPosition = _cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getString(_cursorIndexOfPosition);
        final String _tmpOrgName = _cursor.isNull(_cursorIndexOfOrgName) ? null : _cursor.getString(_cursorIndexOfOrgName);
        final String _tmpOrgId = _cursor.isNull(_cursorIndexOfOrgId) ? null : _cursor.getString(_cursorIndexOfOrgId);
        final String _tmpBarCode = _cursor.isNull(_cursorIndexOfBarCode) ? null : _cursor.getString(_cursorIndexOfBarCode);
        final String _tmpExtBarcode = _cursor.isNull(_cursorIndexOfExtBarcode) ? null : _cursor.getString(_cursorIndexOfExtBarcode);
        final Long _tmpExhibitor = _cursor.isNull(_cursorIndexOfExhibitor) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfExhibitor));
        final String _tmpExternalCode = _cursor.isNull(_cursorIndexOfExternalCode) ? null : _cursor.getString(_cursorIndexOfExternalCode);
        final String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
        // Boolean columns have no null check: any non-zero integer reads as true.
        final boolean _tmpGdpr = _cursor.getInt(_cursorIndexOfGdpr) != 0;
        final Long _tmpBadge = _cursor.isNull(_cursorIndexOfBadge) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBadge));
        final Long _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCategory));
        // Email, phone and website each have their own converter that wraps the stored string in
        // the matching CryptedString subtype; a NULL column reaches the converter as null.
        final CryptedString.Email _tmpEmail = __converters.toCryptedEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        final CryptedString.Phone _tmpPhone = __converters.toCryptedPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
        final CryptedString.Web _tmpWebsite = __converters.toCryptedWeb(_cursor.isNull(_cursorIndexOfWebsite) ? null : _cursor.getString(_cursorIndexOfWebsite));
        final boolean _tmpSpeaker = _cursor.getInt(_cursorIndexOfSpeaker) != 0;
        final boolean _tmpModerator = _cursor.getInt(_cursorIndexOfModerator) != 0;
        // Read with no isNull guard, matching the unconditional bind in the adapter.
        final String _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        final boolean _tmpIsBuyer = _cursor.getInt(_cursorIndexOfIsBuyer) != 0;
        final ExhibitorRole _tmpExhibitorRole = __converters.toExhibitorRole(_cursor.isNull(_cursorIndexOfExhibitorRole) ? null : _cursor.getString(_cursorIndexOfExhibitorRole));
        // Status is the one converted field that may not be null: a NULL column, or a value the
        // converter maps to null, aborts the read with IllegalStateException. That failure reaches
        // account, accountExternal and both UserAccount reads for that row.
        final AccountStatus _tmpStatus = __converters.toAccountStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatus)));
        if (_tmpStatus == null) {
            throw new IllegalStateException("Expected NON-NULL 'com.teldelor.demo.tools.db.entity.helpers.AccountStatus', but it was NULL.");
        }
        final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        final String _tmpSlug = _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug);
        final SocialLinks _tmpSocialLinks = __converters.toSocialLinks(_cursor.isNull(_cursorIndexOfSocialLinks) ? null : _cursor.getString(_cursorIndexOfSocialLinks));
        final String _tmpPostcode = _cursor.isNull(_cursorIndexOfPostcode) ? null : _cursor.getString(_cursorIndexOfPostcode);
        final String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
        final String _tmpBirthdate = _cursor.isNull(_cursorIndexOfBirthdate) ? null : _cursor.getString(_cursorIndexOfBirthdate);
        final String _tmpExternalQr = _cursor.isNull(_cursorIndexOfExternalQr) ? null : _cursor.getString(_cursorIndexOfExternalQr);
        final boolean _tmpMeetingEnable = _cursor.getInt(_cursorIndexOfMeetingEnable) != 0;
        final boolean _tmpMessageEnable = _cursor.getInt(_cursorIndexOfMessageEnable) != 0;
        final String _tmpPhoto = _cursor.isNull(_cursorIndexOfPhoto) ? null : _cursor.getString(_cursorIndexOfPhoto);
        final boolean _tmpMeetingsAllowed = _cursor.getInt(_cursorIndexOfMeetingsAllowed) != 0;
        final boolean _tmpChatsAllowed = _cursor.getInt(_cursorIndexOfChatsAllowed) != 0;
        // Arguments are positional and must follow the AccountEntity constructor order; swapping
        // two values of the same type would still compile and silently swap the fields.
        return new AccountEntity(_tmpId, _tmpGender, _tmpFirstName, _tmpLastName, _tmpCompanyname, _tmpCountry, _tmpCountryId, _tmpCity, _tmpNationality, _tmpAddress, _tmpPosition, _tmpOrgName, _tmpOrgId, _tmpBarCode, _tmpExtBarcode, _tmpExhibitor, _tmpExternalCode, _tmpMessage, _tmpGdpr, _tmpBadge, _tmpCategory, _tmpEmail, _tmpPhone, _tmpWebsite, _tmpSpeaker, _tmpModerator, _tmpSignature, _tmpIsBuyer, _tmpExhibitorRole, _tmpStatus, _tmpDescription, _tmpSlug, _tmpSocialLinks, _tmpPostcode, _tmpRegion, _tmpBirthdate, _tmpExternalQr, _tmpMeetingEnable, _tmpMessageEnable, _tmpPhoto, _tmpMeetingsAllowed, _tmpChatsAllowed);
    }

    // Fills the values of _map, whose keys are exhibitor ids, with ExhibitorEntity rows; keys with
    // no matching row keep their null value. It works in place, so the caller reads the results
    // from the same map it passed in.
    private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityCommonExhibitorEntity(@NonNull final LongSparseArray<ExhibitorEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // SQLite limits the bound parameters per statement, so a larger key set is split by
        // RelationUtil into batches no bigger than that limit; each batch re-enters this method
        // and its results are merged back into _map.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityCommonExhibitorEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column order here fixes positions 0 to 10 read below; adding or reordering columns
        // means changing both.
        _stringBuilder.append("SELECT `id`,`account`,`category`,`company`,`country`,`city`,`logo`,`stand_title`,`hall_title`,`is_new`,`social_links` FROM `exhibitor` WHERE `id` IN (");
        final int _inputSize = _map.size();
        // One placeholder per key: keys {7, 12} give IN (?,?), with 7 bound at index 1 and 12 at
        // index 2.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Index of id in this result, position 0 of the SELECT. If it cannot be found, the
            // method returns and every value stays null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only rows whose id was requested are stored; put replaces the null value held
                // for that key.
                if (_map.containsKey(_tmpKey)) {
                    final long _tmpId = _cursor.getLong(0);
                    final Long _tmpAccountId = _cursor.isNull(1) ? null : Long.valueOf(_cursor.getLong(1));
                    final Long _tmpCategory = _cursor.isNull(2) ? null : Long.valueOf(_cursor.getLong(2));
                    final String _tmpCompany = _cursor.isNull(3) ? null : _cursor.getString(3);
                    final String _tmpCountry = _cursor.isNull(4) ? null : _cursor.getString(4);
                    final String _tmpCity = _cursor.isNull(5) ? null : _cursor.getString(5);
                    final String _tmpLogo = _cursor.isNull(6) ? null : _cursor.getString(6);
                    final String _tmpStandTitle = _cursor.isNull(7) ? null : _cursor.getString(7);
                    final String _tmpHallTitle = _cursor.isNull(8) ? null : _cursor.getString(8);
                    final boolean _tmpIsNew = _cursor.getInt(9) != 0;
                    // social_links goes through the same converter that the account mapper uses.
                    final SocialLinks _tmpSocialLinks = __converters.toSocialLinks(_cursor.isNull(10) ? null : _cursor.getString(10));
                    _map.put(_tmpKey, new ExhibitorEntity(_tmpId, _tmpAccountId, _tmpCategory, _tmpCompany, _tmpCountry, _tmpCity, _tmpLogo, _tmpStandTitle, _tmpHallTitle, _tmpIsNew, _tmpSocialLinks));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Returns no classes: the converters used here come from the Converters instance this class
    // creates itself, so none has to be provided to the database.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
