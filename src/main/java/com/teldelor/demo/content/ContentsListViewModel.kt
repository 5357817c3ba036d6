/*
 * Shows the content items attached to an exhibitor, product or exhibitor event, or the favorite
 * contents, and tracks their downloads. getItemsListFlow picks one repository flow from the
 * constructor arguments. Each emitted list gets its download statuses refreshed through
 * DownloadRepository, and the result goes into a state flow that saves it to the database. A
 * download starts in two steps: beforeRequestPermissions stores the item, then startDownload uses
 * it. Completion updates come from DownloadReceiver data observed from init, and onCleared
 * detaches that observer and data source.
 */
package com.teldelor.demo.content

import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The factory sets embedded to true when any parent id is given.
 */
class ContentsListViewModel(
    embedded: Boolean,
    private val exhibitorId: Long?,
    private val productId: Long?,
    private val isFavoriteFragment: Boolean,
    private val exhibitorEventId: Long?
): FilterableViewModel<ContentDetail>(ContentsListFragment::class.java.canonicalName?: "ContentsListFragment", embedded) {

    override val analyticObjectType: ObjectType
        get() = ObjectType.Content

    /**
     * getItemsListFlow runs each emitted list's status refresh through cancelPreviousThenRun on
     * this runner.
     */
    internal val controlled = ControlledRunner<List<ContentDetail>>()
    /**
     * Holds the item between beforeRequestPermissions and startDownload; startDownload clears it,
     * so one stored item starts at most one download.
     */
    private var modelToDownload: ContentDetail? = null
    /**
     * Kept as a field so onCleared can remove the exact instance; observeForever has no lifecycle
     * owner to detach it.
     */
    private val downloadFinishObserver = Observer<Map<Long, Boolean>> { data ->
        this.updateFinishedDownload(data)
    }
    /**
     * The first non-null id wins in the same order as contentParentType: exhibitorId 5 with
     * productId 9 gives 5 and Exhibitor, and no ids give 0 and Default. Both values feed the
     * download analytics action.
     */
    val contentParentId = exhibitorId ?: productId ?: exhibitorEventId ?: 0L
    val contentParentType = when {
        exhibitorId != null -> ObjectType.Exhibitor
        productId != null -> ObjectType.Product
        exhibitorEventId != null -> ObjectType.ExEvent
        else -> ObjectType.Default
    }
    /**
     * Every set assigned by updateStatuses is logged and saved by the collector in init; a set
     * equal to the current value is not emitted again.
     */
    private val contentStateList = MutableStateFlow<HashSet<ContentEntity>>(hashSetOf())

    init {
        // Paired with removeDataSource in onCleared.
        DownloadRepository.getInstance().addDataSource(DownloadReceiver.getData())
        DownloadReceiver.getData().observeForever(downloadFinishObserver)
        viewModelScope.launch {
            contentStateList
                .onEach { list ->
                    Log.d(TAG, "after update status list: $list")
                    // The database write runs on the IO dispatcher, off the main thread.
                    withContext(Dispatchers.IO) {
                        AppDelegate.instance.dbRepository?.save(list.toList())
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * Saves a copy of the entity, so the instance held by the list is not changed in place. The
     * downloadId is set on the copy and the state is derived from it.
     */
    internal fun requestDidHandle(model: ContentDetail, downloadId: Long) {
        viewModelScope.launch {
            val contentEntity = model.content.let {
                when (it) {
                    is ContentEntity.ContentImageEntity -> it.copy()
                    is ContentEntity.ContentMediaEntity -> it.copy()
                }
            }
            contentEntity.downloadId = downloadId
            // An id of 0 or more, as startDownload passes, gives InProgress; -1, as cancelDownload
            // passes, gives NoDownload.
            contentEntity.downloadProgressState = when {
                downloadId >= 0 -> DownloadState.InProgress
                else -> DownloadState.NoDownload
            }
            repository?.save(contentEntity)
        }
    }

    /**
     * data maps download ids to booleans. Only items that are InProgress and whose id maps to
     * false are picked; an id missing from the map reads as null and is skipped. Each picked copy
     * is updated by updateItemStatus, and all of them are saved in one batch.
     */
    private fun updateFinishedDownload(data: Map<Long, Boolean>) {
        Log.d(TAG,"updateFinishedDownload(data: $data)")
        viewModelScope.launch {
            // Filters a snapshot of sourceItems on contextDefault rather than the main thread.
            val items = withContext(contextDefault) {
                sourceItems.toList()
                    .filter {
                        it.item.content.downloadId != null &&
                                it.item.content.downloadProgressState == DownloadState.InProgress &&
                                data[it.item.content.downloadId] == false
                    }.map {
                        val item = it.item.content.let { content ->
                            when (content) {
                                is ContentEntity.ContentImageEntity -> content.copy()
                                is ContentEntity.ContentMediaEntity -> content.copy()
                            }
                        }
                        DownloadRepository.getInstance().updateItemStatus(item)
                        item
                    }
            }
            Log.d(TAG, "updateFinishedDownload() -> items: $items")
            repository?.save(items)
        }
    }

    internal suspend fun updateStatuses(list: List<ContentDetail>) {
        Log.d(TAG, "updateStatuses# list: ${list.size}")
        // Equal entities returned by updateItemsStatus collapse into one in the HashSet.
        contentStateList.value = DownloadRepository.getInstance().updateItemsStatus(list).toHashSet()
    }

    override fun applyFilterModel(filterModel: FilterModel, list: List<ContentDetail>): List<ContentDetail>? {
        return null
    }

    override fun getFiltersList(callback: (List<FilterModel>?) -> Unit) {
    }

    /**
     * Precedence matches contentParentId, and favorites are used only when no id is set. With
     * nothing selected, or no repository, the result is an empty flow that emits nothing.
     */
    override suspend fun getItemsListFlow(config: Config, excludedList: List<ContentDetail>): Flow<List<ContentDetail>?> {
        val contentsFlow = when {
            exhibitorId != null -> repository?.contentByExhibitor(exhibitorId)
            productId != null -> repository?.contentByProduct(productId)
            exhibitorEventId != null -> repository?.contentByExhibitorEventId(exhibitorEventId)
            isFavoriteFragment -> repository?.contentFavorite()
            else -> null
        }
        return contentsFlow
            ?.map { list ->
                controlled.cancelPreviousThenRun {
                    updateStatuses(list)
                    list
                }
            }
            ?: flow {}
    }

    override fun searchText(model: FilterItemWrapper<ContentDetail>, text: String): Boolean {
        // A null title never matches; the match ignores case.
        return model.item.content.title?.contains(text, ignoreCase = true) ?: false
    }

    override fun sortingSelectorAscending(): Comparator<in FilterItemWrapper<ContentDetail>>? {
        // With compareBy, null titles sort before any text.
        return compareBy { it.item.content.title }
    }

    override fun sortingSelectorDescending(): Comparator<in FilterItemWrapper<ContentDetail>>? {
        // With compareByDescending, null titles sort last.
        return compareByDescending { it.item.content.title }
    }

    /**
     * Typed as Nothing?, so this filter type can only ever be null.
     */
    override val filterTypeBusinessArea: Nothing? = null

    override val filterTypeTag: Nothing? = null

    fun beforeRequestPermissions(model: ContentDetail) {
        modelToDownload = model
    }

    /**
     * With enable false, the stored item is cleared without starting a download.
     */
    fun startDownload(enable: Boolean) {
        if (modelToDownload != null) {
            val model = modelToDownload
            modelToDownload = null
            if (model != null && enable) {
                val action = AnalyticActionSocket.ContentDownloadAction(
                    ObjectType.Content,
                    model.id,
                    contentParentType,
                    contentParentId,
                )
                // Weak reference, so the callback does not hold the view model; if it is gone, or
                // the id is null, nothing is saved.
                val weakViewModel by weak(this)
                DownloadRepository.getInstance().startDownload(model, action) {id ->
                    if (id != null) {
                        weakViewModel?.requestDidHandle(model, id)
                    }
                }
            }
        }
    }

    fun cancelDownload(model: ContentDetail) {
        val viewModel by weak(this)
        // On completion, -1 resets the item's state to NoDownload through requestDidHandle.
        DownloadRepository.getInstance().cancelDownload(model) {
            viewModel?.requestDidHandle(model, -1)
        }
    }

    override fun onCleared() {
        // Detaches from the DownloadReceiver data before the base class is cleared.
        DownloadReceiver.getData().removeObserver(downloadFinishObserver)
        DownloadRepository.getInstance().removeDataSource(DownloadReceiver.getData())
        super.onCleared()
    }

    companion object {
        val TAG: String = ContentsListViewModel::class.java.simpleName
    }

    /**
     * Builds the view model from fragment arguments. embedded is true when any parent id is
     * present, and top buttons and search are enabled only when none is, as in the favorites list.
     */
    class ViewModelFactory(fragment: ContentsListFragment): ListViewModelFactory<ContentDetail, ContentsListViewModel>(fragment) {
        override fun listViewModel(fragment: FilterableListFragment<ContentDetail>): ContentsListViewModel {
            val exhibitorId = fragment.arguments?.getLongOptional(ContentsListFragment.TAG_EXHIBITOR_ID)
            val productId = fragment.arguments?.getLongOptional(ContentsListFragment.TAG_PRODUCT_ID)
            // With no arguments, isFavorite falls back to false.
            val isFavorite = fragment.arguments?.getBoolean(ContentsListFragment.TAG_ISFAVORITE, false) ?: false
            val exhibitorEventId = fragment.arguments?.getLongOptional(ContentsListFragment.TAG_EXHIBITOR_EVENT_ID)
            return ContentsListViewModel(
                exhibitorId != null || productId != null || exhibitorEventId != null,
                exhibitorId, productId, isFavorite, exhibitorEventId
            ).apply {
                enableTopButtons = exhibitorId == null && productId == null && exhibitorEventId == null
                enableSearch = exhibitorId == null && productId == null && exhibitorEventId == null
            }
        }
    }
}
