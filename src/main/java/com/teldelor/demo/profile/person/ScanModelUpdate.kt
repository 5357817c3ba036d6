/*
 * Stores the given scan record in the view model's scan model value when invoked.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

internal class ScanModelUpdate(
    private val viewModel: PersonProfileContentViewModel,
    private val scanItem: ScanAccountDbModel
) {

    suspend operator fun invoke() {
        viewModel._scanModel.value = scanItem
    }
}
