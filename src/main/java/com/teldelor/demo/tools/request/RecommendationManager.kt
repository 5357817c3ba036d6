/*
 * Fetches the user's recommended session and person ids and rewrites the recommendations table
 * with them, all on a background scope. requestUpdateData replaces the whole table in one
 * transaction, clearCache empties it, and cancel stops the work of this instance.
 */
package com.teldelor.demo.tools.request

import android.content.ContentValues
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.demo.app.Crashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Fetches the user's recommendations (GET api/account/recommendations) and keeps them in the
 * event database's `user_recomendations` table, which the paged lists join.
 */
class RecommendationManager(private val db: AppDatabase, private val repository: ApiServiceRepository) {
    enum class Kind { Session, Speaker, Visitor }

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and uncaught failures go
     * to Crashlytics.recordException.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO +
        CoroutineExceptionHandler { _, throwable -> Crashlytics.recordException(throwable) })

    fun requestUpdateData() {
        scope.launch {
            val result = repository.recommendations()
            // When the request fails or the body is missing, the table keeps its previous rows.
            if (result.status != Resource.Status.Success) return@launch
            val data = result.data?.data ?: return@launch
            // The delete and the inserts commit together, so readers see either the old set or the
            // new one, never a half-written one.
            db.runInTransaction {
                val sql = db.openHelper.writableDatabase
                sql.delete(TABLE, null, null)
                data.sessions.orEmpty().forEach { insert(it, Kind.Session) }
                data.persons.orEmpty().forEach { insert(it, Kind.Visitor) }
            }
        }
    }

    /**
     * The kind is stored by its enum name, for example Session as "Session".
     */
    private fun insert(id: Long, kind: Kind) {
        db.openHelper.writableDatabase.insert(TABLE, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE,
            ContentValues().apply {
                put("id", id)
                put("kind", kind.name)
            })
    }

    fun clearCache() {
        scope.launch { db.openHelper.writableDatabase.delete(TABLE, null, null) }
    }

    /**
     * After cancel, later requestUpdateData or clearCache calls start no work.
     */
    fun cancel() {
        scope.cancel()
    }

    companion object {
        private const val TABLE = "user_recomendations"
    }
}
