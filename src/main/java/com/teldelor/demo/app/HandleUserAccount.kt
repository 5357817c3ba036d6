package com.teldelor.demo.app

import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

fun AppDelegate.handleUserAccount(scope: CoroutineScope, account: UserAccount?) {
    val currentUser = user
    currentUser?.account = account
    // Emitted only while scope is active; the user's account is set regardless.
    if (scope.isActive) _userAccountState.value = account
    currentUser?.let {
        // The lead flag is true for members and exhibitors.
        dbRoom.updateLead(it.accountId, it.isMember || it.isExhibitor)
    }
    analyticManager.updateObjectTypes(user?.objectTypes)
    currentUser?.accountId?.let { accountId ->
        if (userLoginStatisticsPending == accountId) userLoginStatisticsPending = null
    }
    Crashlytics.log("update user account: event ${event?.id}, account ${account?.id}, object types ${user?.objectTypes}")
    if (account != null && scope.isActive) {
        updateLeadCapturePermission()
    }
}
