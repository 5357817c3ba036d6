/*
 * Keeps the tables of one topic as pages, tracks which table is selected, and builds display lists
 * for the tables and for the people at the selected table. In init, one combine joins config with
 * the topic's tables, sorts them by number, stores them in tablesList, fixes the selection and
 * publishes table models plus a map from table number to its sorted accounts. A second combine
 * joins that map, config and the selected number to publish the current table's people, each with
 * a connect flag. getNextIndexTable, getPrevIndexTable and selectPage move the selection, which
 * the second combine reacts to, and refresh the prev/next button state.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model.RTPersonEntityModel
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model.RTTableModelContainer
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model.RTTablePresentModel
import com.teldelor.demo.tools.analytics.socket.models.AnalyticSeenObject
import com.teldelor.demo.tools.db.entity.helpers.paged.FavouriteAnalyticInterface
import com.teldelor.demo.tools.db.repository.RTDbRepository
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepository
import com.teldelor.demo.tools.helper.FavouriteState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RTTopicTablesListProfileViewModel(
    topic: Long,
    private val repository: RTDbRepository,
    private val appDelegate: AppDelegate,
    private val favouriteRepository: FavouriteRepository
) : ViewModel() {

    /**
     * @property prev - enable button for scroll view pager to previous item
     * @property next - enable button for scroll view pager to next item
     */
    data class ButtonEnableState(
        val prev: Boolean,
        val next: Boolean
    )

    class Factory(
        private val topic: Long,
        private val appDelegate: AppDelegate,
        private val repository: RTDbRepository,
        private val favouriteRepository: FavouriteRepository
    ) : ViewModelProvider.Factory {
        /**
         * Builds this view model from the held values, passing repository before appDelegate to
         * match the constructor order; the unchecked cast assumes the requested class is this view
         * model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RTTopicTablesListProfileViewModel(
                topic,
                repository,
                appDelegate,
                favouriteRepository
            ) as T
        }
    }

    data class Info(
        val colors: ColorsConfig,
        val imageBucket: String,
        val enableConnection: Boolean,
        val isEnableGDPR: Boolean
    ) {
        /**
         * A null config or a missing field falls back to default colors, an empty image bucket and
         * both flags off, so consumers never handle a null config.
         */
        constructor(config: Config?) : this(
            colors = config?.colorsConfig ?: ColorsConfig(),
            imageBucket = config?.imageBucket ?: "",
            enableConnection = config?.isEnableConnection ?: false,
            isEnableGDPR = config?.isEnableGDPR ?: false
        )
    }

    /**
     * Plain field, not a flow: written on each tables emission and read by the navigation methods,
     * which return null or do nothing until the first emission.
     */
    private var tablesList: List<RTTableModelContainer>? = null
    /**
     * Table number to that table's sorted accounts; while null, the persons list is published as
     * null.
     */
    private val personsMap = MutableStateFlow<Map<Int, List<RTPersonEntityModel>>?>(null)

    private val _presentTablesList = MutableStateFlow<List<PagedPresentModel>?>(null)
    val presentTablesList = _presentTablesList.asStateFlow()

    private val _personsPresentList = MutableStateFlow<List<PagedPresentModel>?>(null)
    val personsPresentList = _personsPresentList.asStateFlow()

    private val _currentTableNumber = MutableStateFlow<Int?>(null)
    val currentTableNumber = _currentTableNumber.asStateFlow()

    private val config = appDelegate.configLiveData.map { Info(it) }

    private val _enableButtonState = MutableStateFlow(ButtonEnableState(
        prev = false,
        next = false
    ))
    val enableButtonState = _enableButtonState.asStateFlow()

    /**
     * Read once at construction, so a later change of user does not change the connect flags.
     */
    private val userId = appDelegate.user?.accountId

    init {
        viewModelScope.launch {
            // Tables are collected on the IO dispatcher; combine waits until config and tables
            // have each emitted once, then reruns on any new value of either.
            combine(
                config,
                repository.tablesForTopic(topic).flowOn(Dispatchers.IO)
            ) { info, tables ->
                tablesList = tables.sortedBy { it.number }
                // The selection is set while none exists or the selected table is gone, so other
                // table updates keep the user's current table. With no tables, first is null and
                // this runs again on the next emission.
                val currentIndex = tablesList?.indexOfFirst { it.number == _currentTableNumber.value } ?: -1
                if(_currentTableNumber.value==null || currentIndex < 0) {
                    val first = tablesList?.takeIf { it.isNotEmpty() }?.firstOrNull()?.number
                    _enableButtonState.value = checkButtonsState(0)
                    _currentTableNumber.value = first
                } else {
                    _enableButtonState.value = checkButtonsState(currentIndex)
                }
                val presentTables = mutableListOf<PagedPresentModel>()
                // This local map shadows the personsMap field; the field is only replaced in
                // onEach below, always with a whole new map.
                val personsMap = hashMapOf<Int, List<RTPersonEntityModel>>()
                // Models keep the sorted order, so a model's position in presentTables matches the
                // table index used by the navigation methods.
                tablesList?.forEach { item ->
                    presentTables.add(PagedPresentModel.Content(item.getItem(info.colors.textSecondary, info.imageBucket), isEnableFav = false, colors = info.colors))
                    personsMap[item.number] = item.sortedAccounts
                }
                return@combine Pair(presentTables, personsMap)
            }
                .flowOn(Dispatchers.Main)
                .onEach {
                    // Both values are published after tablesList and the selection were already
                    // updated inside the transform.
                    _presentTablesList.value = it.first
                    personsMap.value = it.second
                }
                .launchIn(this)

            // Reruns whenever the map, config or selected number changes, so navigation alone
            // refreshes the persons list.
            combine(
                personsMap,
                config,
                _currentTableNumber
            ) { personsMap, info, currentTableNumber ->
                val isEnableGDPR = if(!info.isEnableGDPR || (appDelegate.user?.account?.isPerson()!=true || appDelegate.user?.account?.account?.gdpr == true)) true else false
                // A null map, or a selected number with no entry, yields null rather than an empty
                // list.
                personsMap?.get(currentTableNumber)?.map { entity ->
                    val isAllowToConnect = info.enableConnection && (userId != null && userId != entity.account.id) && isEnableGDPR
                    return@map PagedPresentModel.Content(entity, isAllowToConnect, info.colors)
                }
            }
                .flowOn(Dispatchers.Main)
                .onEach {
                    _personsPresentList.value = it
                }
                .launchIn(this)
        }
    }

    fun changeFavourite(
        item: FavouriteAnalyticInterface,
        seenObjects: List<AnalyticSeenObject> = emptyList(),
        callback: ((FavouriteState) -> Unit)? = null
    ) {
        // A missing callback is replaced by a no-op lambda.
        favouriteRepository.changeFavourite(item, seenObjects, callback ?: {})
    }

    /**
     * Example with three tables (lastIndex 2): index 0 gives prev false and next true; 1 gives
     * both true; 2 gives prev true and next false. One table, no tables or an index of -1 give
     * both false.
     */
    private fun checkButtonsState(index: Int): ButtonEnableState
        = tablesList?.takeIf { it.isNotEmpty() }
        ?.let {
            ButtonEnableState(
                prev = index in 1..it.lastIndex,
                next = index in 0 until it.lastIndex
            )
        } ?: ButtonEnableState(false, false)

    /**
     * Moves one table forward and clamps at the last index, so at the end the selection stays and
     * the same index is returned. If the selected number is no longer listed, indexOfFirst gives
     * -1 and -1 + 1 = 0 selects the first table. Returns null when nothing is selected.
     */
    fun getNextIndexTable(): Int? {
        val currentNumber = _currentTableNumber.value
        val next = currentNumber?.let {
            tablesList?.indexOfFirst { item -> item.number == currentNumber }?.let { curIndex ->
                minOf(tablesList?.lastIndex ?: 0, curIndex.inc())
            }
        }
        next?.let { index ->
            _enableButtonState.value = checkButtonsState(index)
            tablesList?.getOrNull(index)?.let { table ->
                _currentTableNumber.value = table.number
            }
        }
        return next
    }

    /**
     * Mirror of getNextIndexTable clamped at 0: from index 0 it stays at 0, and an unlisted number
     * gives max(0, -2) = 0, the first table.
     */
    fun getPrevIndexTable(): Int? {
        val currentNumber = _currentTableNumber.value
        val next = currentNumber?.let {
            tablesList?.indexOfFirst { item -> item.number == currentNumber }?.let { curIndex ->
                maxOf(0, curIndex.dec())
            }
        }
        next?.let { index ->
            _enableButtonState.value = checkButtonsState(index)
            tablesList?.getOrNull(index)?.let { table ->
                _currentTableNumber.value = table.number
            }
        }
        return next
    }

    /**
     * Launched in viewModelScope, so the new selection lands after this call returns; tables are
     * matched by number, and the call does nothing while tablesList is still null.
     */
    fun selectPage(table: RTTablePresentModel?) {
        viewModelScope.launch {
            val index = tablesList?.indexOfFirst { item ->
                table?.let {item.number == it.number} ?: false
            } ?: return@launch
            _enableButtonState.value = checkButtonsState(index)
            tablesList?.getOrNull(index)?.let { curTable ->
                _currentTableNumber.value = curTable.number
            }
        }
    }
}
