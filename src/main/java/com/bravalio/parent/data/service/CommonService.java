/*
 * Declares three form-encoded POST calls that each send a field map to a URL given per call; they
 * differ only in how the envelope's data is parsed.
 */
package com.bravalio.parent.data.service;

import com.bravalio.base_library.base.ResponseBody;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Form posts of the old screens; the answer comes in the ResponseBody envelope.
 */
public interface CommonService {

    @FormUrlEncoded
    @POST
    Call<ResponseBody<String>> getStringData(@Url String url, @FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST
    Call<ResponseBody<JsonObject>> getObjData(@Url String url, @FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST
    Call<ResponseBody<JsonArray>> getArrayData(@Url String url, @FieldMap Map<String, Object> data);
}
