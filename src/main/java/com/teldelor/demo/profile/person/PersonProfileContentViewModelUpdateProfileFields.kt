package com.teldelor.demo.profile.person

import com.teldelor.demo.models.config.Config

/**
 * Applies the profile fields of the config, if any.
 */
internal suspend fun PersonProfileContentViewModel.updateProfileFields(it: Config?) {
        // A null config or null fields leaves both targets unchanged.
        it?.profileFields?.let { fields ->
            profileFields.value = fields
            customBlockManager.updateCustomFields(fields)
        }
    }
