/*
 * Callback contract for a view click that opens a demo room.
 */
package com.teldelor.demo.feature.profile.session.interfaces

import android.view.View

interface OnlineSessionDemoInteraction {
    fun onOpenDemoRoom(view: View)
}
