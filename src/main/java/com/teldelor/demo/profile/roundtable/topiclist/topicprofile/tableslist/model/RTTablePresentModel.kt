/*
 * Table list item that the list core compares in two steps. isEqualItem matches rows by table
 * number, and isEqualContent compares the account slots with equalsIgnoreOrder. payloadBy then
 * builds a partial update that carries only the fields that changed.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model

import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.libraries.utils.extension.equalsIgnoreOrder

/**
 * List entity model that present a the table with the persons
 */
data class RTTablePresentModel(
    val number: Int,
    val accounts: List<RTTablePresentContainer>
): EqualsInterface {

    data class Payload(val number: Int?, val accounts: List<RTTablePresentContainer>?)

    override fun isEqualContent(other: Any?): Boolean =
        when {
            (this === other) -> true
            (other is RTTablePresentModel) -> accounts.equalsIgnoreOrder(other.accounts)
            else -> false
        }

    override fun isEqualItem(other: Any?): Boolean =
        when {
            (this === other) -> true
            (other is RTTablePresentModel) -> this.number == other.number
            else -> false
        }

    /**
     * A null field means unchanged: two models with number 3 and equal accounts give Payload(null,
     * null). A non-table other yields a payload with every field filled.
     */
    override fun payloadBy(other: EqualsInterface?): Any? =
        if (other is RTTablePresentModel) Payload(
            number = number.takeIf { this.number != other.number },
            accounts = accounts.takeIf { !accounts.equalsIgnoreOrder(other.accounts) }
        )
        else Payload(
            number = number,
            accounts = accounts
        )
}
