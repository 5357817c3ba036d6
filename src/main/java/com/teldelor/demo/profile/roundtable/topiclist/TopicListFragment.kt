/*
 * Shows the topics of one round table as a paged list and routes user actions. The round table id
 * travels in the fragment arguments set by newInstanceForRoundTable and is read when the view
 * model is first created. Topic and tables clicks go to a parent fragment implementing
 * RTTopicListDetailListener, while sponsor clicks open an exhibitor profile or the sponsor website
 * here.
 */
package com.teldelor.demo.profile.roundtable.topiclist

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.core.flags.FlagExhibitorProfile
import com.teldelor.demo.feature.list.core.PagedLiteFragment
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.tools.db.repository.paged.RoundTableTopicPagedRepositoryImpl
import com.teldelor.demo.tools.extension.isNotNullOrEmpty
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.openInBrowser

class TopicListFragment : PagedLiteFragment<TopicPagedDataModel, SortGroup.NoneSort.NoneSortType>() {

    /**
     * Separates rows with a 16 dp white band instead of the default divider drawable.
     */
    override fun configDivider(recyclerView: RecyclerView) {
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val shape = ShapeDrawable(RectShape()).apply {
            this.intrinsicHeight = 16.dpToPx
            colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        }

        divider.setDrawable(shape)
        recyclerView.addItemDecoration(divider)
    }

    /**
     * If the parent fragment does not implement RTTopicListDetailListener, topic and tables clicks
     * do nothing.
     */
    override fun createAdapter(): TopicListAdapter = TopicListAdapter(
        glideRequest = this::glideRequest,
        onItemSelect = { rt ->
            (parentFragment as? RTTopicListDetailListener)?.onTopicDetail(rt)
        },
        onSponsorSelect = this::onSponsorSelect,
        onTablesSelect = {
            (parentFragment as? RTTopicListDetailListener)?.onOpenTables(it)
        },
    )

    /**
     * A sponsor with a linked account opens that exhibitor profile. Otherwise its web address,
     * when present and non-empty, is opened in a browser, and a short toast reports failure when
     * openInBrowser returns false. A sponsor with neither does nothing.
     */
    private fun onSponsorSelect(sponsorLocal: SponsorLiteDbModel) {
        val account = sponsorLocal.account

        if (account != null) {
            FlagExhibitorProfile.showExhibitorProfileByAccountId(activity, account.accountId, null)
        } else {
            sponsorLocal.sponsor.web?.takeIf { it.isNotNullOrEmpty() }?.let { Uri.parse(it) }?.apply {
                if (openInBrowser(this@TopicListFragment.requireContext(), true).not()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_browser_open),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * The factory runs lazily on first viewModel access, so the arguments must already hold the
     * id; without it, error throws IllegalStateException. A missing user yields account id -1 for
     * the repository.
     */
    override val viewModel by viewModels<TopicListViewModel> {
        val roundTableId = arguments?.getLongOptional(TAG_ARGUMENT_SESSION) ?: error("Wrong session id")
        val instance = AppDelegate.instance
        TopicListViewModel.Factory(
            RoundTableTopicPagedRepositoryImpl(
                instance.dbRoom,
                roundTableId,
                instance.user?.accountId ?: -1L,
            ),
            roundTableId,
        )
    }

    companion object {
        private const val TAG = "TopicListFragment"
        private const val TAG_ARGUMENT_SESSION = "$TAG.session"
        /**
         * Stores the id under TAG_ARGUMENT_SESSION, the same key the view model factory reads.
         */
        fun newInstanceForRoundTable(id: Long): TopicListFragment {
            return TopicListFragment().apply {
                arguments = bundleOf(
                    TAG_ARGUMENT_SESSION.bundleTo(id)
                )
            }
        }
    }
}
