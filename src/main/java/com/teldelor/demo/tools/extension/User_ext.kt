package com.teldelor.demo.tools.extension

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.db.entity.helpers.Account

/** The user as a person of the event: their account as last read from the database, or null before it is. */
fun User.toAccount(): Account? =
    AppDelegate.getInstance().userAccountState.value?.takeIf { it.id == accountId }?.let {
        Account(it.account, it.exhibitor, emptyList(), emptyList(), emptyList(), null)
    }
