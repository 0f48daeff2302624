/*
 * Retrofit interface with two JSON calls whose endpoint comes from the @Url argument on each call;
 * each reply wraps a JsonArray in ResponseBody.
 */
package com.bravalio.parent.data.new_api;

import com.google.gson.JsonArray;
import com.bravalio.parent.data.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NewApiService {

    /**
     * The body object is serialized by the configured Retrofit converter.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Call<ResponseBody<JsonArray>> postArrayData(@Url String url, @Body Object data);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET
    Call<ResponseBody<JsonArray>> getArrayData(@Url String url);
}
