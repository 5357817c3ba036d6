/*
 * Asks the repository to delete the stored analytic rows with the listed ids.
 */
package com.teldelor.demo.tools.analytics

import com.teldelor.demo.tools.analytics.db.DbRepository

internal suspend fun sendGroupActionsRemove(dbRepository: DbRepository, idList: List<Long>) {
    dbRepository.removeItemsByIdList(idList = idList)
}
