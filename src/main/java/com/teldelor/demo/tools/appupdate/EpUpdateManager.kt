package com.teldelor.demo.tools.appupdate

import com.teldelor.demo.BuildConfig
import com.teldelor.demo.tools.request.response.AppVersions
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Knows the newest app version the server announces (the events list's applicationParams) and,
 * when checked while an offer may be shown, publishes it once in [availableUpdate].
 */
class EpUpdateManager private constructor() {
    var needToShow: Boolean = true
    private var versions: AppVersions.Versions? = null

    private val _availableUpdate = MutableStateFlow<String?>(null)
    val availableUpdate = _availableUpdate.asStateFlow()

    fun updateParams(applicationParams: JsonElement?) {
        versions = try {
            applicationParams?.let { Gson().fromJson(it, AppVersions::class.java) }?.android
        } catch (e: Exception) {
            null
        } ?: versions
    }

    fun checkUpdate() {
        val newest = versions?.version ?: return
        if (needToShow && AppVersions.compare(BuildConfig.VERSION_NAME, newest) < 0) {
            needToShow = false
            _availableUpdate.value = newest
        }
    }

    companion object {
        val instance: EpUpdateManager by lazy { EpUpdateManager() }
    }
}
