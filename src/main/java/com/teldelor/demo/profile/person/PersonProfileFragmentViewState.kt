/*
 * Hides the progress view on every view-state event, then passes the state to handleViewState only
 * if infoOrNull is non-null.
 */
package com.teldelor.demo.profile.person

import android.view.View
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.person.model.ScreenViewState

internal fun PersonProfileFragment.handleViewStateEvent(event: SingleEventInfo<ScreenViewState>) {
    binding.progress.visibility = View.GONE
    event.infoOrNull?.let { handleViewState(it) }
}
