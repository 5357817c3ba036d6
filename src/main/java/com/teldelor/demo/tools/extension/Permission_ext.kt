package com.teldelor.demo.tools.extension

import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.models.config.permissions.PermissionModel

/**
 * True when one of the user's [permissions] that grant viewing covers this profile: its account
 * category, one of its roles, or its exhibitor's category (as the participants list filters).
 */
fun PermissionParametersInterface.isEnableViewProfile(permissions: List<PermissionItem>): Boolean =
    covered(permissions.filter { it.permissions.viewProfileEnable })

/** The same for sending a message to this profile. */
fun PermissionParametersInterface.isEnableSendMessage(permissions: List<PermissionItem>): Boolean =
    covered(permissions.filter { it.permissions.sendMessageEnable })

/** The same for asking this profile for a meeting. */
fun PermissionParametersInterface.isEnableMeeting(permissions: List<PermissionItem>): Boolean =
    covered(permissions.filter { it.permissions.meetingEnable })

private fun PermissionParametersInterface.covered(permissions: List<PermissionItem>): Boolean =
    permissions.any {
        when (it.model) {
            PermissionModel.AccountCategories -> it.id == accountCategory
            PermissionModel.Role -> it.id in roles
            PermissionModel.ExhibitorCategories -> it.id == exhibitorCategory
        }
    }

/** Tells the user that the profile of [title] may not be viewed. */
fun android.app.Activity.showViewProfilePermissionError(title: String, fragmentManager: androidx.fragment.app.FragmentManager) {
    if (fragmentManager.isStateSaved) return
    androidx.appcompat.app.AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(com.teldelor.demo.R.string.error_view_profile_permission)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
