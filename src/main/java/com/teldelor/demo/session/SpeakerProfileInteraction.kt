/*
 * Adds view-click callbacks for meetings, messaging and expanding info to OnStarClickInterface.
 */
package com.teldelor.demo.session

import android.view.View
import com.teldelor.demo.filterable.OnStarClickInterface

interface SpeakerProfileInteraction : OnStarClickInterface {
    fun onMeeting(view: View)
    fun onMessage(view: View)
    fun onInfoExpand(view: View)
}
