/*
 * Keeps, as a StateFlow, the map from custom-block page path to menu title, which link handlers
 * check before opening a page in the app. The whole map is rebuilt from the menu on each parse.
 */
package com.teldelor.demo.tools.utils.links

import android.content.Context
import com.teldelor.demo.models.pojo.config.menu.MenuBasePojo
import com.teldelor.demo.tools.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The links of the event's web front ([frontUrl]) that the app opens itself: the custom-block
 * pages of the menu, by their path.
 */
class LinkHashRepository(private val db: AppDatabase, val frontUrl: String) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val _customBlocks = MutableStateFlow<Map<String, String>>(emptyMap())
    /** Menu title by page path. */
    val customBlocks = _customBlocks.asStateFlow()

    fun parseCustomBlockMenu(menu: List<MenuBasePojo>?, context: Context, titleUppercase: Boolean?) {
        // Only MenuPojo entries of type custom_block with a non-empty icon count. The icon is the
        // key, so a repeated icon keeps the last title, and a null menu gives an empty map.
        _customBlocks.value = menu.orEmpty().filterIsInstance<MenuBasePojo.MenuPojo>()
            .filter { it.menuType == CUSTOM_BLOCK && !it.icon.isNullOrEmpty() }
            .associate { item ->
                val title = item.title.orEmpty()
                // A null titleUppercase keeps the title as it is, true uppercases it and false
                // lowercases it: "Help" becomes "HELP" or "help".
                item.icon!! to when (titleUppercase) {
                    null -> title
                    true -> title.uppercase()
                    false -> title.lowercase()
                }
            }
    }

    fun cancel() {
        scope.cancel()
    }

    companion object {
        private const val CUSTOM_BLOCK = "custom_block"
    }
}
