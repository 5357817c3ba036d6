package com.teldelor.demo.tools.helper

/**
 * The result of a favourite change: done, with the item's new state ([isFav]), or failed with
 * the server's message.
 */
sealed class FavouriteState {
    data class Success(val isFav: Boolean) : FavouriteState()
    data class Error(val msg: String?) : FavouriteState()
}
