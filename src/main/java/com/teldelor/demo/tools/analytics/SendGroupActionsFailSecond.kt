/*
 * Flags the listed prepared rows as failed through the repository's updatePreparedFail call.
 */
package com.teldelor.demo.tools.analytics

import com.teldelor.demo.tools.analytics.db.DbRepository

internal suspend fun sendGroupActionsFailSecond(dbRepository: DbRepository, idList: List<Long>) {
    dbRepository.updatePreparedFail(idList = idList)
}
