/*
 * Pairs an optional Account with a required AccountEntitySealed in one value.
 */
package com.teldelor.demo.profile.person.model

import com.teldelor.demo.tools.db.entity.common.AccountEntitySealed
import com.teldelor.demo.tools.db.entity.helpers.Account

data class PersonAccountInfo(
    val account: Account?,
    val accountInfo: AccountEntitySealed
)
