/*
 * Shows the downloadable content items of one parent (an exhibitor event, exhibitor or product)
 * and tracks how far each one has been downloaded. On creation it loads the parent's contents from
 * the database, joins them with download statuses and colour settings into a list sorted by title,
 * and publishes that list and its size. A DownloadObserver and the repository's status check both
 * send statuses through handleStatuses. State changes become one-off Success or Fail messages, and
 * Fail messages are skipped for downloads cancelled here. A download takes two calls in order:
 * beforeRequestPermissions stores the item, then startDownload uses it once.
 */
package com.teldelor.demo.content.update

import android.content.ContentResolver
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.content.DownloadReceiver
import com.teldelor.demo.content.DownloadRepository
import com.teldelor.demo.content.update.model.ContentDBModel
import com.teldelor.demo.content.update.model.ContentPresentModel
import com.teldelor.demo.content.update.model.Parameters
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach

class ContentsListViewModel(
    val appDelegate: AppDelegate,
    private val repository: DbRepository,
    private val downloadRepository: DownloadRepository,
    private val contentResolver: ContentResolver,
    private val parameter: Parameters,
) : ViewModel() {
    enum class MessageType { Fail, Success }

    /**
     * A null config, or one without colorsConfig, falls back to a default ColorsConfig().
     */
    data class Info(val colors: ColorsConfig) {
        constructor(config: Config?) : this(config?.colorsConfig ?: ColorsConfig())
    }

    companion object {
        private const val TAG = "ContentsListViewModel"

    }

    /**
     * This is one of the three inputs to combine, and combine emits nothing until every input has
     * emitted once, so no items appear before a config value arrives.
     */
    private val config = appDelegate.configLiveData.map { Info(it) }

    /**
     * Null when downloadRepository.downloadManager is null; then nothing is registered, and only
     * checkStatuses supplies statuses.
     */
    private val downloadObserver: DownloadObserver?

    val contentParentId = parameter.id
    /**
     * Sent with the analytics action in startDownload together with contentParentId.
     */
    val contentParentType = when (parameter) {
        is Parameters.ExhibitorEvent -> ObjectType.ExEvent
        is Parameters.Exhibitor -> ObjectType.Exhibitor
        is Parameters.Product -> ObjectType.Product
    }

    // region Fields of Documents
    private val sourceList: MutableStateFlow<List<ContentDBModel>?> = MutableStateFlow(null)
    /**
     * Starts as an empty list rather than null, so combine can emit before any status arrives;
     * every item then has state None.
     */
    private val downloadStatuses: MutableStateFlow<List<DownloadRepository.DownloadStates>> =
        MutableStateFlow(listOf())

    /**
     * Null only until combine first emits; after that it holds a list, or null while sourceList is
     * still null.
     */
    private val _presentedItems: MutableStateFlow<List<PagedPresentModel>?> = MutableStateFlow(null)
    val presentedItems: StateFlow<List<PagedPresentModel>?> = _presentedItems.asStateFlow()

    /**
     * Set to 0 whenever the presented list is null, so it is null only before the first combine
     * emission.
     */
    private val _countFlow: MutableStateFlow<Int?> = MutableStateFlow(null)
    val countFlow: StateFlow<Int?> = _countFlow.asStateFlow()
    // endregion

    private var modelToDownload: ContentPresentModel? = null

    /**
     * Ids the user cancelled here; handleChangeState checks them so that a Fail caused by a cancel
     * shows no message.
     */
    private val cancelDownloadIds = mutableListOf<Long>()

    /**
     * Null means no message has been raised yet; each new event replaces the previous value.
     */
    private val _showMessageFlow: MutableStateFlow<SingleEventInfo<MessageType>?> =
        MutableStateFlow(null)
    val showMessageFlow: StateFlow<SingleEventInfo<MessageType>?> = _showMessageFlow.asStateFlow()

    init {
        downloadObserver =
            downloadRepository.downloadManager?.let { DownloadObserver(
                it,
                Handler(Looper.getMainLooper()),
                { state -> handleChangeState(state) },
                { list -> handleStatuses(list) }
            ) }

        viewModelScope.launch {
            when (parameter) {
                is Parameters.ExhibitorEvent -> repository.contentModelByExhibitorEventId(parameter.id)
                is Parameters.Exhibitor -> repository.contentModelByExhibitor(parameter.id)
                is Parameters.Product -> repository.contentModelByProduct(parameter.id)
            }
                .flowOn(Dispatchers.IO)
                .onEach {
                    // Each database emission replaces the whole list, which makes combine rebuild
                    // the presented items.
                    sourceList.value = it
                }
                .launchIn(this)

            combine(sourceList, downloadStatuses, config) { list, statuses, info ->
                val apiUrl = appDelegate.event?.apiUrl ?: ""
                val webUrl = appDelegate.event?.webUrl ?: ""
                list
                    ?.sortedBy { it.title }
                    ?.map { model ->
                        val state =
                            statuses.firstOrNull { it.uri == model.url }?.state?.let {
                                // Fail is shown as None. For example, if the status for a model's
                                // url is Fail, the item appears as not downloaded. An item with no
                                // matching status also gets None.
                                if (it == DownloadStateRefactor.Fail) null
                                else it
                            } ?: DownloadStateRefactor.None
                        val modelPresentContent = ContentPresentModel(model, apiUrl, webUrl, state)
                        PagedPresentModel.Content(
                            modelPresentContent,
                            true,
                            info.colors
                        )
                    }
            }
                .flowOn(Dispatchers.Main)
                .onEach {
                    // The count follows the list: 12 items give 12, and a null list gives 0.
                    _presentedItems.value = it
                    _countFlow.value = it?.size ?: 0
                }
                .launchIn(this)


            // The observer is registered after both collectors are launched, so statuses it
            // reports reach the combined list.
            downloadObserver?.register(contentResolver)
            // weak reference so the status callback does not keep the view model alive
            val weakSelf by this@ContentsListViewModel.weak()
            // Runs one status check at start-up so that items already downloading show their state
            // before the observer reports.
            downloadRepository.checkStatuses {
                weakSelf?.handleStatuses(it)
            }
        }
    }

    private fun handleChangeState(state: DownloadRepository.DownloadStates) {
        // Only Fail and Success raise a message; Progress, Pending and None are ignored here.
        viewModelScope.launch(Dispatchers.Main) {
            when (state.state) {
                DownloadStateRefactor.Fail -> {
                    // For example, after cancelDownload records id 7, a later Fail for id 7 shows
                    // no message.
                    if (!cancelDownloadIds.contains(state.id)) {
                        _showMessageFlow.value = SingleEventInfo(MessageType.Fail)
                    }
                }
                is DownloadStateRefactor.Success -> _showMessageFlow.value =
                    SingleEventInfo(MessageType.Success)
                is DownloadStateRefactor.Progress -> {
                }
                DownloadStateRefactor.Pending -> {
                }
                DownloadStateRefactor.None -> {
                }
            }
        }
    }

    /**
     * Replaces the whole status list on the main thread. Both the observer and checkStatuses feed
     * this method.
     */
    fun handleStatuses(statuses: List<DownloadRepository.DownloadStates>) {
        viewModelScope.launch(Dispatchers.Main) {
            downloadStatuses.value = statuses
        }
    }

    fun beforeRequestPermissions(model: ContentPresentModel) {
        modelToDownload = model
    }

    /**
     * Looks up the download id by comparing each status uri with model.fileUrl. If no status
     * matches, it returns without recording or cancelling anything.
     */
    fun cancelDownload(model: ContentPresentModel) {
        val downloadId =
            downloadStatuses.value.firstOrNull { it.uri == model.fileUrl }?.id
                ?: return

        // The id is added before the cancel request, so a Fail that follows is already recognised
        // as a cancel.
        cancelDownloadIds.add(downloadId)

        downloadRepository.cancelDownload(downloadId) { }
    }

    override fun onCleared() {
        downloadRepository.removeDataSource(DownloadReceiver.getData())

        downloadObserver?.unregister(contentResolver)

        super.onCleared()
    }

    /**
     * The stored model is cleared before the enable check. A second call therefore does nothing,
     * and a call with false drops the model without downloading.
     */
    fun startDownload(enable: Boolean) {
        val model = modelToDownload ?: return
        modelToDownload = null

        if (enable) {
            // The analytics action links the content id to its parent type and id.
            val action = AnalyticActionSocket.ContentDownloadAction(
                ObjectType.Content,
                model.id,
                contentParentType,
                contentParentId
            )
            downloadRepository.startDownload(model, action) {
            }
        }
    }

    class ViewModelFactory(
        private val params: Parameters?,
        private val appDelegate: AppDelegate,
        private val repository: DbRepository,
        private val downloadRepository: DownloadRepository,
        private val contentResolver: ContentResolver,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ContentsListViewModel::class.java)) {
                // A null params throws only when the requested class is ContentsListViewModel. Any
                // other class falls through to the IllegalArgumentException below.
                val p = params ?: throw IllegalStateException("Missed parameter")
                return ContentsListViewModel(
                    appDelegate,
                    repository,
                    downloadRepository,
                    contentResolver,
                    p
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
