package com.teldelor.demo.profile.person

import com.teldelor.demo.profile.person.model.PersonAccountInfo

/**
 * Fills the profile details once the account info is available.
 */
internal suspend fun PersonProfileContentViewModel.onProfileInfo(info: PersonAccountInfo?) {
        // A null info is ignored and existing details stay as they are.
        info?.let { fillDetails(it) }
    }
