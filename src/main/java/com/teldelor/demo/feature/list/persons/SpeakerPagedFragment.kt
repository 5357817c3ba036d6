/*
 * Shows the paged, searchable list of speakers for the current event by filling in the
 * speaker-specific texts, images, analytics and adapters that PagedExtendedFragment asks for. The
 * view model is built from the fragment arguments and a person repository scoped to the current
 * event and user. A tap on a row and a person account emitted by the view model both go through
 * onItemDetail, which opens the person profile and then rotates the banner.
 */
package com.teldelor.demo.feature.list.persons

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.core.flags.FlagPersonProfile
import com.teldelor.demo.feature.list.core.ListPresentType
import com.teldelor.demo.feature.list.core.PagedExtendedFragment
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.feature.list.persons.core.PersonPagedViewAdapter
import com.teldelor.demo.feature.list.persons.core.PersonPagedViewModel
import com.teldelor.demo.feature.list.persons.core.PersonType
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfoInterface
import com.teldelor.demo.tools.db.entity.helpers.paged.PersonPagedModel
import com.teldelor.demo.tools.db.pojo.SponsorshipPojo
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl
import com.teldelor.demo.tools.db.repository.paged.PersonPagedRepositoryImpl
import com.teldelor.demo.tools.db.repository.paged.PersonPagedRepositoryInfo
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.interfaces.Imaginable

/**
 * The type arguments fix the rows to PersonPagedModel and the sort options to the participants
 * sort types.
 */
class SpeakerPagedFragment : PagedExtendedFragment<PersonPagedModel, SortGroup.Participants.ParticipantsSortType>() {

    /**
     * Resource ids for the empty state's title, description and image, shown when no speakers
     * match.
     */
    override val emptyTitle: Int = R.string.speakers_not_found
    override val emptyText: Int = R.string.speakers_not_found_description
    override val emptyImg: Int = R.drawable.no_speakers

    /**
     * A plural resource, so the counter text agrees in number with the item count.
     */
    override val counterFormat: Int by lazy { R.plurals.speaker_count }

    override val searchQueryHint: CharSequence by lazy {
        getString(R.string.speakers_search_hint)
    }

    /**
     * Picks which sponsorship banners this list shows.
     */
    override val bannerListType: SponsorshipPojo.ListType = SponsorshipPojo.ListType.Speakers

    override val topListTitle: CharSequence by lazy {
        getString(R.string.speakers_top_title)
    }

    override val timingAnalyticName: TimingAnalyticDestination = TimingAnalyticDestination.SpeakerList

    /**
     * Created through viewModels, so one instance is kept per fragment across configuration
     * changes. The factory gets the arguments bundle holding the session and source speaker ids.
     * When no event is loaded, the repository gets -1 as the event id.
     */
    override val viewModel: PersonPagedViewModel by viewModels {
        PersonPagedViewModel.Factory(
            arguments,
            PersonType.Speaker,
            AppDelegate.instance.dbRepository,
            PersonPagedRepositoryImpl(
                AppDelegate.instance.dbRoom,
                AppDelegate.instance.event?.id ?: -1L,
                AppDelegate.instance.userId,
                PersonPagedRepositoryInfo.Any(PersonType.SpeakerModerator)
            ),
            AppDelegate.instance.filterRepository,
            FavouriteRepositoryImpl(AppDelegate.instance.updateRepository)
        )
    }

    /**
     * Runs the base handling first, then opens the profile for this id with the current analytic
     * view action, then rotates the banner image.
     */
    override fun onItemDetail(id: Long, item: AnalyticActionInfoInterface) {
        super.onItemDetail(id, item)
        FlagPersonProfile.showProfileBy(activity, id, analyticViewAction)
        rotateBannerImage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so the callback stops when the view is destroyed. A result
        // with info opens that person's profile the same way a row tap does, and a result without
        // info is ignored.
        viewModel.personAccount.observe(viewLifecycleOwner) { res ->
            res.infoOrNull?.also { info ->
                onItemDetail(info.id, info)
            }
        }
    }

    /**
     * Both adapters share the image loader, row tap and favourite toggle, and differ only in
     * presentation type.
     */
    override fun createAdapter(): PersonPagedViewAdapter = PersonPagedViewAdapter(
        ListPresentType.List,
        true,
        { item: Imaginable -> glideRequest(item) },
        { onItemDetail(it.id, it) },
        { changeFavourite(it) }
    )

    override fun createTopListAdapter(): PersonPagedViewAdapter = PersonPagedViewAdapter(
        ListPresentType.TopList,
        true,
        { item: Imaginable -> glideRequest(item) },
        { onItemDetail(it.id, it) },
        { changeFavourite(it) }
    )

    companion object {
        private const val TAG = "SpeakerPagedFragment"

        // Keys are prefixed with TAG, so KEY_SESSION reads "SpeakerPagedFragment.session", which
        // keeps them apart from other fragments' keys.
        const val TAG_ARGUMENT_EXHIBITOR = "$TAG.exhibitor"
        const val KEY_SESSION = "$TAG.session"
        const val KEY_FROM_SPEAKER = "$TAG.from_speaker"

        const val ARG_NOTIFICATION_ID = "$TAG.notification.id"

        fun newInstance(
            session: Long?,
            enableFiltering: Boolean = true,
            enableScrolling: Boolean = true,
            fromSpeaker: Long? = null
        ) =
            SpeakerPagedFragment().apply {
                // Only the session and source speaker ids go into the arguments, which the view
                // model factory receives.
                arguments = bundleOf(
                    KEY_SESSION bundleTo session,
                    KEY_FROM_SPEAKER bundleTo fromSpeaker
                )
            }
    }
}
