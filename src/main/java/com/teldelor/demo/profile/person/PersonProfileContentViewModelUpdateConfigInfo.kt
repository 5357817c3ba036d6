package com.teldelor.demo.profile.person

import com.teldelor.demo.profile.person.model.ConfigInfo

/**
 * Stores the latest config info.
 */
internal suspend fun PersonProfileContentViewModel.updateConfigInfo(value: ConfigInfo) {
        // Overwrites the previous config info; earlier values are not merged.
        configInfo.value = value
    }
