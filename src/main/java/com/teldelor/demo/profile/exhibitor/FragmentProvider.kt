/*
 * A zero-argument function that always returns the fragment given at construction.
 */
package com.teldelor.demo.profile.exhibitor

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val fragment: Fragment): Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
