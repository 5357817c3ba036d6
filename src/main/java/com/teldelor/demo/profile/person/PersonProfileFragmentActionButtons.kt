package com.teldelor.demo.profile.person

import com.teldelor.demo.profile.exhibitor.ButtonsVisibilityPerm

private fun PersonProfileFragment.updateActionButtons(perm: ButtonsVisibilityPerm) {
    updateVisibleActionButtons(perm)
}
