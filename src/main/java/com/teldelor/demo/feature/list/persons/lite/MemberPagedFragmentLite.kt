/*
 * Shows a limited list of persons from the database, scoped to an exhibitor, a roundtable topic, a
 * topic table, an exhibitor event or a session. Each factory stores a PersonPagedRepositoryInfo
 * and an item limit in the fragment arguments. The view model factory reads that info back and
 * builds the repository and view model from it. The adapter gets the company-name flag and
 * callbacks that open a profile or toggle a favourite, both of which pass the fragment's
 * seenObjects.
 */
package com.teldelor.demo.feature.list.persons.lite

import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.viewModels
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.core.flags.FlagPersonProfile
import com.teldelor.demo.feature.list.core.ListPresentType
import com.teldelor.demo.feature.list.core.PagedLiteFragment
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.feature.list.persons.core.PersonPagedViewAdapter
import com.teldelor.demo.feature.list.persons.core.PersonType
import com.teldelor.demo.tools.db.entity.helpers.paged.PersonPagedModel
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl
import com.teldelor.demo.tools.db.repository.paged.PersonPagedRepositoryImpl
import com.teldelor.demo.tools.db.repository.paged.PersonPagedRepositoryInfo
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

class MemberPagedFragmentLite: PagedLiteFragment<PersonPagedModel, SortGroup.Participants.ParticipantsSortType>() {
    companion object {
        private const val TAG = "MemberPagedFragmentLite"
        private const val TAG_ARGUMENT_INFO = "$TAG.info"
        private const val TAG_ARG_SHOW_COMPANY = "$TAG.show.company"

        /**
         * Only this factory writes the show-company flag; in lists built by the other factories
         * showCompany falls back to true.
         */
        fun createForExhibitor(id: Long, limit: Int, showCompanyName: Boolean = true): MemberPagedFragmentLite {
            return MemberPagedFragmentLite().apply {
                // The limit goes under the literal key "PagedLiteFragment.limit.items", which is
                // repeated by hand in every factory, so all copies must stay identical.
                arguments = bundleOf(
                    TAG_ARGUMENT_INFO bundleTo PersonPagedRepositoryInfo.Exhibitor(id),
                    "PagedLiteFragment.limit.items" bundleTo limit,
                    TAG_ARG_SHOW_COMPANY bundleTo showCompanyName
                )
            }
        }

        fun forRoundtableTopicModerators(id: Long, limit: Int): MemberPagedFragmentLite {
            return MemberPagedFragmentLite().apply {
                arguments = bundleOf(
                    TAG_ARGUMENT_INFO bundleTo PersonPagedRepositoryInfo.RoundtableTopicModerator(id),
                    "PagedLiteFragment.limit.items" bundleTo limit
                )
            }
        }

        /**
         * The topic id is a Long but the table is an Int, and both go into one info value.
         */
        fun forRoundtableTopicTableParticipants(topic: Long, table: Int, limit: Int): MemberPagedFragmentLite {
            return MemberPagedFragmentLite().apply {
                arguments = bundleOf(
                    TAG_ARGUMENT_INFO bundleTo PersonPagedRepositoryInfo.RoundtableTopicTableParticipant(topic, table),
                    "PagedLiteFragment.limit.items" bundleTo limit
                )
            }
        }

        fun newInstanceForExhibitorEvent(id: Long, limit: Int, type: PersonType): MemberPagedFragmentLite {
            return MemberPagedFragmentLite().apply {
                arguments = bundleOf(
                    TAG_ARGUMENT_INFO bundleTo PersonPagedRepositoryInfo.ExhibitorEvent(id, type),
                    "PagedLiteFragment.limit.items" bundleTo limit
                )
            }
        }

        fun createForSession(id: Long, limit: Int, type: PersonType):MemberPagedFragmentLite {
            return MemberPagedFragmentLite().apply {
                arguments = bundleOf(
                    TAG_ARGUMENT_INFO bundleTo PersonPagedRepositoryInfo.Session(id, type),
                    "PagedLiteFragment.limit.items" bundleTo limit
                )
            }
        }
    }

    /**
     * Lazy, so it reads the arguments once on first use; it is true when arguments are null or the
     * key is absent.
     */
    private val showCompany by lazy { arguments?.getBoolean(TAG_ARG_SHOW_COMPANY, true) ?: true }

    /**
     * The factory lambda runs only when the view model is first created. If the info argument is
     * missing or has another type, info is null, and that null is passed to both the repository
     * and the factory.
     */
    override val viewModel: MemberPagedViewModelLite by viewModels {
        val info: PersonPagedRepositoryInfo? =
                when {
                    // API 33 added the typed getParcelable overload; older levels only have the
                    // untyped one below.
                    Build.VERSION.SDK_INT >= 33 -> arguments?.getParcelable(TAG_ARGUMENT_INFO, PersonPagedRepositoryInfo::class.java)
                    // older API: read untyped and drop values of another type
                    else -> arguments?.getParcelable<Parcelable>(TAG_ARGUMENT_INFO) as? PersonPagedRepositoryInfo
                }
        // With no current event the repository gets id -1, and with no user it gets a null account
        // id.
        with(AppDelegate.getInstance()) {
            MemberPagedViewModelLite.Factory(
                PersonPagedRepositoryImpl(dbRoom, event?.id ?: -1, user?.accountId, info),
                FavouriteRepositoryImpl(updateRepository),
                info
            )
        }
    }

    /**
     * The analytics info sent with the profile request is built from the item's own action info
     * together with seenObjects.
     */
    private fun onItemDetail(item: PersonPagedModel) {
        FlagPersonProfile.showProfileBy(activity, item.id, viewModel.getViewAnalyticsActionInfo(item.analyticActionInfo, seenObjects))
    }

    /**
     * The adapter arguments are positional: the list style, the company flag, the image request,
     * the tap handler, and then the favourite toggle.
     */
    override fun createAdapter() = PersonPagedViewAdapter(
        ListPresentType.List,
        showCompany,
        ::glideRequest,
        ::onItemDetail,
        { item: PersonPagedModel -> viewModel.changeFavourite(item, seenObjects) }
    )
}
