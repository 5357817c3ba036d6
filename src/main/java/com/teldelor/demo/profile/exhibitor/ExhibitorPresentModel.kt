/*
 * Immutable bundle of an Account, placeholder and new-marker flags, and an image bucket string.
 */
package com.teldelor.demo.profile.exhibitor

import com.teldelor.demo.tools.db.entity.helpers.Account

data class ExhibitorPresentModel(
        val account: Account,
        val showPlaceholder: Boolean,
        val showIsNew: Boolean,
        val imageBucket: String)
