/*
 * Maps the signed-in UserAccount into the UserInfo read by the button visibility checks.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.profile.person.model.UserInfo
import com.teldelor.demo.tools.db.entity.helpers.UserAccount

/**
 * Builds the current user's info from the signed-in account.
 */
internal suspend fun PersonProfileContentViewModel.updateUserInfo(it: UserAccount?) {
        // The == true checks turn a missing account or flag into false, while id and exhibitorId
        // stay null.
        userInfo.value = UserInfo(
            id = it?.account?.id,
            gdpr = it?.account?.gdpr == true,
            isPerson = it?.account?.isPerson == true,
            exhibitorId = it?.account?.exhibitor,
            isMemberChatsEnabled = it?.account?.userMemberChatsEnabled == true,
            isMemberMeetingsEnabled = it?.account?.userMemberMeetingsEnabled == true,
        )
    }
