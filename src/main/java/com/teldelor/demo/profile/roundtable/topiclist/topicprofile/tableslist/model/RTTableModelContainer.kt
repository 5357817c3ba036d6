/*
 * Holds one table's accounts, sorts them leaders first and turns them into a presentation model
 * with a capped number of person slots. getItem calls updateInfo on each sorted account, which
 * changes those shared entity objects, and reads their imageInfo afterwards.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model

data class RTTableModelContainer(
    val tableId: Long,
    val number: Int,
    val accounts: List<RTPersonEntityModel>
) {
    val sortedAccounts: List<RTPersonEntityModel> by lazy {
        accounts.sortedWith(accountComparator)
    }

    fun getItem(counterColor: Int, imageBucket: String) = RTTablePresentModel(
        number = number,
        accounts = sortedAccounts.map {
            it.updateInfo(imageBucket)
            RTTablePresentContainer.Person(it.imageInfo, it.relation.isLeader)
        }.toMutableList<RTTablePresentContainer>().apply {
            // Past ten entries, keeps the first nine persons and inserts a counter at index 5
            // labelled size minus ten, so 14 accounts give "+4".
            if (size > 10) {
                val newList = slice(0..8)
                clear()
                addAll(newList)
                add(5, RTTablePresentContainer.Counter("+${sortedAccounts.size - 10}", counterColor))
            }
        }
    )

    companion object {
        const val tableIdField = "tableId"
        const val numberField = "number"

        // Leaders come first, then ascending first name, last name and company name; compareValues
        // puts nulls first.
        private val accountComparator = compareByDescending<RTPersonEntityModel> { it.relation.isLeader }
            .thenComparing { p1, p2 -> compareValues(p1.account.firstName, p2.account.firstName) }
            .thenComparing { p1, p2 -> compareValues(p1.account.lastName, p2.account.lastName) }
            .thenComparing { p1, p2 -> compareValues(p1.account.companyname, p2.account.companyname) }
    }
}
