/*
 * Fills and shows the exhibitor block for non-null info; null only hides it, leaving earlier
 * contents untouched.
 */
package com.teldelor.demo.profile.person

import android.view.View
import com.teldelor.demo.profile.person.model.ExhibitorInfo

internal fun PersonProfileFragment.updateExhibitorInfo(info: ExhibitorInfo?) {
    info?.let { fillExhibitorInfo(it) }
    bindingContent.exhibitorContainer.root.visibility = if(info != null) View.VISIBLE else View.GONE
}
