/*
 * A single callback, given the clicked View, for opening a demo room.
 */
package com.teldelor.demo.session.interfaces

import android.view.View

interface OnlineSessionDemoInteraction {
    fun onOpenDemoRoom(view: View)
}
