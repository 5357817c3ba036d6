/*
 * Declares the Retrofit interfaces used by the analytics. AnalyticApi posts form fields to store
 * and storeSponsor, and both return AnalyticResponse. IpApi makes a GET on "json", and
 * AnalyticLogAmazonApi posts a request object as the body. Base URLs and converters come from
 * whichever Retrofit client creates each interface.
 */
package com.teldelor.demo.tools.analytics.network

import androidx.annotation.Keep
import com.teldelor.demo.tools.analytics.network.model.AnalyticLogRequest
import com.teldelor.demo.tools.analytics.network.model.AnalyticLogResponse
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** Upload of stored actions, one request per account/event/channel group; body is a JSON array. */
interface AnalyticApi {
    @FormUrlEncoded
    @POST("api/analytics/store")
    suspend fun store(
        @Field("account") account: Long?,
        @Field("token") token: String?,
        @Field("event") event: Long,
        @Field("types") types: String?,
        @Field("app_id") appId: Int,
        @Field("actions") body: String,
    ): AnalyticResponse

    /**
     * The same fields as store, posted to the sponsor endpoint.
     */
    @FormUrlEncoded
    @POST("api/analytics/storeSponsor")
    suspend fun storeSponsor(
        @Field("account") account: Long?,
        @Field("token") token: String?,
        @Field("event") event: Long,
        @Field("types") types: String?,
        @Field("app_id") appId: Int,
        @Field("actions") body: String,
    ): AnalyticResponse
}

@Keep
data class AnalyticResponse(val status: Boolean? = null, val message: String? = null)

/** The device's public address and country. */
interface IpApi {
    @GET("json")
    suspend fun getInfo(): IpInfoEntity
}

/**
 * The address comes from the JSON key "query"; the other fields use their own names.
 */
@Keep
data class IpInfoEntity(
    val status: Status? = null,
    @SerializedName("query") val ip: String? = null,
    val countryCode: String? = null,
    val message: String? = null,
) {
    /**
     * The lowercase "success" and "fail" map to these constants; Gson leaves any other value as
     * null.
     */
    enum class Status {
        @SerializedName("success") Success,
        @SerializedName("fail") Fail,
    }
}

/** Upload of the socket log. */
interface AnalyticLogAmazonApi {
    /**
     * The request object is serialized as the POST body by the client's converter.
     */
    @POST("log")
    suspend fun sendLog(@Body request: AnalyticLogRequest): AnalyticLogResponse
}
