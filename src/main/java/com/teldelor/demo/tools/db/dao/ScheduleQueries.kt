/*
 * Reads the schedule straight from the Room database with hand-written SQL and maps each cursor
 * row into entity and model classes by hand. Every window read keeps the items whose span overlaps
 * the window. For each row it then runs further queries for hall, category, type, accounts,
 * sponsors, tags and flags, so one list costs several queries per item. The reads go through flow,
 * which runs them in one transaction and runs them again whenever a table in the matching
 * companion array changes. Role conditions are fixed SQL fragments whose "?" placeholders are
 * filled from arguments passed in the same order.
 */
package com.teldelor.demo.tools.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.teldelor.demo.feature.list.schedule.data.RoundTableTopicModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleBlockedModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleEventModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleMeetingModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleRoundTableModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleSNSModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleSessionModel
import com.teldelor.demo.feature.list.sessions.model.AccountExhibitorLite
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.Converters
import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.SponsorEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicModeratorRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableAccountRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableEntity
import com.teldelor.demo.tools.db.entity.exhibitorevent.ExhibitoreventEntity
import com.teldelor.demo.tools.db.entity.exhibitorevent.ExhibitoreventSettingsEntity
import com.teldelor.demo.tools.db.entity.exhibitorevent.RelationExhibitoreventVisibleEntity
import com.teldelor.demo.tools.db.entity.exhibitorevent.UserExhibitorEventProgressEntity
import com.teldelor.demo.tools.db.entity.exhibitorevent.UserExhibitoreventEntity
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus
import com.teldelor.demo.tools.db.entity.user.UserBlockedTimeEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserSNSEntity
import com.teldelor.demo.tools.db.entity.user.UserSNSMeetingEntity
import com.teldelor.demo.feature.profile.schedule.model.ScheduleBlockedTimeProfileModel
import com.teldelor.demo.feature.profile.session.speednetworking.meetings.SNSMeetingDataModel
import com.teldelor.demo.feature.profile.session.speednetworking.model.SNSProfileDBModel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * The schedule's reads, shared by the DAO implementations: the items of each kind that overlap a
 * window (times in epoch seconds) with their relations, and the start times of all items of a
 * kind. Each read is a Flow that Room runs again when one of its tables changes.
 */
internal class ScheduleQueries(private val db: RoomDatabase) {
    /**
     * Rows are mapped by hand here, not by Room's generated code, so the type converters for
     * timestamps, encrypted fields, enums and social links are called explicitly through this
     * instance.
     */
    private val converters = Converters()

    // region items of a window

    fun sessions(start: Long, end: Long, userId: Long, required: Boolean): Flow<List<ScheduleSessionModel>> =
        flow(SESSION_TABLES) {
            // Overlap test: the item starts before the window's end and ends after its start, so
            // the arguments come as end, then start, then the user id twice for the two
            // placeholders of sessionCondition. For a window of 1000–2000, a session of 1900–2100
            // is kept. Sessions of 2000–2500 and 500–1000 are dropped, because an item that only
            // touches a boundary does not count.
            list("SELECT s.* FROM session s WHERE s.start<? AND s.end>? AND ${sessionCondition(required)} ORDER BY s.start",
                end, start, userId, userId) { c ->
                sessionModel(c)
            }
        }

    /** The session [id] with its relations and the user's marks, as the schedule shows it. */
    fun session(id: Long): ScheduleSessionModel? = list("SELECT s.* FROM session s WHERE s.id=?", id) { sessionModel(it) }.firstOrNull()

    /**
     * Builds the full model for the cursor's current session row. It issues one query for each
     * relation (speakers, moderators, sponsors, tags) and one for each non-null hall, category or
     * type id, plus two existence checks. The cursor stays on its row while these nested queries
     * run on their own cursors.
     */
    private fun sessionModel(c: Cursor): ScheduleSessionModel {
        val s = session(c)
        return ScheduleSessionModel(
            session = s,
            hall = s.hall?.let { hall(it) },
            speakers = accounts("SELECT v.* FROM visitor v JOIN relation_speaker_session r ON r.speaker=v.id WHERE r.session=?", s.id),
            moderators = accounts("SELECT v.* FROM visitor v JOIN relation_session_moderator r ON r.moderator=v.id WHERE r.session=?", s.id),
            sponsors = sponsors("SELECT sp.* FROM sponsor sp JOIN relation_sponsor_session r ON r.sponsor=sp.id WHERE r.session=?", s.id),
            tags = tags("SELECT t.* FROM tag t JOIN relation_session_tag r ON r.tag=t.id WHERE r.session=?", s.id),
            category = s.category?.let { category(it) },
            typeSession = s.typeId?.let { type(it) },
            isFavorite = exists("SELECT 1 FROM user_exhibitorevent WHERE id=?", s.id),
            inProgress = exists("SELECT 1 FROM user_exhibitorevent_progress WHERE id=?", s.id),
        )
    }

    /**
     * Gives the start of every matching session, with no window, under the same user condition and
     * the same two user-id arguments as sessions.
     */
    fun sessionTimes(userId: Long, required: Boolean): Flow<List<Long>> = flow(SESSION_TABLES) {
        list("SELECT s.start FROM session s WHERE ${sessionCondition(required)}", userId, userId) { it.getLong(0) }
    }

    /** [kind]: required (speaker or moderator), attend (added, diary) or optional (added, not diary). */
    fun events(start: Long, end: Long, userId: Long, kind: EventKind): Flow<List<ScheduleEventModel>> = flow(EVENT_TABLES) {
        // Arguments are window end, window start, then the user id twice. Every EventKind
        // condition holds exactly two placeholders.
        list("SELECT e.* FROM exhibitor_event e WHERE e.start<? AND e.end>? AND ${kind.condition} ORDER BY e.start",
            end, start, userId, userId) { c ->
            val e = event(c)
            // The exhibitor here is the visitor account that owns the event's exhibitor row. The
            // settings map columns by name, except the id, which is read from column 0. The
            // favorite and progress entities are built from the event id and kept only when a
            // matching row exists.
            ScheduleEventModel(
                event = e,
                exhibitor = e.exhibitor?.let { ex -> accounts("SELECT v.* FROM visitor v JOIN exhibitor x ON x.account=v.id WHERE x.id=?", ex).firstOrNull() },
                hall = e.hall?.let { hall(it) },
                speakers = accounts("SELECT v.* FROM visitor v JOIN relation_speaker_session r ON r.speaker=v.id WHERE r.session=?", e.id),
                moderators = accounts("SELECT v.* FROM visitor v JOIN relation_exhibitorevent_moderator r ON r.moderator=v.id WHERE r.session=?", e.id),
                contacts = accounts("SELECT v.* FROM visitor v JOIN rel_exhibitorevent_contact r ON r.contact=v.id WHERE r.session=?", e.id),
                sponsors = sponsors("SELECT sp.* FROM sponsor sp JOIN relation_exhibitorevent_sponsor r ON r.sponsor=sp.id WHERE r.session=?", e.id),
                settings = first("SELECT * FROM exevent_settings WHERE id=?", e.id) { s ->
                    ExhibitoreventSettingsEntity(s.getLong(0), bool(s, "allow_speakers"), bool(s, "allow_moderators"), bool(s, "allow_sponsors"),
                        bool(s, "block_timeslot"), bool(s, "disable_remove_schedule"), bool(s, "visible_all"))
                },
                tags = tags("SELECT t.* FROM tag t JOIN relation_exhibitorevent_tag r ON r.tag=t.id WHERE r.session=?", e.id),
                category = e.category?.let { category(it) },
                typeSession = e.typeId?.let { type(it) },
                favorite = UserExhibitoreventEntity(e.id).takeIf { exists("SELECT 1 FROM user_exhibitorevent WHERE id=?", e.id) },
                progress = UserExhibitorEventProgressEntity(e.id).takeIf { exists("SELECT 1 FROM user_exhibitorevent_progress WHERE id=?", e.id) },
                accessRestriction = list("SELECT * FROM rel_exevent_visible_for WHERE session=?", e.id) { r ->
                    RelationExhibitoreventVisibleEntity(r.getLong(0), SessionVisibleItem.from(r.getString(1)))
                },
            )
        }
    }

    /**
     * Same kind condition and arguments as events, but with no window, giving only start times.
     */
    fun eventTimes(userId: Long, kind: EventKind): Flow<List<Long>> = flow(EVENT_TABLES) {
        list("SELECT e.start FROM exhibitor_event e WHERE ${kind.condition}", userId, userId) { it.getLong(0) }
    }

    /**
     * Unlike sessions and events, meetings have no user condition: the only filter besides the
     * window is the status, bound through list, which passes any non-Long value as its string
     * form.
     */
    fun meetings(start: Long, end: Long, status: MeetingStatus): Flow<List<ScheduleMeetingModel>> = flow(MEETING_TABLES) {
        list("SELECT * FROM user_meeting WHERE start<? AND end>? AND status=? ORDER BY start", end, start, status.value) { c ->
            val m = meeting(c)
            // Host and guest are single account ids, so each list holds zero or one account, and
            // it is empty when the id is null.
            ScheduleMeetingModel(
                meeting = m,
                hosts = m.host?.let { accounts("SELECT v.* FROM visitor v WHERE v.id=?", it) }.orEmpty(),
                guests = m.guest?.let { accounts("SELECT v.* FROM visitor v WHERE v.id=?", it) }.orEmpty(),
                sector = m.sectorId?.let { sector(it) },
            )
        }
    }

    /**
     * NULL starts are filtered in SQL because getLong on a NULL column would not report the value
     * as missing.
     */
    fun meetingTimes(status: MeetingStatus): Flow<List<Long>> = flow(MEETING_TABLES) {
        list("SELECT start FROM user_meeting WHERE status=? AND start IS NOT NULL", status.value) { it.getLong(0) }
    }

    /**
     * Keeps the blocked times that overlap the window, using the same end-then-start argument
     * order as the other window reads.
     */
    fun blockedTimes(start: Long, end: Long): Flow<List<ScheduleBlockedModel>> = flow(BLOCKED_TABLES) {
        // The id, start and end are asserted non-null, so a row with any of them NULL or missing
        // makes the whole read fail.
        list("SELECT * FROM user_blocked_time WHERE start<? AND end>? ORDER BY start", end, start) { c ->
            val b = UserBlockedTimeEntity(long(c, "id")!!, string(c, "title"), string(c, "description"),
                time(c, "start")!!, time(c, "end")!!, long(c, "creator"))
            // The members come from the member relation table. The creator is looked up as an
            // account and is null when no visitor row matches.
            ScheduleBlockedModel(
                entity = b,
                members = accounts("SELECT v.* FROM visitor v JOIN user_blocked_time_member m ON m.account=v.id WHERE m.blocked_time=?", b.id),
                createdByAccount = b.creator?.let { accounts("SELECT v.* FROM visitor v WHERE v.id=?", it).firstOrNull() },
            )
        }
    }

    /**
     * Gives every blocked time's start, with no window and no filter.
     */
    fun blockedTimeStarts(): Flow<List<Long>> = flow(BLOCKED_TABLES) {
        list("SELECT start FROM user_blocked_time") { it.getLong(0) }
    }

    /**
     * Overlap uses the time_start and time_end columns. meetings_count and timestamp fall back to
     * 0 when they are NULL.
     */
    fun speedNetworking(start: Long, end: Long): Flow<List<ScheduleSNSModel>> = flow(SNS_TABLES) {
        list("SELECT * FROM user_sns WHERE time_start<? AND time_end>? ORDER BY time_start", end, start) { c ->
            val s = UserSNSEntity(long(c, "id")!!, string(c, "logo"), string(c, "title"), string(c, "description"),
                time(c, "time_start"), time(c, "time_end"), long(c, "hall"), long(c, "stand"),
                long(c, "meetings_count")?.toInt() ?: 0, long(c, "timestamp") ?: 0L)
            // The stand id is resolved as a sector. Accounts are selected with IN over the meeting
            // rows, so an account with several meetings in the session appears once.
            ScheduleSNSModel(
                entity = s,
                hall = s.hall?.let { hall(it) },
                sector = s.stand?.let { sector(it) },
                accounts = accounts("SELECT v.* FROM visitor v WHERE v.id IN (SELECT account_id FROM user_sns_meeting WHERE parent_id=?)", s.id),
            )
        }
    }

    /**
     * Starts of all speed-networking sessions, skipping rows whose time_start is NULL.
     */
    fun speedNetworkingStarts(): Flow<List<Long>> = flow(SNS_TABLES) {
        list("SELECT time_start FROM user_sns WHERE time_start IS NOT NULL") { it.getLong(0) }
    }

    /** Round tables where the user sits at a table ([moderated] false) or moderates a topic. */
    fun roundTables(userId: Long, start: Long, end: Long, moderated: Boolean): Flow<List<ScheduleRoundTableModel>> = flow(RT_TABLES) {
        // The placeholder order is end, start, then rtArgs. That gives one user id when moderated
        // and two otherwise, matching the placeholders of rtCondition.
        list("SELECT r.* FROM rt_session r WHERE r.start<? AND r.end>? AND ${rtCondition(moderated)} ORDER BY r.start",
            end, start, *rtArgs(userId, moderated)) { c ->
            val r = RTSessionEntity(long(c, "id")!!, string(c, "uid").orEmpty(), time(c, "start")!!, time(c, "end")!!, string(c, "title"),
                string(c, "description"), long(c, "logo_exist")?.let { it != 0L }, string(c, "logo"), long(c, "category"), long(c, "hall"),
                long(c, "sector"), long(c, "language_id")?.toInt() ?: 0, string(c, "language"), long(c, "type_id"), string(c, "slug"),
                long(c, "active")?.let { it != 0L }, string(c, "address"), string(c, "external_id"))
            // The nested structure is built from separate queries. Topics come in id order, and
            // each topic gets its tables in number order, each table's seated accounts, and the
            // topic's moderator relations.
            ScheduleRoundTableModel(
                entity = r,
                topics = list("SELECT * FROM rt_session_topic WHERE session=? ORDER BY id", r.id) { t ->
                    RTSessionTopicEntity(long(t, "id")!!, long(t, "session")!!, string(t, "title"), string(t, "description"), long(t, "hall"), long(t, "sector"))
                }.map { topic ->
                    RoundTableTopicModel(
                        topic,
                        list("SELECT * FROM rt_session_topic_table WHERE topic=? ORDER BY number", topic.id) { t ->
                            RTSessionTopicTableEntity(long(t, "topic")!!, long(t, "number")!!.toInt(), long(t, "id")!!)
                        }.map { table ->
                            RoundTableTopicModel.TableGroup(table, list("SELECT * FROM rt_session_topic_table_account_rel WHERE table_id=?", table.id) { a ->
                                RTSessionTopicTableAccountRelationEntity(long(a, "table_id")!!, long(a, "account")!!, bool(a, "is_leader"), long(a, "id")!!)
                            })
                        },
                        list("SELECT * FROM rt_session_topic_moderator_rel WHERE topic=?", topic.id) { m ->
                            RTSessionTopicModeratorRelationEntity(long(m, "topic")!!, long(m, "moderator")!!, long(m, "id")!!)
                        }
                    )
                },
                category = r.category?.let { category(it) },
                type = r.typeId?.let { type(it) },
                hall = r.hall?.let { hall(it) },
                sector = r.sector?.let { sector(it) },
                sponsors = sponsors("SELECT sp.* FROM sponsor sp JOIN rt_session_sponsor_rel r ON r.sponsor=sp.id WHERE r.session=?", r.id),
                tags = tags("SELECT t.* FROM tag t JOIN rt_session_tag_rel r ON r.tag=t.id WHERE r.session=?", r.id),
            )
        }
    }

    /**
     * Same condition and arguments as roundTables, without the window.
     */
    fun roundTableTimes(userId: Long, moderated: Boolean): Flow<List<Long>> = flow(RT_TABLES) {
        list("SELECT r.start FROM rt_session r WHERE ${rtCondition(moderated)}", *rtArgs(userId, moderated)) { it.getLong(0) }
    }

    // endregion

    // region single items, for their profile screens

    /** The blocked time [id] with the account that created it (its exhibitor, category, connection). */
    fun blockedTime(id: Long): ScheduleBlockedTimeProfileModel? =
        first("SELECT * FROM user_blocked_time WHERE id=?", id) { c ->
            UserBlockedTimeEntity(long(c, "id")!!, string(c, "title"), string(c, "description"), time(c, "start")!!, time(c, "end")!!, long(c, "creator"))
        }?.let { b ->
            val creator = b.creator?.let { accounts("SELECT v.* FROM visitor v WHERE v.id=?", it).firstOrNull() }
            // The creator's company is the exhibitor row that accounts loaded for the creator. It
            // is null when the creator has no exhibitor or that row is missing.
            val company = creator?.exhibitor?.exhibitor
            // Reads once rather than as a Flow and runs outside a transaction. CreatedBy is null
            // when the blocked time has no creator or the creator's visitor row is missing.
            ScheduleBlockedTimeProfileModel(b, creator?.let {
                // The category title comes from the category table, not session_category. The last
                // value is true when user_connection holds a row with the creator's account id.
                ScheduleBlockedTimeProfileModel.CreatedBy(
                    it.account, company,
                    company?.category?.let { category -> first("SELECT title FROM category WHERE id=?", category) { c -> string(c, "title") } },
                    exists("SELECT id FROM user_connection WHERE id=?", it.accountId)
                )
            })
        }

    /** The speed-networking session [id] with its hall and stand (sector), again after each change. */
    fun speedNetworkingSession(id: Long): Flow<SNSProfileDBModel?> = flow(SNS_TABLES) { speedNetworkingSessionNow(id) }

    /**
     * The one-shot read that speedNetworkingSession repeats on each change. It resolves the hall
     * and the stand (as a sector) only when their ids are set.
     */
    fun speedNetworkingSessionNow(id: Long): SNSProfileDBModel? = first("SELECT * FROM user_sns WHERE id=?", id) { c ->
        UserSNSEntity(long(c, "id")!!, string(c, "logo"), string(c, "title"), string(c, "description"),
            time(c, "time_start"), time(c, "time_end"), long(c, "hall"), long(c, "stand"),
            long(c, "meetings_count")?.toInt() ?: 0, long(c, "timestamp") ?: 0L)
    }?.let { SNSProfileDBModel(it, it.hall?.let { hall -> hall(hall) }, it.stand?.let { sector -> sector(sector) }) }

    /** The user's meetings in the speed-networking session [id], each with its partner. */
    fun speedNetworkingMeetings(id: Long): Flow<List<SNSMeetingDataModel>> = flow(SNS_TABLES) {
        // Meetings are ordered by time_start. A NULL account_role becomes 0. Each meeting's
        // partner is looked up separately and is null when no visitor row matches.
        list("SELECT * FROM user_sns_meeting WHERE parent_id=? ORDER BY time_start", id) { c ->
            UserSNSMeetingEntity(long(c, "id")!!, long(c, "parent_id")!!, long(c, "table")?.toInt(), bool(c, "sponsored"),
                time(c, "time_start"), time(c, "time_end"), long(c, "account_id")!!, long(c, "account_role") ?: 0L)
        }.map { SNSMeetingDataModel(it, accounts("SELECT v.* FROM visitor v WHERE v.id=?", it.accountId).firstOrNull()) }
    }

    // endregion

    enum class EventKind(val condition: String) {
        /**
         * The user is a speaker or moderator of the event. Both placeholders take the user id.
         */
        Required("($SPEAKER_EVENT OR $MODERATOR_EVENT)"),
        /**
         * Events the user added to the schedule with is_diary set to 1, excluding those covered by
         * Required, so the three kinds never overlap. An event whose is_diary is NULL matches
         * neither Attend nor Optional.
         */
        Attend("e.id IN (SELECT id FROM user_exhibitorevent) AND e.is_diary=1 AND NOT ($SPEAKER_EVENT OR $MODERATOR_EVENT)"),
        /**
         * Same as Attend but for is_diary equal to 0.
         */
        Optional("e.id IN (SELECT id FROM user_exhibitorevent) AND e.is_diary=0 AND NOT ($SPEAKER_EVENT OR $MODERATOR_EVENT)"),
    }

    /**
     * Both branches hold two placeholders, speaker then moderator, so callers always pass the user
     * id twice. The non-required branch keeps the sessions the user added and is not a speaker or
     * moderator of.
     */
    private fun sessionCondition(required: Boolean) = if (required) "($SPEAKER_SESSION OR $MODERATOR_SESSION)"
    else "s.id IN (SELECT id FROM user_exhibitorevent) AND NOT ($SPEAKER_SESSION OR $MODERATOR_SESSION)"

    /**
     * Moderated round tables are those where the user moderates any topic. Otherwise the user must
     * sit at a table of some topic without moderating any topic of that session, which keeps the
     * two lists disjoint.
     */
    private fun rtCondition(moderated: Boolean) = if (moderated) RT_MODERATOR else "($RT_SEAT AND NOT $RT_MODERATOR)"

    /**
     * Gives one user id per placeholder of rtCondition: one for the moderator test alone, two for
     * the seat-and-not-moderator test.
     */
    private fun rtArgs(userId: Long, moderated: Boolean): Array<Any> = if (moderated) arrayOf(userId) else arrayOf(userId, userId)

    /**
     * Room emits the read's result once and again each time one of the tables changes. A table the
     * read queries but that is missing from the array does not trigger a new emission, so the
     * arrays must grow with the queries.
     */
    private fun <T> flow(tables: Array<String>, read: () -> T): Flow<T> =
        CoroutinesRoom.createFlow(db, true, tables, Callable {
            // One transaction around all the nested queries lets the item rows and their relations
            // come from the same database state.
            db.beginTransaction()
            try {
                // The transaction is marked successful only after read returns. If read throws,
                // endTransaction rolls it back and the error reaches the Flow's collector.
                read().also { db.setTransactionSuccessful() }
            } finally {
                db.endTransaction()
            }
        })

    /**
     * Runs the query and maps every row with read, closing the cursor afterwards. Long arguments
     * are bound as numbers and anything else as its string form. If read returns null for a row,
     * the sequence ends there, so later rows are not mapped.
     */
    private fun <T> list(sql: String, vararg args: Any, read: (Cursor) -> T): List<T> =
        db.query(sql, args.map { if (it is Long) it else it.toString() }.toTypedArray()).use { c ->
            generateSequence { if (c.moveToNext()) read(c) else null }.toList()
        }

    /**
     * The argument is named because read follows the vararg parameter of list. Gives null when
     * there is no row.
     */
    private fun <T> first(sql: String, arg: Long, read: (Cursor) -> T): T? = list(sql, arg, read = read).firstOrNull()

    /**
     * True when the query yields at least one row. The row's values are never read.
     */
    private fun exists(sql: String, arg: Long) = list(sql, arg) { true }.isNotEmpty()

    /**
     * Each lookup below gives null when no row has that id. Columns that are missing or NULL
     * become null, or false for flags.
     */
    private fun hall(id: Long) = first("SELECT * FROM hall WHERE id=?", id) { HallEntity(long(it, "id")!!, string(it, "title")) }

    private fun sector(id: Long) = first("SELECT * FROM sector WHERE id=?", id) { SectorEntity(long(it, "id")!!, string(it, "title"), long(it, "hall")) }

    private fun category(id: Long) = first("SELECT * FROM session_category WHERE id=?", id) {
        SessionCategoryEntity(long(it, "id")!!, string(it, "title"), string(it, "color"))
    }

    private fun type(id: Long) = first("SELECT * FROM session_type WHERE id=?", id) { SessionTypeEntity(long(it, "id")!!, string(it, "title")) }

    private fun tags(sql: String, id: Long) = list(sql, id) { TagSessionEntity(long(it, "id")!!, string(it, "title")) }

    /**
     * The exhibitor's social_links text is converted into its model type through the converters
     * instance.
     */
    private fun exhibitor(id: Long) = first("SELECT * FROM exhibitor WHERE id=?", id) { c ->
        ExhibitorEntity(long(c, "id")!!, long(c, "account"), long(c, "category"), string(c, "company"), string(c, "country"), string(c, "city"),
            string(c, "logo"), string(c, "stand_title"), string(c, "hall_title"), bool(c, "is_new"), converters.toSocialLinks(string(c, "social_links")))
    }

    /**
     * Each sponsor is paired with its exhibitor row, which is loaded only when the sponsor's
     * exhibitor id is set.
     */
    private fun sponsors(sql: String, id: Long) = list(sql, id) { c ->
        SponsorEntity(long(c, "id")!!, string(c, "title"), string(c, "website"), string(c, "logo"), long(c, "exhibitor"))
    }.map { SponsorLiteDbModel(it, it.exhibitor?.let { ex -> exhibitor(ex) }) }

    /** Accounts (visitor rows) with the exhibitor each belongs to. */
    private fun accounts(sql: String, id: Long): List<AccountLiteDbModel> = list(sql, id) { account(it) }
        .map { AccountLiteDbModel(it, it.exhibitor?.let { ex -> exhibitor(ex) }?.let { ex -> AccountExhibitorLite(ex) }) }

    /**
     * Maps a visitor row by column name. The encrypted contact fields, the role and the status go
     * through converters. A status that converts to null falls back to the first AccountStatus
     * entry, and a NULL signature becomes empty.
     */
    private fun account(c: Cursor) = AccountEntity(
        long(c, "id")!!, string(c, "gender"), string(c, "firstName"), string(c, "lastName"), string(c, "company"), string(c, "country"),
        long(c, "country_id"), string(c, "city"), string(c, "nationality"), string(c, "address"), string(c, "position"), string(c, "orgName"),
        string(c, "orgId"), string(c, "barCode"), string(c, "extBarcode"), long(c, "exhibitor"), string(c, "externalCode"), string(c, "message"),
        bool(c, "gdpr"), long(c, "badge"), long(c, "category"), converters.toCryptedEmail(string(c, "email")),
        converters.toCryptedPhone(string(c, "phone")), converters.toCryptedWeb(string(c, "website")), bool(c, "speaker"), bool(c, "moderator"),
        string(c, "signature").orEmpty(), bool(c, "is_buyer"), converters.toExhibitorRole(string(c, "exhibitor_role")),
        converters.toAccountStatus(long(c, "status")?.toInt()) ?: AccountStatus.entries.first(), string(c, "description"), string(c, "slug"),
        converters.toSocialLinks(string(c, "social_links")), string(c, "postcode"), string(c, "region"), string(c, "birthdate"),
        string(c, "external_qr"), bool(c, "meeting_enable"), bool(c, "message_enable"), string(c, "photo"), bool(c, "meetings_allowed"),
        bool(c, "chats_allowed")
    )

    /** The session of the cursor's current row (a row of the session table). */
    fun session(c: Cursor) = SessionEntity(
        long(c, "id")!!, string(c, "uid").orEmpty(), time(c, "start")!!, time(c, "end")!!, string(c, "title"), string(c, "description"),
        long(c, "category"), long(c, "exhibitor"), string(c, "location"), string(c, "other_location"), string(c, "location_url"), long(c, "hall"),
        double(c, "price"), long(c, "maxTickets")?.toInt(), long(c, "maxSchedule")?.toInt(), bool(c, "online"),
        converters.toSessionOnlineType(long(c, "online_type")?.toInt()), string(c, "online_external"), long(c, "language_id")?.toInt() ?: 0,
        string(c, "language"), long(c, "type_id"), bool(c, "visible_all"), string(c, "slug"), long(c, "active")?.let { it != 0L },
        long(c, "sector"), long(c, "logo_exist")?.let { it != 0L }, bool(c, "isHybrid"), string(c, "logo"), string(c, "address"),
        string(c, "external_id")
    )

    /**
     * Uses the same column layout as session, plus is_diary and hidden, and without logo_exist. A
     * NULL id, start or end throws.
     */
    private fun event(c: Cursor) = ExhibitoreventEntity(
        long(c, "id")!!, string(c, "uid").orEmpty(), time(c, "start")!!, time(c, "end")!!, string(c, "title"), string(c, "description"),
        long(c, "category"), long(c, "exhibitor"), string(c, "location"), string(c, "other_location"), string(c, "location_url"), long(c, "hall"),
        double(c, "price"), long(c, "maxTickets")?.toInt(), long(c, "maxSchedule")?.toInt(), bool(c, "online"),
        converters.toSessionOnlineType(long(c, "online_type")?.toInt()), string(c, "online_external"), long(c, "language_id")?.toInt() ?: 0,
        string(c, "language"), long(c, "type_id"), bool(c, "visible_all"), string(c, "slug"), long(c, "active")?.let { it != 0L },
        long(c, "sector"), bool(c, "isHybrid"), string(c, "logo"), bool(c, "is_diary"), string(c, "address"), string(c, "external_id"),
        bool(c, "hidden")
    )

    /**
     * Unlike the other items, a meeting's start and end may be null, and only the id is asserted.
     */
    private fun meeting(c: Cursor) = UserMeetingEntity(
        long(c, "id")!!, bool(c, "locked"), string(c, "type"), long(c, "host"), long(c, "guest"), string(c, "subject"), string(c, "description"),
        string(c, "location"), time(c, "start"), time(c, "end"), converters.fromMeetingStatus(string(c, "status")), bool(c, "online"),
        long(c, "table"), string(c, "signature").orEmpty(), string(c, "organizer"), long(c, "sector_id")
    )

    /**
     * getColumnIndex returns -1 for an absent column. Both that case and a NULL value give null,
     * so the readers below treat them alike.
     */
    private fun index(c: Cursor, column: String) = c.getColumnIndex(column).takeIf { it != -1 && !c.isNull(it) }
    /**
     * Each typed reader returns null when index finds no usable value.
     */
    private fun string(c: Cursor, column: String) = index(c, column)?.let { c.getString(it) }
    private fun long(c: Cursor, column: String) = index(c, column)?.let { c.getLong(it) }
    private fun double(c: Cursor, column: String) = index(c, column)?.let { c.getDouble(it) }
    /**
     * Any non-zero value is true. NULL or an absent column is false, so "is_leader" NULL reads as
     * not a leader.
     */
    private fun bool(c: Cursor, column: String) = long(c, column)?.let { it != 0L } ?: false
    /**
     * Goes through the converters' timestamp conversion, passing null on when the column has no
     * value.
     */
    private fun time(c: Cursor, column: String) = converters.fromTimestamp(long(c, column))

    /**
     * The EXISTS fragments each hold one placeholder for the user id. They are correlated to the
     * aliases s (session), e (exhibitor_event) or r (rt_session), so they only work inside queries
     * that alias the main table that way.
     */
    companion object {
        // Both session and exhibitor_event ids are matched against
        // relation_speaker_session.session, in SPEAKER_SESSION here and in SPEAKER_EVENT below.
        private const val SPEAKER_SESSION = "EXISTS (SELECT 1 FROM relation_speaker_session r WHERE r.session=s.id AND r.speaker=?)"
        private const val MODERATOR_SESSION = "EXISTS (SELECT 1 FROM relation_session_moderator r WHERE r.session=s.id AND r.moderator=?)"
        private const val SPEAKER_EVENT = "EXISTS (SELECT 1 FROM relation_speaker_session r WHERE r.session=e.id AND r.speaker=?)"
        private const val MODERATOR_EVENT = "EXISTS (SELECT 1 FROM relation_exhibitorevent_moderator r WHERE r.session=e.id AND r.moderator=?)"
        // True when the user holds a seat at any table of any topic of the round table, joining
        // topics to tables to seat relations.
        private const val RT_SEAT = "EXISTS (SELECT 1 FROM rt_session_topic t JOIN rt_session_topic_table tt ON tt.topic=t.id " +
            "JOIN rt_session_topic_table_account_rel a ON a.table_id=tt.id WHERE t.session=r.id AND a.account=?)"
        private const val RT_MODERATOR = "EXISTS (SELECT 1 FROM rt_session_topic t JOIN rt_session_topic_moderator_rel m ON m.topic=t.id " +
            "WHERE t.session=r.id AND m.moderator=?)"

        // accounts and sponsors read visitor and exhibitor rows, so these two tables head every
        // list of watched tables that uses them.
        private val ACCOUNT_TABLES = arrayOf("visitor", "exhibitor")
        // The tables whose changes make the session reads run again. They cover every table
        // touched by sessionModel and by the role and schedule conditions.
        private val SESSION_TABLES = ACCOUNT_TABLES + arrayOf("session", "hall", "relation_speaker_session", "relation_session_moderator",
            "sponsor", "relation_sponsor_session", "tag", "relation_session_tag", "session_category", "session_type", "user_exhibitorevent",
            "user_exhibitorevent_progress")
        private val EVENT_TABLES = ACCOUNT_TABLES + arrayOf("exhibitor_event", "hall", "relation_speaker_session", "relation_exhibitorevent_moderator",
            "rel_exhibitorevent_contact", "sponsor", "relation_exhibitorevent_sponsor", "exevent_settings", "tag", "relation_exhibitorevent_tag",
            "session_category", "session_type", "user_exhibitorevent", "user_exhibitorevent_progress", "rel_exevent_visible_for")
        private val MEETING_TABLES = ACCOUNT_TABLES + arrayOf("user_meeting", "sector")
        private val BLOCKED_TABLES = ACCOUNT_TABLES + arrayOf("user_blocked_time", "user_blocked_time_member")
        private val SNS_TABLES = ACCOUNT_TABLES + arrayOf("user_sns", "user_sns_meeting", "hall", "sector")
        // The round-table reads watch exhibitor because sponsors load each sponsor's exhibitor
        // row.
        private val RT_TABLES = arrayOf("rt_session", "rt_session_topic", "rt_session_topic_table", "rt_session_topic_table_account_rel",
            "rt_session_topic_moderator_rel", "session_category", "session_type", "hall", "sector", "sponsor", "rt_session_sponsor_rel", "exhibitor",
            "tag", "rt_session_tag_rel")
    }
}
