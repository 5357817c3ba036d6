/*
 * Groups both room-opening callbacks with basket, schedule and location handlers for view clicks.
 */
package com.teldelor.demo.feature.profile.session.interfaces

import android.view.View

interface SessionProfileClickHandler : OnlineSessionInteraction, OnlineSessionDemoInteraction {
    fun onBasket(view: View)
    fun openBasket(view: View)
    fun addToSchedule(view: View)
    fun openLocation(view: View)
}
