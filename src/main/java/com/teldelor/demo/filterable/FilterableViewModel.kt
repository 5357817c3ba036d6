/*
 * A base view model for a named list. load waits for the first non-null config, then collects the
 * subclass's item flow in a child coroutine, wraps each list and publishes it to source and
 * sourceItems. A combine of source, query text and sort direction filters by the search text on
 * the Default dispatcher, sorts with the chosen comparator and unwraps the items into items.
 * search and sort only set their flows, which makes the combine run again.
 */
package com.teldelor.demo.filterable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.repository.DbRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A list named [name] (the hosts tell lists apart by it), loaded from [getItemsListFlow] with the
 * event's config, narrowed by the search text and sorted ascending or descending.
 */
abstract class FilterableViewModel<T>(val name: String, val embedded: Boolean) : ViewModel() {
    abstract val analyticObjectType: ObjectType
    abstract val filterTypeBusinessArea: FilterModel.FilterType?
    abstract val filterTypeTag: FilterModel.FilterType?

    val repository: DbRepository? get() = AppDelegate.instance.dbRepository
    protected val contextDefault: CoroutineContext = Dispatchers.Default

    /** Whether the list shows its sort buttons and its search field. */
    var enableTopButtons = false
    var enableSearch = false

    /**
     * Written by the item collector; volatile makes the latest list visible to reads from other
     * threads.
     */
    @Volatile
    var sourceItems: Collection<FilterItemWrapper<T>> = emptyList()
        private set

    private val source = MutableStateFlow<List<FilterItemWrapper<T>>?>(null)
    private val query = MutableStateFlow("")
    private val ascending = MutableStateFlow(true)
    private val _items = MutableStateFlow<List<T>?>(null)

    /** The items shown, null until the first load. */
    val items: StateFlow<List<T>?> = _items.asStateFlow()
    private var loading = false

    abstract fun applyFilterModel(filterModel: FilterModel, list: List<T>): List<T>?
    abstract fun getFiltersList(callback: (List<FilterModel>?) -> Unit)
    abstract suspend fun getItemsListFlow(config: Config, excludedList: List<T>): kotlinx.coroutines.flow.Flow<List<T>?>
    abstract fun searchText(model: FilterItemWrapper<T>, text: String): Boolean
    abstract fun sortingSelectorAscending(): Comparator<in FilterItemWrapper<T>>?
    abstract fun sortingSelectorDescending(): Comparator<in FilterItemWrapper<T>>?

    /** Starts loading once (the subclass is complete by then). */
    fun load() {
        // Only the first call starts loading, so calling it again when a fragment's view is
        // recreated does not start a second collection.
        if (loading) return
        loading = true
        viewModelScope.launch {
            val config = AppDelegate.instance.configLiveData.filterNotNull().first()
            // Collecting the item flow does not return while the flow stays open, so it runs in
            // its own coroutine, leaving the combine below free to start.
            launch {
                getItemsListFlow(config, emptyList()).collect { list ->
                    val wrapped = list.orEmpty().map { FilterItemWrapper(it) }
                    sourceItems = wrapped
                    source.value = wrapped
                }
            }
            // Nothing passes until the first list arrives, so items stays null and the fragment
            // keeps its progress shown.
            combine(source.filterNotNull(), query, ascending) { list, text, up ->
                withContext(contextDefault) {
                    // A null comparator keeps the order of the source.
                    val order: Comparator<in FilterItemWrapper<T>>? = if (up) sortingSelectorAscending() else sortingSelectorDescending()
                    // A blank query keeps every item. Otherwise searchText gets the trimmed text,
                    // so "  ann " is matched as "ann".
                    val shown = list.filter { text.isBlank() || searchText(it, text.trim()) }
                    (order?.let { shown.sortedWith(it) } ?: shown).map { it.item }
                }
            }.collect { _items.value = it }
        }
    }

    fun search(text: String) {
        // Setting the text it already holds emits nothing, because a StateFlow skips equal values.
        query.value = text
    }

    fun sort(ascending: Boolean) {
        this.ascending.value = ascending
    }
}
