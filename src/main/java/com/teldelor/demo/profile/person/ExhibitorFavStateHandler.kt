/*
 * A callback for an exhibitor's favourite change: it passes the state and the exhibitor title to
 * the view model, or does nothing if the weak reference yields null.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.profile.person.model.ExhibitorInfo
import com.teldelor.demo.tools.helper.FavouriteState
import com.teldelor.libraries.utils.extension.WeakRef

internal class ExhibitorFavStateHandler(
    private val exhibitor: ExhibitorInfo,
    private val weakSelf: WeakRef<PersonProfileContentViewModel>
) : (FavouriteState) -> Unit {
    override fun invoke(favState: FavouriteState) {
        weakSelf.ref?.handleFavState(favState, exhibitor.title)
    }
}
