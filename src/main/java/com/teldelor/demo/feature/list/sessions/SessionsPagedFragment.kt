/*
 * Lists sessions or exhibitor events in a RecyclerView that is the fragment's root view. A Pager
 * asks the repository chosen by presentType for pages filtered by the account's category and
 * kinds, listType, the link filters in the arguments and diapason, sorted by start time. Each
 * SessionPaged becomes a Row on the IO dispatcher; for sessions this adds the relations and the
 * basket flag from the database. Each bind turns a Row into a payload using the current time and
 * account. Clicks map a position back to its Row to open the profile, toggle the schedule or add
 * the session to the basket.
 */
package com.teldelor.demo.feature.list.sessions

import android.os.Bundle
import android.graphics.Color
import android.widget.Toast
import androidx.paging.map
import com.teldelor.demo.databinding.FeatureSessionItemListBinding
import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.feature.list.schedule.data.ScheduleSessionModel
import com.teldelor.demo.feature.list.sessions.adapter.SessionMemberWithActionOnClickListener
import com.teldelor.demo.feature.list.sessions.adapter.SessionViewHolder
import com.teldelor.demo.feature.list.sessions.model.ExhibitorEventPayload
import com.teldelor.demo.feature.list.sessions.model.SessionPayloadCommon
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.TrackConfig
import com.teldelor.demo.interfaces.SessionFavouriteInterface
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.dao.ScheduleQueries
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfo
import com.teldelor.demo.tools.db.entity.helpers.paged.FavouriteAnalyticInterface
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl
import com.teldelor.demo.tools.helper.FavouriteState
import com.teldelor.demo.tools.utils.links.QueryFilter
import kotlinx.coroutines.flow.map
import java.time.ZoneId
import java.time.ZonedDateTime
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.paging.cachedIn
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.core.flags.FlagSessionProfile
import com.teldelor.demo.feature.core.flags.FlagSessionsList
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.tools.db.entity.helpers.paged.SessionPaged
import com.teldelor.demo.tools.db.repository.paged.ExhibitoreventPagedRepositoryImpl
import com.teldelor.demo.tools.db.repository.paged.SessionPagedRepository
import com.teldelor.demo.tools.db.repository.paged.SessionPagedRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The sessions tab of the sessions pager: the sessions (or exhibitor events, by the
 * [FlagSessionsList] arguments) that the user may see and the filters of a link let through, by
 * start time; a row opens the session's profile.
 */
open class SessionsPagedFragment : Fragment(), SessionMemberWithActionOnClickListener {
    /**
     * One AppDelegate supplies the database, account, config and event zone used throughout.
     */
    protected val appDelegate: AppDelegate = AppDelegate.getInstance()

    /**
     * Read from the arguments on each access; without arguments or that key it is Session.
     */
    protected val presentType: SessionPresentType
        get() = arguments?.let { BundleCompat.getSerializable(it, FlagSessionsList.ARG_PRESENT_TYPE, SessionPresentType::class.java) }
            ?: SessionPresentType.Session

    /** Which sessions this tab lists. */
    protected open val listType: SessionListPresentType
        get() = if (appDelegate.exhibitorsEventConfig.value.showOnDemandEvents && presentType == SessionPresentType.ExhibitorEvent)
            /**
             * On-demand items are added only for exhibitor events when the config turns them on;
             * subclasses override this.
             */
            SessionListPresentType.Both else SessionListPresentType.SessionOnly

    /** The time range of the listed sessions (epoch seconds), none for all. */
    protected open val diapason: Pair<Long, Long>? get() = null

    /**
     * Lazy, so presentType is read at first use and the repository then stays fixed.
     */
    private val repository: SessionPagedRepository by lazy {
        when (presentType) {
            SessionPresentType.Session -> SessionPagedRepositoryImpl(appDelegate.dbRoom, appDelegate.user?.accountId, null)
            SessionPresentType.ExhibitorEvent -> ExhibitoreventPagedRepositoryImpl(appDelegate.dbRoom, appDelegate.user?.accountId, null, false)
        }
    }

    /**
     * A row: the paged session, the session with its relations (sessions only) and whether it
     * waits in the user's basket.
     */
    class Row(val paged: SessionPaged, val session: ScheduleSessionModel?, val inBasket: Boolean) :
        FavouriteAnalyticInterface, SessionFavouriteInterface {
        /**
         * The favourite id and analytics info both come from the paged row's id.
         */
        override val idFavorite: Long get() = paged.id
        /**
         * Favourite when paged.favorite is set, and in progress when paged.progress is set.
         */
        override val favoriteState: FavoriteState get() = FavoriteState(paged.favorite != null, paged.progress != null)
        override val analyticActionInfo: AnalyticActionInfo get() = AnalyticActionInfo(ObjectType.Session, paged.id)
    }

    /**
     * Created at the first schedule or basket action.
     */
    private val favourites by lazy { FavouriteRepositoryImpl(appDelegate.updateRepository) }

    private inner class SessionsAdapter : PagingDataAdapter<Row, SessionViewHolder>(object : DiffUtil.ItemCallback<Row>() {
        /**
         * Rows match by id; their contents differ when the paged row, the session model or the
         * basket flag differs, and any such change rebinds the row.
         */
        override fun areItemsTheSame(oldItem: Row, newItem: Row) = oldItem.paged.id == newItem.paged.id
        override fun areContentsTheSame(oldItem: Row, newItem: Row) =
            oldItem.paged == newItem.paged && oldItem.session == newItem.session && oldItem.inBasket == newItem.inBasket
    }) {
        // Each callback looks up the item at click time; a null (placeholder) item is ignored.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SessionViewHolder(
            FeatureSessionItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false), presentType,
            onItemSelect = { position -> getItem(position)?.let { openProfile(it.paged.id) } },
            onSchedule = { position -> getItem(position)?.let(::changeSchedule) },
            onExhibitorClick = {},
            itemClickListener = this@SessionsPagedFragment
        ).also { it.updateColors(ColorsConfig()) }

        override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
            // The payload is rebuilt on every bind; placeholder items are left unbound.
            getItem(position)?.let { holder.handlePayload(payloadOf(it)) }
        }

        fun row(position: Int) = getItem(position)
    }

    /** What a row shows: time, title, place, track, type, tags, admins and its schedule or basket state. */
    private fun payloadOf(row: Row): Any {
        val p = row.paged
        // Times are shown in the event's zone.
        val zone = appDelegate.getEventZoneId()
        val now = ZonedDateTime.now()
        val account = appDelegate.userAccountState.value
        val bucket = appDelegate.config?.imageBucket.orEmpty()
        // Changes the session model in place: its action state, the sponsors' bucket and the
        // speakers' and moderators' images.
        val session = row.session?.apply {
            updateScheduleActionState(account)
            updateBucket(bucket)
            (speakers + moderators).forEach { it.imageBucket = bucket; it.showPlaceholder = true }
        }
        // Only sessions with relations have a price; exhibitor events count as price 0.
        val price = session?.session?.price ?: 0.0
        val state = when {
            // Checked in order. Signed-out users and rows whose end is missing or past get Hide,
            // since the comparison is true for a null end.
            account == null || p.end?.isBefore(now) != false -> ScheduleActionState.Hide
            // A paid session not yet scheduled gets InTheBasket or Buy: price 15.0, no favourite
            // and inBasket true give InTheBasket.
            price > 0 && p.favorite == null -> if (row.inBasket) ScheduleActionState.InTheBasket else ScheduleActionState.Buy
            // Otherwise the session model's own rules apply; rows without one use the favourite
            // flag alone.
            session != null -> session.scheduleActionState
            else -> if (p.favorite != null) ScheduleActionState.Scheduled else ScheduleActionState.Schedule
        }
        // A time is shown only when both ends are known; the flag is true when the event zone's
        // current offset differs from the device's.
        val time = if (p.start != null && p.end != null) SessionPayloadCommon.TimeContainer(
            p.start.withZoneSameInstant(zone), p.end.withZoneSameInstant(zone),
            zone.rules.getOffset(now.toInstant()) != ZoneId.systemDefault().rules.getOffset(now.toInstant())
        ) else null
        // The location joins hall, sector and custom field and drops nulls, so hall "A" and custom
        // field "Stand 4" give "A, Stand 4"; with none of them it is null.
        val common = SessionPayloadCommon(
            scheduleState = state,
            timeContainer = time,
            title = p.title.orEmpty(),
            trackConfig = TrackConfig(p.categoryTitle, !p.categoryTitle.isNullOrEmpty()),
            trackColor = p.categoryColor?.let { runCatching { Color.parseColor(it) }.getOrNull() },
            speakers = session?.speakers.orEmpty(),
            moderators = session?.moderators.orEmpty(),
            sponsors = session?.sponsors.orEmpty(),
            location = SessionLocationContainer(isOnline = p.online == true, isHybrid = p.isHybrid == true,
                location = listOfNotNull(p.hallTitle, p.sectorTitle, p.customLocFld).joinToString(", ").takeIf { it.isNotEmpty() }),
            address = p.addressField.orEmpty(),
            price = price,
            favoriteState = row.favoriteState,
            typeText = p.typeTitle.orEmpty(),
            tags = session?.tags.orEmpty(),
            joinButtonVisibility = session?.joinBtnVisibility ?: false
        )
        // An exhibitor event gets a list of the common payload and its exhibitor payload, handed
        // over as one payload.
        return if (presentType == SessionPresentType.ExhibitorEvent) listOf(common, ExhibitorEventPayload(
            showExhibitor = p.exhTitle != null, exhibitorTitle = p.exhTitle.orEmpty(),
            exhibitorLocation = listOfNotNull(p.exhCity, p.exhCountry).joinToString(", ")
        )) else common
    }

    private fun changeSchedule(row: Row) {
        // Only errors are shown; success shows nothing from here.
        favourites.changeFavourite(row) { state -> (state as? FavouriteState.Error)?.let { showError(it.msg) } }
    }

    /**
     * A null message shows an empty toast, and nothing is shown when the fragment is detached.
     */
    private fun showError(message: String?) {
        context?.let { Toast.makeText(it, message ?: "", Toast.LENGTH_SHORT).show() }
    }

    /**
     * Found through the root view, so it is null when no view exists and clicks then do nothing.
     */
    private val adapter get() = (view as? RecyclerView)?.adapter as? SessionsAdapter

    override fun onAddToBasket(position: Int) {
        // A placeholder or unknown position does nothing.
        val row = adapter?.row(position) ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // Set by the error callback; the database update runs only if it is still false when
            // the call returns.
            var failed = false
            favourites.addSessionToBasket(row) { failed = true; showError(it) }
            // the session waits in the basket for payment (basket_progress) and its row follows
            if (!failed) withContext(Dispatchers.IO) {
                appDelegate.dbRoom.runInTransaction {
                    // The flag written here is what rowOf reads back when the row is rebuilt.
                    appDelegate.dbRoom.openHelper.writableDatabase.execSQL("UPDATE session SET basket_progress=1 WHERE id=?", arrayOf(row.paged.id))
                }
            }
        }
    }

    override fun onGoToMeeting(position: Int) {
        // Going to the meeting also opens the session's profile.
        adapter?.row(position)?.let { openProfile(it.paged.id) }
    }

    /** The sponsor's exhibitor profile is not in this build. */
    override fun onSponsorSelect(sponsor: SponsorLiteDbModel) {}

    private fun openProfile(id: Long) {
        // Only sessions have a profile here; exhibitor events do nothing.
        if (presentType != SessionPresentType.Session) return
        viewLifecycleOwner.lifecycleScope.launch {
            // Looked up off the main thread; a missing repository or session opens nothing.
            withContext(Dispatchers.IO) { appDelegate.dbRepository?.sessionById(id) }?.let { session ->
                FlagSessionProfile.showProfile(activity, session, null)
            }
        }
    }

    /**
     * The root view is the RecyclerView itself, which the adapter getter and onViewCreated rely
     * on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SessionsAdapter()
        }

    /**
     * Runs on the IO dispatcher for each item; exhibitor events get no relations and are never in
     * the basket.
     */
    private fun rowOf(paged: SessionPaged): Row {
        if (presentType != SessionPresentType.Session) return Row(paged, null, false)
        // A missing session row counts as not in the basket.
        val inBasket = appDelegate.dbRoom.query("SELECT basket_progress FROM session WHERE id=?", arrayOf(paged.id))
            .use { it.moveToFirst() && it.getInt(0) != 0 }
        return Row(paged, ScheduleQueries(appDelegate.dbRoom).session(paged.id), inBasket)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = (view as RecyclerView).adapter as SessionsAdapter
        // The account is read once per view; a later sign-in changes the query only when the view
        // is created again.
        val account = appDelegate.userAccountState.value
        // Pages of 20; the factory runs for each new paging source and queries the repository
        // again.
        val pager = Pager(PagingConfig(pageSize = 20)) {
            repository.sessions(account?.getAccountCategoryId(), listType, null, QueryFilter.filtersOf(arguments), diapason, account?.kinds,
                SortGroup.Sessions.SessionsSortType.StartTime)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Caching is tied to the view's lifecycle, and collectLatest drops an older generation
            // when new data arrives.
            pager.flow.map { data -> data.map { withContext(Dispatchers.IO) { rowOf(it) } } }
                .cachedIn(this).collectLatest { adapter.submitData(it) }
        }
    }
}
