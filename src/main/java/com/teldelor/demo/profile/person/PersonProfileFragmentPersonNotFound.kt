/*
 * Calls personNotFound only when the event carries true; false or null is ignored.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.models.livedata.SingleEventInfo

internal fun PersonProfileFragment.handlePersonNotFound(event: SingleEventInfo<Boolean>) {
    if(event.infoOrNull == true) { personNotFound() }
}
