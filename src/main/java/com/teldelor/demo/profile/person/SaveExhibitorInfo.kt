/*
 * Stores the given exhibitor info in the view model's _exhibitorInfo state.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.profile.person.model.ExhibitorInfo

internal fun PersonProfileContentViewModel.saveExhibitorInfo(info: ExhibitorInfo) {
    _exhibitorInfo.value = info
}
