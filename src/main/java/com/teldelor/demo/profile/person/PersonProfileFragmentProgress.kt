/*
 * Toggles the progress view between VISIBLE and GONE from the flag.
 */
package com.teldelor.demo.profile.person

import android.view.View

internal fun PersonProfileFragment.updateProgress(visible: Boolean) {
    binding.progress.visibility = if(visible) View.VISIBLE else View.GONE
}
