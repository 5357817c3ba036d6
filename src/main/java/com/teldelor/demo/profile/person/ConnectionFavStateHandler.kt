/*
 * A callback for a connection's favourite change: it passes the state and the account title to the
 * view model, or does nothing if the weak reference yields null.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.helper.FavouriteState
import com.teldelor.libraries.utils.extension.WeakRef

internal class ConnectionFavStateHandler(
    private val personValue: Account,
    private val weakSelf: WeakRef<PersonProfileContentViewModel>
) : (FavouriteState) -> Unit {
    override fun invoke(favState: FavouriteState) {
        weakSelf.ref?.handleFavState(favState, personValue.title)
    }
}
