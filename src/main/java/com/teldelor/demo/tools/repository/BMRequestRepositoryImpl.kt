package com.teldelor.demo.tools.repository

import com.google.gson.JsonElement
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The user's business-matching list (GET /api/account/bmlist), fetched after each synchronization
 * of [db]'s event; the last list received is kept for the process in [list].
 */
class BMRequestRepositoryImpl(private val db: AppDatabase) {

    suspend fun fetchData() {
        val api = ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java)
        val result = ResponseHandler().handleRequest { api.bmListEntityForPerson() }
        if (result.status == Resource.Status.Success) result.data?.data?.let { _list.value = it }
    }

    companion object {
        private val _list = MutableStateFlow<List<JsonElement>>(emptyList())
        val list = _list.asStateFlow()
    }
}
