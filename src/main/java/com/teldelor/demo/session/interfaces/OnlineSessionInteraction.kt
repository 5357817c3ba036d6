/*
 * A single callback, given the clicked View, for opening a room.
 */
package com.teldelor.demo.session.interfaces

import android.view.View

interface OnlineSessionInteraction {
    fun onOpenRoom(view: View)
}
