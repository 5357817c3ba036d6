/*
 * Resolves an account id through four repository lookups on the view model, stopping at the first
 * non-null result; it yields null when all of them miss or the repository is null.
 */
package com.teldelor.demo.profile.person

internal class AccountIdLookup(
    private val viewModel: PersonProfileContentViewModel,
    private val accountId: Long,
    private val barcode: String?
) {

    // Tries internal accounts first (by id, then barcode), then external ones
    suspend operator fun invoke(): Long? {
        var id = viewModel.repository?.checkAccountId(accountId)
        if (id != null) return id

        // An empty barcode counts as missing, so both barcode lookups are skipped.
        val mBarcode = barcode?.takeIf { it.isNotEmpty() }
        id = if (mBarcode != null) viewModel.repository?.accountIdByBarcode(mBarcode) else null
        if (id != null) return id

        id = viewModel.repository?.checkAccountExternalId(accountId)
        if (id != null) return id

        return if (mBarcode != null) viewModel.repository?.accountExternalIdByBarcode(mBarcode) else null
    }
}
