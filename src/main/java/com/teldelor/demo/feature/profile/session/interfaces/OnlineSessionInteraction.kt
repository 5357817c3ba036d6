/*
 * Callback contract for a view click that opens a room.
 */
package com.teldelor.demo.feature.profile.session.interfaces

import android.view.View

interface OnlineSessionInteraction {
    fun onOpenRoom(view: View)
}
