package com.teldelor.demo.profile.person

/**
 * Refreshes the activation info and re-checks the deep link when an update is requested.
 */
internal suspend fun PersonProfileContentViewModel.handleDeepLinkUpdate(value: Boolean) {
        // A false value does nothing. When true, activationInfo is refreshed before checkDeepLink
        // runs.
        if (value) {
            activationInfo = appDelegate.activationAction?.activationInfo
            checkDeepLink()
        }
    }
