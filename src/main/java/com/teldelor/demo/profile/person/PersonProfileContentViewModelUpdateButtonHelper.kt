/*
 * Pushes the computed button visibility into the view model's _buttonHelper state.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.profile.exhibitor.ButtonsVisibilityPerm

/**
 * Publishes the computed buttons visibility.
 */
internal suspend fun PersonProfileContentViewModel.updateButtonHelper(value: ButtonsVisibilityPerm) {
        _buttonHelper.value = value
    }
