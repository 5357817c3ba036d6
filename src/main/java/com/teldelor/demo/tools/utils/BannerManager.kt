package com.teldelor.demo.tools.utils

import android.content.Context
import com.teldelor.demo.tools.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Rotates the sponsors' banners of the event database; its work ends with cancel(). */
class BannerManager(private val db: AppDatabase, private val context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun cancel() {
        scope.cancel()
    }
}
