/*
 * A menu callback that does nothing with the menu it receives.
 */
package com.teldelor.demo.profile.person

import android.view.Menu

internal object SetupOptionalMenu2 : (Menu) -> Unit {
    override fun invoke(it: Menu) = Unit
}
