/*
 * Callback that receives a set of Long ids as the current selection.
 */
package com.teldelor.demo.feature.profile.session.interfaces

interface SelectedTracksInterface {
    fun setSelectedCategories(selectedTracks: Set<Long>)
}
