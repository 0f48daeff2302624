package com.bravalio.base_library.http.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.ResponseBodyOther
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

// Map parameters without wildcards: Retrofit refuses Map<String, ?> for @FieldMap and @QueryMap
@JvmSuppressWildcards
interface ApiServer {

    @POST("")
    fun postStr(@Url url: String, @Body requestJson: Any): Observable<ResponseBody<String>>



    @FormUrlEncoded
    @POST("")
    fun postStrForm(@Url url: String, @FieldMap requestJson: Map<String, Any>): Observable<ResponseBody<String>>

    @FormUrlEncoded
    @POST("")
    fun postStrFormOnly(@Url url: String, @FieldMap requestJson: Map<String, Any>): Observable<String>


    @POST("")
    fun postInt(@Url url: String, @Body requestJson: Any): Observable<ResponseBody<Int>>

    @POST("")
    fun postBoolean(@Url url: String, @Body requestJson: Any): Observable<ResponseBody<Boolean>>

    @GET("")
    fun getInt(@Url url: String): Observable<ResponseBody<Int>>

    @POST("")
    fun postOnlyStr(@Url url: String, @Body requestJson: Any): Observable<String>
    @POST("")
    fun getStringDataOther(@Url url: String, @Body requestJson: Any): Observable<ResponseBodyOther<String, String>>


    @POST("")
    fun postJsonObj(@Url url: String, @Body requestJson: Any): Observable<ResponseBody<JsonObject>>

    @POST("")
    fun postJsonObj(@Url url: String): Observable<ResponseBody<JsonObject>>

    @POST("")
    fun postJsonObj(@Header("Authorization") token: String, @Url url: String): Observable<ResponseBody<JsonObject>>

    @FormUrlEncoded
    @POST("")
    fun postJsonObjForm(@Url url: String, @FieldMap requestJson: Map<String, Any>): Observable<ResponseBody<JsonObject>>

    @FormUrlEncoded
    @POST("")
    fun postOnlyJsonObjForm(@Url url: String, @FieldMap requestJson: Map<String, Any>): Observable<JsonObject>

    @GET("")
    fun getJsonObj(@Url url: String): Observable<ResponseBody<JsonObject>>

    @GET("")
    fun getJsonObjForm(@Url url: String, @QueryMap requestJson: Map<String, Any>): Observable<ResponseBody<JsonObject>>

    @POST("")
    fun postArray(@Url url: String, @Body requestJson: Any): Observable<ResponseBody<JsonArray>>

    @POST("")
    fun postArray(@Url url: String): Observable<ResponseBody<JsonArray>>

    @POST("")
    fun postArray(@Header("Authorization") token: String, @Url url: String): Observable<ResponseBody<JsonArray>>

    @FormUrlEncoded
    @POST("")
    fun postArrayForm(@Url url: String, @FieldMap requestJson: Map<String, Any>): Observable<ResponseBody<JsonArray>>

    @GET("")
    fun getArray(@Url url: String): Observable<ResponseBody<JsonArray>>

    @GET("")
    fun getArrayForm(@Url url: String, @QueryMap requestJson: Map<String, Any>): Observable<ResponseBody<JsonArray>>

    @POST("")
    fun postObj(@Url url: String, @Body requestJson: Any): Observable<ResponseBody<Any>>

    @POST("")
    fun postObj(@Url url: String): Observable<ResponseBody<Any>>

    @POST("")
    fun postObj(@Header("Authorization") token: String, @Url url: String): Observable<ResponseBody<Any>>

    @POST("")
    fun postObj(@Header("Authorization") token: String, @Url url: String, @Body requestJson: Any): Observable<ResponseBody<Any>>

    @FormUrlEncoded
    @POST("")
    fun postObjForm(@Url url: String, @FieldMap requestJson: Map<String, Any>): Observable<ResponseBody<Any>>

    @GET("")
    fun getObj(@Url url: String): Observable<ResponseBody<Any>>

    @FormUrlEncoded
    @POST("")
    fun postResponseBodyForm(@Url url: String, @FieldMap requestJson: Map<String, Any>): Observable<okhttp3.ResponseBody>

    @PUT("")
    fun putJsonObj(@Url url: String): Observable<ResponseBody<JsonObject>>
}
