/*
 * Keeps the page list and the selected page index. Its factory reads an optional "initial page"
 * int from the fragment's arguments and passes it in as startPage, and the index flow starts there
 * or at 0. title() builds a page's label from the list.
 */
package com.teldelor.demo.fragments.sliding

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.getStringSafe
import kotlinx.coroutines.flow.MutableStateFlow

open class SlidingViewModel(var startPage: Int? = null) : ViewModel() {

    class ViewModelFactory(private var fragment: Fragment?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass : Class<T>) : T {

            // Read the initial page once, then drop the fragment's arguments and reference
            val initialPage = fragment?.arguments?.let { bundle ->
                return@let bundle.getIntOptional("initial page")
            }
            fragment?.arguments?.clear()
            fragment = null

            val model = SlidingViewModel(initialPage)
            return with(modelClass) {
                when {
                    // Only SlidingViewModel or one of its supertypes is served; asking for a
                    // subclass throws.
                    isAssignableFrom(SlidingViewModel::class.java) -> {
                        model
                    }
                    else -> {
                        throw IllegalArgumentException("ViewModel Not Found")
                    }
                }
            } as T
        }
    }

    val _slidingItems = MutableLiveData<List<SlidingItem>>()
    val slidingItems: LiveData<List<SlidingItem>> = _slidingItems

    /**
     * Read once at construction, so later changes to startPage do not move it.
     */
    val selectedPageIndex = MutableStateFlow(startPage ?: 0)

    fun setSelectPage(position: Int) {
        selectedPageIndex.value = position
    }

    fun title(context: Context, position: Int) : String? {
        // Returns null when no list is posted or position is out of range, e.g. 3 in a 3-item
        // list; otherwise the resource string, falling back to item.title.
        return slidingItems.value?.getOrNull(position)?.let { item ->
            return@let context.getStringSafe(item.titleRes) ?: item.title
        }
    }
}
