/*
 * Marks the listed prepared analytic rows as failed through the repository.
 */
package com.teldelor.demo.tools.analytics

import com.teldelor.demo.tools.analytics.db.DbRepository

internal suspend fun sendGroupActionsFailFirst(dbRepository: DbRepository, idList: List<Long>) {
    dbRepository.updatePreparedFail(idList = idList)
}
