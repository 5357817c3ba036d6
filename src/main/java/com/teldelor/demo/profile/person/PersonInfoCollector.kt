/*
 * Passes each non-null account info to the fragment's fillPersonInfo, and ignores null values.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.profile.person.model.PersonAccountInfo

internal class PersonInfoCollector internal constructor(
    private val fragment: PersonProfileFragment
) : suspend (PersonAccountInfo?) -> Unit {
    override suspend fun invoke(profile: PersonAccountInfo?) {
        profile?.let { info ->
            fragment.fillPersonInfo(info)
        }
    }
}
