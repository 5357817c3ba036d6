/*
 * Derives meeting, message and connection visibility from the viewed account, the current user and
 * the config, and each one requires that the viewer is not the viewed account. If the profile's id
 * is in the scanned list, the GDPR restriction and the per-account permission checks are skipped.
 * As a side effect it also sets enableConnections on the view model.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.profile.exhibitor.ButtonsVisibilityPerm
import com.teldelor.demo.profile.person.model.ConfigInfo
import com.teldelor.demo.profile.person.model.PersonAccountInfo
import com.teldelor.demo.profile.person.model.UserInfo
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage

/**
 * Computes which action buttons (meeting, message, connection) are visible on the profile.
 */
internal suspend fun PersonProfileContentViewModel.getButtonsVisibility(profileParam: PersonAccountInfo, isMyProfile: Boolean, button: PersonAccountInfo?, config: ConfigInfo, user: UserInfo, lowKey: Boolean): ButtonsVisibilityPerm {

        val buttonAccount = button?.account
        // False when there is no button account, the user id is null, or the button account's id
        // equals the user's id.
        val isNotUser = !(buttonAccount == null || user.id == null || button?.accountInfo?.id == user.id)

        // Restricted only when GDPR enforcement is on, the user is a person and the user's gdpr
        // flag is false.
        val isRestrictedResult = config.isEnableGDPR && user.isPerson && !user.gdpr
        val isEnabledPermissionsAccount = config.scanned.contains(profileParam.accountInfo.id) || !isRestrictedResult
        val isEnableConnections = config.isEnableConnection && isEnabledPermissionsAccount

        val connection = isNotUser && isEnableConnections

        val isEnabledPermissions = config.scanned.contains(profileParam.accountInfo.id) ||
                (buttonAccount != null && buttonAccount.isEnableSendMessage(config.permissions) && !isRestrictedResult)
        var message = isNotUser && config.isEnableMessaging && user.isMemberChatsEnabled && buttonAccount?.personalMessageEnable == true && isEnabledPermissions

        // An exhibitor user can't book meetings with accounts of the same exhibitor; a null user
        // exhibitorId always passes.
        val isValidExhibitor = user.exhibitorId == null || user.exhibitorId != buttonAccount?.exhibitorId

        val isEnabledMeetingsPermissions = config.scanned.contains(profileParam.accountInfo.id) || (buttonAccount != null && buttonAccount.isEnableMeeting(config.permissions) && !isRestrictedResult)
        var meeting = isNotUser && isValidExhibitor && user.isMemberMeetingsEnabled && buttonAccount?.personalMeetingEnable == true && isEnabledMeetingsPermissions

        // Unlike the returned connection flag, enableConnections is also false on the user's own
        // profile.
        this.enableConnections = connection && !isMyProfile

        // lowKey hides message and meeting only; connection is returned unchanged.
        message = if(lowKey) false else message
        meeting = if(lowKey) false else meeting

        return ButtonsVisibilityPerm(meeting, message, connection, lowKey)
    }
