/*
 * Shows the paged list of participants. Its view model is built from the app's shared database,
 * filter and update repositories, and its person repository is scoped to the current event and
 * user. The main list and the top list use the same person adapter and differ only in
 * presentation. Every item click, and any person account the view model emits, goes through
 * onItemDetail, which opens the profile and rotates the banner. The companion supplies argument
 * keys and bundle builders for notification and deep link entry points.
 */
package com.teldelor.demo.feature.list.persons

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkTarget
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

class ParticipantPagedFragment: PagedExtendedFragment<PersonPagedModel, SortGroup.Participants.ParticipantsSortType>() {

    override val viewModel: PersonPagedViewModel by viewModels {
        // The factory reads the fragment's arguments when the view model is first accessed, and
        // when no event is loaded the repository receives -1 as its event id.
        AppDelegate.getInstance().let { app ->
            PersonPagedViewModel.Factory(arguments, PersonType.Participant,
                app.dbRepository,
                PersonPagedRepositoryImpl(
                    db = app.dbRoom,
                    eventId = app.event?.id ?: -1L,
                    info = PersonPagedRepositoryInfo.Any(),
                    userId = app.userId
                ),
                app.filterRepository,
                FavouriteRepositoryImpl(
                    update = app.updateRepository
                )
            )
        }
    }

    override val emptyTitle: Int = R.string.feature_list_message_empty_participants
    override val emptyText: Int = R.string.feature_list_message_empty_participants_text
    override val emptyImg: Int = R.drawable.ic_empty_attendees

    /**
     * Lazy because getString needs the fragment attached to a context, which is not yet true when
     * the fragment is constructed.
     */
    override val searchQueryHint by lazy {
        getString(R.string.feature_list_search_query_hint_participant)
    }
    override val timingAnalyticName = TimingAnalyticDestination.DelegateList

    override val topListTitle: CharSequence by lazy { getString(R.string.fragment_persons_title_members) }
    override val counterFormat: Int by lazy { R.plurals.fragment_persons_text_counter_members }
    override val bannerListType = SponsorshipPojo.ListType.Visitors

    private fun initObservers() {
        // Events whose infoOrNull is null are ignored, and the rest open the same detail path as a
        // tapped item.
        viewModel.personAccount.observe(viewLifecycleOwner) { event ->
            event.infoOrNull?.let {
                onItemDetail(it.id, it)
            }
        }
    }

    /**
     * The base handling runs first, then the profile for this id opens with the fragment's
     * analyticViewAction, and then the banner image rotates.
     */
    override fun onItemDetail(id: Long, item: AnalyticActionInfoInterface) {
        super.onItemDetail(id, item)
        FlagPersonProfile.showProfileBy(
            activity = activity,
            personId = id,
            analyticViewAction = analyticViewAction
        )
        rotateBannerImage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached here, after super, because viewLifecycleOwner throws if it is
        // read before the fragment's view exists.
        initObservers()
    }

    /**
     * Both adapters share the same click and favourite handlers, and loadImage runs glideRequest
     * with the item as its receiver.
     */
    override fun createAdapter(): PersonPagedViewAdapter = PersonPagedViewAdapter(
        listPresent = ListPresentType.List,
        showBrandIcon = true,
        loadImage = { it.run { glideRequest(this) } },
        onItemClick = { onItemDetail(it.id, it) },
        onFavouriteClick = ::changeFavourite
    )

    override fun createTopListAdapter(): PersonPagedViewAdapter = PersonPagedViewAdapter(
        listPresent = ListPresentType.TopList,
        showBrandIcon = true,
        loadImage = { it.run { glideRequest(this) } },
        onItemClick = { onItemDetail(it.id, it) },
        onFavouriteClick = ::changeFavourite
    )

    companion object {
        private const val TAG = "ParticipantPagedFragment"
        // Keys are prefixed with TAG to keep them apart from other fragments' keys, so ARG_PERSON
        // becomes "ParticipantPagedFragment.person".
        const val ARG_PERSON = "$TAG.person"
        const val TAG_SHOW_PERSON_DEEPLINK = "$TAG.person.deeplink"
        const val TAG_ARGUMENT_EXHIBITOR = "$TAG.exhibitor"

        const val ARG_NOTIFICATION_ID = "$TAG.notification.id"
        const val ARG_PERSON_TYPE = "$TAG.list.person.type"

        // Uses the androidx pair-based bundleOf, unlike bundleForShowProfile, which uses the
        // project's bundleTo extension.
        fun bundleForNotification(
            person: Long,
            notificationId: Int
        ): Bundle =
            androidx.core.os.bundleOf(
                ARG_PERSON to person,
                ARG_NOTIFICATION_ID to notificationId
            )

        // The second entry's key is a literal string, not a constant of this class, and it flags
        // the bundle as coming from a deep link.
        fun bundleForShowProfile(
            deepLink: DeepLinkTarget
        ): Bundle =
            bundleOf(
                TAG_SHOW_PERSON_DEEPLINK bundleTo deepLink,
                "PagedExtendedFragment.from.deeplink" bundleTo true
            )
    }
}
