/*
 * Shows the matchmaking custom-field block for a non-empty list and hides it otherwise, binding
 * the list through a CustomBlockAdapter.
 */
package com.teldelor.demo.profile.person

import android.view.View
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.profile.customblock.CustomFieldContainer

internal fun PersonProfileFragment.updateCustomFields(list: List<CustomFieldContainer>?) {
    if(!list.isNullOrEmpty()) {
        bindingContent.matchmaking.container.visibility = View.VISIBLE
        // The adapter is created only on the first non-empty list; later lists go through update
        // on the same instance.
        if(getCustomFieldsAdapter() == null) {
            bindingContent.matchmaking.customFieldsList.adapter = CustomBlockAdapter(list) { openLink(it) }
        }
        else {
            getCustomFieldsAdapter()?.update(list)
        }
    }
    else {
        // Null and empty lists are treated alike, and any existing adapter stays attached.
        bindingContent.matchmaking.container.visibility = View.GONE
    }
}
