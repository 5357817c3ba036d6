/*
 * Builds the Retrofit services the app uses to call its backend at the API URL from AppDelegate's
 * settings, and holds them in a companion object. On first access to the companion, init creates
 * one shared AuthInterceptor and three client stacks. retrofitSimple carries only the User-Agent
 * header and auth. retrofitAuthorized adds event and user identification interceptors. apiService
 * is built through buildRetrofit with the event interceptor, no user interceptor, and a lenient
 * Gson that uses dashed field names. Callers reach endpoints through the suspend methods of
 * apiSimple, apiServiceAuthorized or apiService, and change the identity later requests carry
 * through updateEventInterceptor and updateUserInterceptor.
 */
package com.teldelor.demo.tools.request

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.benefits.BenefitsWrap
import com.teldelor.demo.deeplinks.DeepLinkActivationInfo
import com.teldelor.demo.matching.model.BMEntityResponse
import com.teldelor.demo.messages.ChatRemoveResponse
import com.teldelor.demo.models.User
import com.teldelor.demo.models.badge.UserBadgeDescription
import com.teldelor.demo.models.calendar.ExportEventsToGoogleCalendarResponse
import com.teldelor.demo.models.calendar.SetGoogleCalendarTokenResponse
import com.teldelor.demo.models.pojo.EventPojo
import com.teldelor.demo.models.pojo.EventWrapPojo
import com.teldelor.demo.models.pojo.config.menu.MenuBasePojo
import com.teldelor.demo.tools.db.pojo.AccountPojo
import com.teldelor.demo.tools.db.pojo.InVisualPojo
import com.teldelor.demo.tools.db.pojo.SNSPojo
import com.teldelor.demo.tools.json.serializer.CryptedStringEmailDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringFaxDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringPhoneDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringWebDeserializer
import com.teldelor.demo.tools.json.serializer.MenuInfoSerializer
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.demo.tools.request.networking.response.ResetPasswordResponse
import com.teldelor.demo.tools.request.response.AppVersions
import com.teldelor.demo.tools.request.response.BasketResponse
import com.teldelor.demo.tools.request.response.LimitsAppointmentsResponse
import com.teldelor.demo.tools.request.response.RecommendationsResponseContainer
import com.teldelor.demo.tools.request.response.SessionBasketListResponse
import com.teldelor.demo.tools.request.response.UpdateImageResponse
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.ApiResponse
import com.teldelor.libraries.utils.networking.ApiV2Response
import com.teldelor.libraries.utils.networking.AuthInterceptor
import com.teldelor.libraries.utils.networking.CheckTokenResponseData
import com.teldelor.libraries.utils.networking.CryptedString
import com.teldelor.libraries.utils.networking.EventIdentifyInterceptor
import com.teldelor.libraries.utils.networking.HeaderInterceptor
import com.teldelor.libraries.utils.networking.StatusResponse
import com.teldelor.libraries.utils.networking.UserIdentifyInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import androidx.annotation.Keep

@Keep
class ApiRequest {
    companion object {
        private const val TAG = "ApiRequest"
        /**
         * These are public media types for callers that build their own RequestBody; both parse
         * the same header value into equal MediaType objects.
         */
        val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
        val CONTENT_TYPE_JSON: MediaType = "application/json; charset=utf-8".toMediaType()

        private val MEDIA_TYPE_PNG : MediaType = "image/png".toMediaType()
        private val MEDIA_TYPE_JPEG : MediaType = "image/jpeg".toMediaType()

        /**
         * These are created once, when the companion is first touched, from the event and user
         * AppDelegate holds at that moment. They are declared above init because companion
         * initializers run top to bottom and init passes them to the clients. The clients keep
         * references to these instances, so the update functions change what later requests carry
         * without rebuilding any client.
         */
        private val eventInterceptor: EventIdentifyInterceptor = EventIdentifyInterceptor(AppDelegate.instance.event?.id)
        private val userInterceptor: UserIdentifyInterceptor = UserIdentifyInterceptor(AppDelegate.instance.user?.accountId, AppDelegate.instance.user?.token)

        private val clientSimple: OkHttpClient
        /**
         * Both limits are in seconds, so 240 means four minutes for connecting and four minutes
         * for reading. Every client here uses them unless buildRetrofit receives a timeOut.
         */
        const val timeoutConnection: Int = 240
        const val timeoutSocket: Int = 240

        /**
         * This is the plain stack: requests get only the User-Agent header and the shared auth
         * interceptor, with no event or user identification.
         */
        val retrofitSimple: Retrofit
        val apiSimple: ApiSimple

        val retrofitAuthorized: Retrofit
        val apiServiceAuthorized: ApiServiceAuthorized

        val apiService: ApiService

        /**
         * Init runs once per process, on first access to the companion, so AppDelegate.instance
         * and its commonSettings and apiUrl must be ready before any code touches ApiRequest.
         * Retrofit's baseUrl throws IllegalArgumentException for a malformed URL or for a path
         * that does not end in a slash, and either case makes the companion fail to initialize.
         */
        init {
            // the simple client carries no event or user identification interceptors
            val authInterceptor = AuthInterceptor(AppDelegate.instance.commonSettings.serverCredentials?.base64Credentials)
            // OkHttp runs application interceptors in the order they were added, so the User-Agent
            // header is set before the auth interceptor sees the request. This one authInterceptor
            // is shared by all three clients, so every stack uses the credentials that were read
            // at init.
            clientSimple = OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(mapOf("User-Agent" to AppDelegate.userAgent)))
                .addInterceptor(authInterceptor)
                .connectTimeout(timeoutConnection.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeoutSocket.toLong(), TimeUnit.SECONDS)
                .build()

            // Only this Gson registers MenuInfoSerializer for MenuBasePojo. It keeps Gson's
            // default field naming, so unannotated fields match JSON keys exactly.
            // Boolean::class.javaPrimitiveType is the JVM primitive boolean, so BooleanSerializer
            // covers non-null Kotlin Boolean fields; nullable Boolean? fields are boxed and do not
            // use it.
            retrofitSimple = Retrofit.Builder()
                .client(clientSimple)
                .baseUrl(AppDelegate.instance.commonSettings.apiUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                    .registerTypeAdapter(MenuBasePojo::class.java, MenuInfoSerializer())
                    .registerTypeAdapter(Boolean::class.javaPrimitiveType!!, BooleanSerializer())
                    .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
                    .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
                    .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
                    .registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
                    .registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
                    .registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
                    .registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
                    .create()))
                .build()
            // create returns a proxy, and each ApiSimple call becomes one HTTP request through
            // clientSimple that is decoded with the Gson above.
            apiSimple = retrofitSimple.create(ApiSimple::class.java)


            // The authorized stack uses the same header and auth interceptors plus event and user
            // identification. Its Gson matches retrofitSimple's except that it has no menu
            // adapter.
            retrofitAuthorized = buildRetrofitAuthorized(
                authInterceptor = authInterceptor,
                eventInterceptor = eventInterceptor,
                userInterceptor = userInterceptor
            )
            // Only this service's requests carry the user identification interceptor.
            apiServiceAuthorized = retrofitAuthorized.create(ApiServiceAuthorized::class.java)


            // buildRetrofit is called here without gson or timeOut, so this service gets the
            // default lenient Gson with dashed naming and the 240 s limits. It carries the event
            // interceptor but no user interceptor. Only the created service is stored, not its
            // Retrofit.
            apiService = buildRetrofit(
                apiUrl = AppDelegate.instance.commonSettings.apiUrl,
                authInterceptor = authInterceptor,
                eventInterceptor = eventInterceptor,
                userAgent = AppDelegate.userAgent
            ).create(ApiService::class.java)
        }

        /**
         * Each call builds a fresh OkHttpClient, and with it its own connection pool and
         * dispatcher; init calls this function once.
         */
        private fun buildRetrofitAuthorized(
            authInterceptor: AuthInterceptor,
            eventInterceptor: EventIdentifyInterceptor,
            userInterceptor: UserIdentifyInterceptor
        ): Retrofit {
            // The order is header, auth, event, then user, so each identification interceptor sees
            // the headers that earlier ones added.
            val client = OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(mapOf("User-Agent" to AppDelegate.userAgent)))
                .addInterceptor(authInterceptor)
                .addInterceptor(eventInterceptor)
                .addInterceptor(userInterceptor)
                .connectTimeout(timeoutConnection.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeoutSocket.toLong(), TimeUnit.SECONDS)
                .build()

            return Retrofit.Builder()
                .client(client)
                .baseUrl(AppDelegate.instance.commonSettings.apiUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                    .registerTypeAdapter(Boolean::class.javaPrimitiveType!!, BooleanSerializer())
                    .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
                    .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
                    .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
                    .registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
                    .registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
                    .registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
                    .registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
                    .create()))
                .build()
        }

        /**
         * This public builder can serve other base URLs. It adds the event interceptor only when
         * one is given and never adds a user interceptor. A non-null gson replaces the whole
         * default Gson below, so none of those adapters or naming rules apply unless the caller's
         * Gson has its own.
         */
        fun buildRetrofit(
            apiUrl: String,
            authInterceptor: AuthInterceptor,
            eventInterceptor: EventIdentifyInterceptor?,
            userAgent: String,
            gson: Gson? = null,
            timeOut: Long? = null,
        ): Retrofit {
            // A new client is built for every call, with the same header and auth order as the
            // other stacks.
            val client = OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(mapOf("User-Agent" to userAgent)))
                .addInterceptor(authInterceptor)
                .apply {
                    // apply keeps the builder chain going while the event interceptor is added
                    // conditionally. With null, requests pass only through the header and auth
                    // interceptors.
                    if (eventInterceptor != null) {
                        addInterceptor(eventInterceptor)
                    }
                }
                .connectTimeout(timeOut ?: timeoutConnection.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeOut ?: timeoutSocket.toLong(), TimeUnit.SECONDS)
                .build()

            return Retrofit.Builder()
                .client(client)
                .baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create(gson ?: GsonBuilder()
                    .registerTypeAdapter(Boolean::class.javaPrimitiveType!!, BooleanSerializer())
                    .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
                    .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
                    .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
                    .registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
                    .registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
                    .registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
                    .registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
                    .setLenient()
                    .create()))
                .build()
        }

        /**
         * Passing null clears the event. Because this interceptor is shared by the authorized
         * client and by apiService, later requests from both carry the new id; apiSimple is not
         * affected.
         */
        fun updateEventInterceptor(id: Long?) {
            eventInterceptor.updateEvent(id)
        }

        /**
         * The token is passed first, then the account id. A null user sends null for both. Only
         * apiServiceAuthorized's client holds this interceptor.
         */
        fun updateUserInterceptor(user: User?) {
            userInterceptor.updateUser(user?.token, user?.accountId)
        }

        // region Request Tags
        const val TAG_REQUEST_LOGIN = "login"
        /**
         * This is const so it can be an annotation argument. The favorites and lead-capture
         * methods below all send GET to this relative path and differ only in their query flags.
         */
        const val TAG_PROFILE_APP = "profileappnew"
        /**
         * These are plain string constants for other code; no method in this class reads them.
         */
        const val METHOD_GET_BADGE = "getbadge"
        // endregion

        const val PARAMETER_ID = "id"
    }

    // region Simple Requests
    @Keep
    interface ApiSimple {
        //region Version
        @GET("app/settings")
        suspend fun appVersion(@Query("app_id") appId: Int): AppVersions

        /**
         * An empty relative URL resolves to the base URL itself, so this fetches the API root. The
         * body goes through the same Gson converter as every other response on this service.
         */
        @GET("")
        suspend fun getString(): String
        //endregion

        // region Events
        @GET("/app/getexhibitions")
        suspend fun getEventsList(
            @Query("app_id") appId: Int,
            @Query("lang") language: String = "en"
        ): EventWrapPojo<EventPojo>

        /**
         * This is the same endpoint as getEventsList, narrowed by event_id. A path with a leading
         * slash replaces the base URL's path, while a path without one, like app/settings, is
         * appended to it.
         */
        @GET("/app/getexhibitions")
        suspend fun getEventsSingleList(
            @Query("app_id") appId: Int,
            @Query("event_id") event: Long,
            @Query("lang") language: String = "en"
        ): EventWrapPojo<EventPojo>

        /**
         * The language falls back to "en" when callers omit it, as in the event list calls above.
         */
        @GET("/app/inVisualJson")
        suspend fun getInVisualJson(
            @Query("event_id") event: Long,
            @Query("lang") language: String = "en"
        ): InVisualPojo
        // endregion

        //region Users
        @GET("/api/account/check")
        suspend fun checkUser(@Query("id") userId: Long,
                              @Query("event_id") eventId: Long
        ): ApiResponse

        /**
         * This hits the same endpoint as checkUser, but it also sends the token and decodes the
         * reply into ApiV2Response with CheckTokenResponseData instead of ApiResponse.
         */
        @GET("/api/account/check")
        suspend fun checkUserCredentials(
            @Query("event_id") eventId: Long,
            @Query("id") id: Long,
            @Query("token") token: String,
        ): ApiV2Response<CheckTokenResponseData>

        /**
         * It takes the same parameters as checkUserCredentials, but the path has no leading slash,
         * so it is appended to the base URL's path.
         */
        @GET("api/v2/account/checkToken")
        suspend fun checkUserCredentialsV2(
            @Query("event_id") eventId: Long,
            @Query("id") id: Long,
            @Query("token") token: String,
        ): ApiV2Response<CheckTokenResponseData>

        /**
         * This is a form-encoded POST. redirect_uri, android and response_type default to fixed
         * strings, so callers normally pass only the credentials, the event id as eid and the
         * language.
         */
        @FormUrlEncoded
        @POST("/oauth/authorize")
        suspend fun login(
            @Field("username") username: String,
            @Field("password") password: String,
            @Field("eid") event: Long,
            @Field("lang") language: String,
            @Field("redirect_uri") redirect: String = "token",
            @Field("android") android: String = "true",
            @Field("response_type") response: String = "code"
        ): User.UserJson

        /**
         * It uses the same endpoint and fixed fields as login, with otp_code sent in place of
         * password.
         */
        @FormUrlEncoded
        @POST("/oauth/authorize")
        suspend fun loginOTP(
            @Field("username") username: String,
            @Field("otp_code") code: String,
            @Field("eid") event: Long,
            @Field("lang") language: String,
            @Field("redirect_uri") redirect: String = "token",
            @Field("android") android: String = "true",
            @Field("response_type") response: String = "code"
        ): User.UserJson

        /**
         * Unlike the OAuth login calls, the event is sent as event_id rather than eid, and no
         * response_type is sent.
         */
        @FormUrlEncoded
        @POST("/oauth/loginBadge")
        suspend fun loginByBarcode(
            @Field("barcode") barcode: String,
            @Field("event_id") event: Long,
            @Field("lang") language: String,
            @Field("redirect_uri") redirect: String = "token",
            @Field("android") android: String = "true"
        ): User.UserJson

        @FormUrlEncoded
        @POST("api/meeting/rating")
        suspend fun rateMeetingCo(
            @Field("meeting_id") meeting: Long,
            @Field("rate") rate: Int,
            @Field("rate_bt") like: Int,
            @Field("note") note: String,
            @Field("account_id") member: Long? = null,
            @Field("id") id: Long = AppDelegate.instance.userId,
            @Field("token") token: String = AppDelegate.instance.userToken,
            @Field("event_id") event: Long = AppDelegate.instance.event?.id ?: 0L
        ) : Unit

        /**
         * Only the email and event id are sent; no user id or token accompanies this request.
         */
        @FormUrlEncoded
        @POST("/api/account/restore")
        suspend fun resetPassword(
            @Field("email") email: String,
            @Field("event_id") event: Long
        ): ResetPasswordResponse
        //endregion
    }
    // endregion

    // region Authorized Requests
    @Keep
    interface ApiServiceAuthorized {
        // region User
        @FormUrlEncoded
        @POST("api/account/setPushToken")
        suspend fun setPushToken(
            @Field("push_token") token: String,
            @Field("platform") platform: String = "android"
        ): Success
        // endregion
    }
    // endregion

    // region Requests
    @Keep
    interface ApiService {
        // region User
        @POST("api/v1/profile/deleteAccount")
        suspend fun deleteAccount(@Body password: JsonObject)

        /**
         * Like deleteAccount, the JsonObject is written by apiService's Gson as the JSON body. The
         * method returns Unit, so no reply body is decoded.
         */
        @POST("api/v1/profile/cancelRegistration")
        suspend fun cancelRegistrationForEvent(@Body password: JsonObject)

        /**
         * The path has a leading slash, so it replaces the base URL's path. No parameters are sent
         * beyond what the client's interceptors add.
         */
        @GET("/api/getAccountObject")
        suspend fun currentUserAccount() : AccountPojo

        @POST("api/v1/profile/setGoogleCalendarAuthToken")
        suspend fun setGoogleCalendarAuthToken(@Body token: JsonObject) : SetGoogleCalendarTokenResponse

        /**
         * The Outlook token call decodes into the same response type as the Google one.
         */
        @POST("api/v1/profile/setOutlookCalendarAuthToken")
        suspend fun setOutlookCalendarAuthToken(@Body token: JsonObject) : SetGoogleCalendarTokenResponse

        @POST("api/v1/profile/exportEventsToGoogleCalendar")
        suspend fun exportEventsToGoogleCalendar(@Body calendarId: JsonObject) : ExportEventsToGoogleCalendarResponse

        /**
         * As with the token calls, the Outlook export reuses the Google export's response type.
         */
        @POST("api/v1/profile/exportEventsToOutlookCalendar")
        suspend fun exportEventsToOutlookCalendar(@Body calendarInfo: JsonObject) : ExportEventsToGoogleCalendarResponse

        /**
         * This form-encoded POST sends the event id, the token and the link type.
         */
        @FormUrlEncoded
        @POST("api/link")
        suspend fun deeplinkActivation(
            @Field("event_id") eventId: Long,
            @Field("token") token: String,
            @Field("type") type: String,
        ) : DeepLinkActivationInfo

        /**
         * The type field selects what is updated and data carries the new value as a string;
         * nothing is decoded from the reply.
         */
        @FormUrlEncoded
        @POST("api/account/update")
        suspend fun updateAccountData(@Field("id") id: Long,
                            @Field("token") token: String,
                            @Field("type") type: String,
                            @Field("data") data: String)

        @Multipart
        @POST("api/account/update")
        suspend fun uploadImage(@Part("id") id: RequestBody,
                      @Part("token") token: RequestBody,
                      @Part("type") type: RequestBody,
                      @Part file: MultipartBody.Part) : UpdateImageResponse

        /**
         * The reply is unwrapped through ResponseSuccess; its data is null when the key is absent.
         */
        @GET("getUserMeetingsForSpeedNetworking")
        suspend fun requestSNSession(@Query("speedNetworkingId") id: Long) : ResponseSuccess<List<SNSPojo.MeetingPojo>>
        // region Messaging
        @GET("/api/account/bmlist")
        suspend fun bmListEntityForPerson() : BMEntityResponse

        /**
         * The chat is identified only by the other account's id in the query string.
         */
        @GET("api/account/messages/remove")
        suspend fun deleteChat(
            @Query("account_id") account: Long
        ) : ChatRemoveResponse
        // endregion

        // region Recommendations
        @GET("api/account/recommendations")
        suspend fun recommendations() : RecommendationsResponseContainer
        //endregion

        // region Notifications
        @FormUrlEncoded
        @POST("app/notifications/setread")
        suspend fun setNotificationRead(
            @Field("notification_id") notification: Int,
            @Field("all") all: Boolean,
            @Field("id") user: Long,
            @Field("token") token: String,
            @Field("event_id") event: Long,
        ) : ApiResponse

        /**
         * This overload marks one notification by its numeric id.
         */
        @GET("app/notifications/setread")
        suspend fun setNotificationReaded(
            @Query("notification_id") id: Long
        ) : ApiResponse

        /**
         * This overload hits the same endpoint but identifies the notification by uuid; Kotlin
         * picks an overload from the argument type, Long or String.
         */
        @GET("app/notifications/setread")
        suspend fun setNotificationReaded(
            @Query("uuid") uuid: String
        ) : ApiResponse
        // endregion

        // region Log Rating
        @GET("addBmRelevant")
        suspend fun matchingRelevant(
            @Query("action") action: Int,
            @Query("accountId") account: Long
        )
        // endregion

        // region Favorites
        // region - Favorites Sessions
        @GET(TAG_PROFILE_APP)
        suspend fun sessionFavoriteSet(
            @Query("offline_event_id") id: Long,
            @Query("add_account_event") add_connection: String = "true"
        )

        /**
         * Set and clear differ only in the flag name, add_account_event versus
         * delete_account_event, and the flag defaults to "true".
         */
        @GET(TAG_PROFILE_APP)
        suspend fun sessionFavoriteClear(
            @Query("offline_event_id") id: Long,
            @Query("delete_account_event") delete_connection: String = "true"
        )
        // endregion

        // region - Favorites Brands
        @GET(TAG_PROFILE_APP)
        suspend fun brandConnection(
            @Query("brand_id") brand: Long,
            @Query("favorite_brand") connection: Boolean
        )
        // endregion

        //region - Favorites Products
        @GET(TAG_PROFILE_APP)
        suspend fun productFavoriteSet(
            @Query("product_id") id: Long,
            @Query("add_to_favorite_product") add_connection: String = "true"
        )

        /**
         * Product favorites follow the same pattern, with add_to_favorite_product for set and
         * del_from_favorite_product for clear.
         */
        @GET(TAG_PROFILE_APP)
        suspend fun productFavoriteClear(
            @Query("product_id") id: Long,
            @Query("del_from_favorite_product") delete_connection: String = "true"
        )
        //endregion

        // region - Favorites Contents
        @GET(TAG_PROFILE_APP)
        suspend fun contentFavoriteSet(
            @Query("file_id") id: Long,
            @Query("file_type") fileType: String,
            @Query("add_briefcase") add_connection: String = "true"
        )

        /**
         * file_type is sent alongside the id in both set and clear, and the flag is
         * del_from_briefcase here.
         */
        @GET(TAG_PROFILE_APP)
        suspend fun contentFavoriteClear(
            @Query("file_id") id: Long,
            @Query("file_type") fileType: String,
            @Query("del_from_briefcase") delete_connection: String = "true"
        )
        // endregion

        // region - Favorites Person
        @GET(TAG_PROFILE_APP)
        suspend fun personFavoriteSet(
            @Query("connection_user_id") account: Long,
            @Query("add_connection") add_connection: String = "true"
        )

        /**
         * Clear identifies the person by to_account_id, while set uses connection_user_id.
         */
        @GET(TAG_PROFILE_APP)
        suspend fun personFavoriteClear(
            @Query("to_account_id") account: Long,
            @Query("delete_connection") delete_connection: String = "true"
        )
        // endregion

        @GET(TAG_PROFILE_APP)
        suspend fun getLeadCapturePermission(
            @Query("exhibitor_id") exhibitorId: Long,
            @Query("getlc") getlc: String = "true"
        ) : Boolean
        // endregion

        //region Sessions
        @FormUrlEncoded
        @POST("api/session/rating")
        suspend fun storeRating(
            @Field("session_id") sessionId: Long,
            @Field("rate") rate: Int,
            @Field("note") note: String
        )
        //endregion

        // region Benefits
        @GET("api/user/getBenefits")
        suspend fun getBenefits(): BenefitsWrap
        // endregion

        // region Person [GET]
        @GET("/api/account/getByBarcode")
        suspend fun getPersonById(@Query("account_id") account: Long) : AccountPojo
        /**
         * This is the same endpoint as getPersonById; which lookup applies depends on whether
         * account_id or barcode is sent.
         */
        @GET("/api/account/getByBarcode")
        suspend fun getPersonByBarcode(@Query("barcode") barcode: String) : AccountPojo
        // endregion

        // region Session Basket
        @GET("api/session/basket/list")
        suspend fun getSessionBasketList(@Query("account_id") accountId: Long) : SessionBasketListResponse

        /**
         * Removing a session from the basket decodes a BasketResponse, whereas adding one decodes
         * a StatusResponse.
         */
        @FormUrlEncoded
        @POST("api/session/basket/delete")
        suspend fun deleteSessionBasket(@Field("session_id") session: Long) : BasketResponse

        /**
         * Only the session id is sent.
         */
        @FormUrlEncoded
        @POST("api/session/basket/add")
        suspend fun addSessionToBasket(@Field("session_id") session: Long) : StatusResponse
        // endregion

        // region Exports
        @GET("scheduleexport")
        suspend fun downloadSchedule(
            @Query("lang") lang: String
        ) : StatusResponse

        /**
         * This is the only export call on the sendscans path; its type defaults to "scanned_me".
         */
        @GET("sendscans")
        suspend fun exportScannedMe(
            @Query("type") type: String = "scanned_me"
        )

        /**
         * exportScans and exportAllScans share the sendexport path and differ only in their
         * default type, "scanned_i" versus "scans".
         */
        @GET("sendexport")
        suspend fun exportScans(
            @Query("type") type: String = "scanned_i"
        )

        /**
         * Callers can pass any other type string to reach a different export through the same
         * path.
         */
        @GET("sendexport")
        suspend fun exportAllScans(
            @Query("type") type: String = "scans"
        )
        // endregion

        // region Digital Badge
        @GET("/getdigitalbadge")
        suspend fun getDigitalBadge(@Query("id") userId: Long,
                            @Query("event_id") eventId: Long,
                            @Query("token") token: String) : List<UserBadgeDescription>
        //endregion


        // region Limits
        @POST("checkLimitsAppointment")
        suspend fun checkLimitsAppointment(
            @Query("to_id") toId : Long?,
            @Query("type_checking") typeChecking : String,
            @Query("table_meeting") isTableMeeting: Boolean?,
            @Query("app_id") appId: Int = AppDelegate.instance.commonSettings.appId,
            @Query("id") id: Long = AppDelegate.instance.userId,
            @Query("token") token: String = AppDelegate.instance.userToken,
            @Query("event_id") event: Long = AppDelegate.instance.event?.id ?: 0L,
            @Query("lang") language: String = AppDelegate.instance.locale.language ?: "en"
        ) : LimitsAppointmentsResponse
        // endregion
    }
    // endregion

    class Success(val success: Int?)

    data class ResponseSuccess<T>(
        @SerializedName("success") val success: Boolean,
        @SerializedName("data") val data: T? = null
    )
}
