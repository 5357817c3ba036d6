/*
 * Turns a favourite-state result into log output and, when something was marked favourite, into a
 * one-shot snackbar event on the view model.
 */
package com.teldelor.demo.profile.person

import android.util.Log
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.person.model.SnackBarInfo
import com.teldelor.demo.tools.helper.FavouriteState

internal class FavStateSnackBarUpdate(
    private val favState: FavouriteState,
    private val title: String?,
    private val viewModel: PersonProfileContentViewModel
) {

    fun run() {
        when (val state = favState) {
            is FavouriteState.Error -> {
                Log.wtf("PersonProfileContentViewModel", "FavouriteState.Error:${state.msg}")
            }
            is FavouriteState.Success -> {
                Log.wtf("PersonProfileContentViewModel", "favState.isFav:${state.isFav}")
                // Only a change to favourite posts a snackbar; unfavouriting, or a null title,
                // only logs.
                if (state.isFav) {
                    title?.let { viewModel._snackBarInfo.value = SingleEventInfo(SnackBarInfo.Favourite(it)) }
                }
            }
        }
    }
}
