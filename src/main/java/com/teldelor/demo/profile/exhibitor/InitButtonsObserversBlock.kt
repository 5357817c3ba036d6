/*
 * Collects the view model's buttonHelper flow in the given scope, passing each emitted value to
 * the fragment so it can update which action buttons show.
 */
package com.teldelor.demo.profile.exhibitor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class InitButtonsObserversBlock(private val fragment: ExhibitorProfileFragment) {
    operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.buttonHelper
            .onEach { perm ->
                fragment.updateVisibleActionButtons(perm)
            }.launchIn(scope)
    }
}
