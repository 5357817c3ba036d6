/*
 * Deletes one stored analytic entry by its id through the manager's repository.
 */
package com.teldelor.demo.tools.analytics

import com.teldelor.demo.tools.analytics.db.AnalyticEntity

private suspend fun AnalyticManager.sendInfoRemove(infoEntry: AnalyticEntity) {
    repository.removeItemById(infoEntry.id)
}
