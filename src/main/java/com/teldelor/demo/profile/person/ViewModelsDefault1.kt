/*
 * Returns the Fragment given at construction each time it is invoked.
 */
package com.teldelor.demo.profile.person

import androidx.fragment.app.Fragment

class ViewModelsDefault1(
    private val thisViewModels: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = thisViewModels
}
