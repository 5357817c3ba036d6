/*
 * Shows one account's sessions as a vertical list of plain title rows. The account id is written
 * into the arguments bundle by create and read back in onViewCreated. The rows are rebuilt on
 * every emission of the schedule query while the view is at least started. After each rebuild, the
 * parent fragment, or else the host activity, is told whether the list is empty.
 */
package com.teldelor.demo.feature.list.sessions.lite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.list.core.PagedLiteCountInterface
import com.teldelor.demo.tools.db.dao.ScheduleQueries
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The sessions of a speaker or moderator inside a profile (the full sessions list is not part of
 * this program): their titles in time order. The screen around it hears whether there are any.
 */
class SessionsPagedLiteFragment : Fragment() {
    companion object {
        private const val ARG_ACCOUNT_ID = "SessionsPagedLiteFragment.account.id"

        /**
         * The id is kept in arguments so it survives the fragment being recreated; onViewCreated
         * reads it with requireArguments, which throws if the fragment was built without a bundle.
         */
        fun create(accountId: Long) = SessionsPagedLiteFragment().apply {
            arguments = Bundle().apply { putLong(ARG_ACCOUNT_ID, accountId) }
        }
    }

    /**
     * The root is a bare vertical LinearLayout, and onViewCreated casts the view back to that
     * type, so the two must change together.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as LinearLayout
        val accountId = requireArguments().getLong(ARG_ACCOUNT_ID)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view stops and starts the query
            // again on each return to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // flowOn moves only the query upstream to the IO dispatcher, while the collect
                // block keeps running on the lifecycle scope's main thread, where touching views
                // is allowed.
                ScheduleQueries(AppDelegate.getInstance().dbRoom).sessions(0, Long.MAX_VALUE, accountId, true)
                    .flowOn(kotlinx.coroutines.Dispatchers.IO)
                    .collect { sessions ->
                        list.removeAllViews()
                        // All rows are cleared before they are re-added, so an emission of 3
                        // titles followed by one of 2 leaves exactly 2 rows. The parent fragment
                        // is asked before the activity, and if neither implements the interface,
                        // nobody is told.
                        sessions.forEach { item -> list.addView(TextView(list.context).apply { text = item.session.title }) }
                        (parentFragment as? PagedLiteCountInterface ?: context as? PagedLiteCountInterface)
                            ?.onChangeEmptyState(this@SessionsPagedLiteFragment, sessions.isEmpty())
                    }
            }
        }
    }
}
