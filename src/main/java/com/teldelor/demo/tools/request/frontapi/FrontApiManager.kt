package com.teldelor.demo.tools.request.frontapi

import com.google.gson.Gson
import com.teldelor.demo.customForms.model.CustomFormHelper
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** Requests to the event's web front at [webUrl] (the user named by a token), read with [gson] or a plain Gson. */
class FrontApiManager(webUrl: String, gson: Gson?) {
    /** The lead questions form: `{"data": {"customForm": [CustomFormHelper...]}}`. */
    data class LeadQuestionsForm(val customForm: List<CustomFormHelper>?)
    data class LeadQuestionsResponse(val data: LeadQuestionsForm?)

    interface FrontApi {
        @GET("api/leadQuestions")
        suspend fun leadQuestions(@Query("token") token: String, @Header("User-Agent") userAgent: String): LeadQuestionsResponse
    }

    private val api = Retrofit.Builder().baseUrl(webUrl).addConverterFactory(GsonConverterFactory.create(gson ?: Gson())).build()
        .create(FrontApi::class.java)

    suspend fun getLeadQuestionsForm(userToken: String, userAgent: String): Resource<LeadQuestionsResponse> =
        ResponseHandler().handleRequest { api.leadQuestions(userToken, userAgent) }
}
