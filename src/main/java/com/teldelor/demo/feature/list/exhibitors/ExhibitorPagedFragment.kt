/*
 * Builds the exhibitor list screen on the shared extended paged fragment. It supplies a view model
 * built from the app's database and favourite repositories, the empty-state texts and image, the
 * search hint and the counter plural. It also supplies an adapter whose three callbacks route
 * taps. A row tap goes through onItemDetail and opens the exhibitor's profile by its account. A
 * star tap goes to the fragment's changeFavourite. A stand tap opens the floor plan with the
 * exhibitor's id, hall and sector.
 */
package com.teldelor.demo.feature.list.exhibitors

import androidx.fragment.app.viewModels
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.core.flags.FlagExhibitorProfile
import com.teldelor.demo.feature.list.core.PagedExtendedFragment
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfoInterface
import com.teldelor.demo.tools.db.entity.helpers.paged.ExhibitorPagedModel
import com.teldelor.demo.tools.db.pojo.SponsorshipPojo
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl

/**
 * The exhibitors list (the main graph's exhibitors destination): a row opens the exhibitor's
 * profile, its star favourites the exhibitor, and a stand chip opens the floor plan at that stand.
 */
class ExhibitorPagedFragment : PagedExtendedFragment<ExhibitorPagedModel, SortGroup.NoneSort.NoneSortType>() {

    /**
     * The factory runs only when the fragment's view model store has no such view model yet, so
     * one instance outlives configuration changes. Each creation wraps the app's update repository
     * in a new FavouriteRepositoryImpl.
     */
    override val viewModel: ExhibitorPagedViewModel by viewModels {
        AppDelegate.getInstance().let { app ->
            ExhibitorPagedViewModel.Factory(app.dbRepository, FavouriteRepositoryImpl(app.updateRepository))
        }
    }

    override val emptyTitle: Int = R.string.exhibitors_not_found
    override val emptyText: Int = R.string.exhibitors_not_found_description
    override val emptyImg: Int = R.drawable.ic_empty_attendees
    override val searchQueryHint: CharSequence by lazy { getString(R.string.exhibitors_search_hint) }
    override val timingAnalyticName: TimingAnalyticDestination? = null
    override val topListTitle: CharSequence = ""
    override val counterFormat: Int = R.plurals.exhibitor_count
    override val bannerListType = SponsorshipPojo.ListType.Exhibitors

    override fun onItemDetail(id: Long, item: AnalyticActionInfoInterface) {
        // The base handling runs before the profile is opened. An item that is not an
        // ExhibitorPagedModel passes a null account.
        super.onItemDetail(id, item)
        FlagExhibitorProfile.showExhibitorProfileByAccountId(activity, (item as? ExhibitorPagedModel)?.account, analyticViewAction)
    }

    /**
     * Each call builds a new adapter. The stand callback reads the app config at tap time, not
     * when the adapter is made.
     */
    override fun createAdapter() = ExhibitorPagedViewAdapter(
        onItemClick = { onItemDetail(it.id, it) },
        onFavouriteClick = ::changeFavourite,
        onStandClick = { item, hall, sector -> FloorplanHelper.openFloorPlan(activity, AppDelegate.getInstance().config, item.id, hall, sector) }
    )

    /** Exhibitors have no top list: its adapter stays empty. */
    override fun createTopListAdapter() = createAdapter()
}
