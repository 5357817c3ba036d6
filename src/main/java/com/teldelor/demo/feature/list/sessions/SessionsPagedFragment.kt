package com.teldelor.demo.feature.list.sessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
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
import java.time.format.DateTimeFormatter

/**
 * The sessions tab of the sessions pager: the sessions (or exhibitor events, by the
 * [FlagSessionsList] arguments) that the user may see, by start time; a row opens the session's
 * profile.
 */
open class SessionsPagedFragment : Fragment() {
    protected val appDelegate: AppDelegate = AppDelegate.getInstance()

    protected val presentType: SessionPresentType
        get() = arguments?.let { BundleCompat.getSerializable(it, FlagSessionsList.ARG_PRESENT_TYPE, SessionPresentType::class.java) }
            ?: SessionPresentType.Session

    /** Which sessions this tab lists. */
    protected open val listType: SessionListPresentType
        get() = if (appDelegate.exhibitorsEventConfig.value.showOnDemandEvents && presentType == SessionPresentType.ExhibitorEvent)
            SessionListPresentType.Both else SessionListPresentType.SessionOnly

    /** The time range of the listed sessions (epoch seconds), none for all. */
    protected open val diapason: Pair<Long, Long>? get() = null

    private val repository: SessionPagedRepository by lazy {
        when (presentType) {
            SessionPresentType.Session -> SessionPagedRepositoryImpl(appDelegate.dbRoom, appDelegate.user?.accountId, null)
            SessionPresentType.ExhibitorEvent -> ExhibitoreventPagedRepositoryImpl(appDelegate.dbRoom, appDelegate.user?.accountId, null, false)
        }
    }

    private class RowHolder(val view: LinearLayout) : RecyclerView.ViewHolder(view) {
        val time = TextView(view.context)
        val title = TextView(view.context).apply { textSize = 16f }
        val location = TextView(view.context)

        init {
            listOf(time, title, location).forEach(view::addView)
        }
    }

    private inner class SessionsAdapter : PagingDataAdapter<SessionPaged, RowHolder>(object : DiffUtil.ItemCallback<SessionPaged>() {
        override fun areItemsTheSame(oldItem: SessionPaged, newItem: SessionPaged) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: SessionPaged, newItem: SessionPaged) = oldItem == newItem
    }) {
        private val format = DateTimeFormatter.ofPattern("EEE d MMM, HH:mm")

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 24, 32, 24)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val item = getItem(position) ?: return
            val zone = appDelegate.getEventZoneId()
            holder.time.text = listOfNotNull(item.start?.withZoneSameInstant(zone)?.format(format),
                item.end?.withZoneSameInstant(zone)?.toLocalTime()?.toString()).joinToString(" – ")
            holder.title.text = item.title
            holder.location.text = listOfNotNull(item.hallTitle, item.sectorTitle, item.customLocFld, item.exhTitle).joinToString(", ")
            holder.view.setOnClickListener { openProfile(item.id) }
        }
    }

    private fun openProfile(id: Long) {
        if (presentType != SessionPresentType.Session) return
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { appDelegate.dbRepository?.sessionById(id) }?.let { session ->
                FlagSessionProfile.showProfile(activity, session, null)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SessionsAdapter()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = (view as RecyclerView).adapter as SessionsAdapter
        val account = appDelegate.userAccountState.value
        val pager = Pager(PagingConfig(pageSize = 20)) {
            repository.sessions(account?.getAccountCategoryId(), listType, null, null, diapason, account?.kinds,
                SortGroup.Sessions.SessionsSortType.StartTime)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            pager.flow.cachedIn(this).collectLatest { adapter.submitData(it) }
        }
    }
}
