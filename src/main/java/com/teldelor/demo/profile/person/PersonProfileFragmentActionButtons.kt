/*
 * Forwards the given ButtonsVisibilityPerm unchanged to the fragment's updateVisibleActionButtons.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.profile.exhibitor.ButtonsVisibilityPerm

internal fun PersonProfileFragment.updateActionButtons(perm: ButtonsVisibilityPerm) {
    updateVisibleActionButtons(perm)
}
