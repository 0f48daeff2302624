/*
 * Wraps Gson to turn objects into JSON text and to turn JSON text, or the result of a ResponseBody
 * envelope, back into beans or lists. Each method creates a fresh Gson and keeps no state. The
 * envelope helpers call toString() on getResult() and parse that text again. On an empty body or
 * result they return null, or an empty ArrayList where the return type is a list.
 */
package com.bravalio.base_library.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravalio.base_library.base.ResponseBody;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

public class JsonUtil
{
    public static String getJsonString(Object bean) {
        Gson gson = new Gson();
        return gson.toJson(bean);
    }

    /**
     * Null, empty or unparsable text all give null. Parse errors are printed, not thrown.
     */
    public static <T> T toBean(String json, Class<T> clazz) {
        if (json == null||TextUtils.isEmpty(json))
        {
            return null;
        } else
        {
            try
            {
                Gson gson = new Gson();
                return gson.fromJson(json,clazz);

            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Unlike the String overload, this one lets Gson parse exceptions propagate. A result whose
     * toString() is empty also gives null.
     */
    public static <T> T toBean(ResponseBody body, Class<T> clazz) {
        if (body==null)
        {
            return null;
        }else if (body.getResult() == null){
            return null;
        }else if( TextUtils.isEmpty(body.getResult().toString())){
            return null;
        }else{
            Gson gson = new Gson();
            return gson.fromJson(body.getResult().toString(),clazz);
        }

    }

    /**
     * The result must be a JSON array. Gson parses it into T[], and the array is copied into a new
     * ArrayList that callers may change. For example, [{"id":1},{"id":2}] with Item[].class gives
     * a list of two Items, and an empty body or result gives an empty list rather than null.
     */
    public static <T> List<T> jsonToListJudgeNotEmpty(Response<ResponseBody<JsonArray>> response, Class<T[]> clazz)
    {
        if (ObjectHelper.isEmpty(response.body())) {
            return new ArrayList<T>();
        }else if (ObjectHelper.isEmpty(response.body().getResult())){
            return  new ArrayList<T>();
        }else{
            String string = response.body().getResult().toString();
            T[] ts = new Gson().fromJson(string, clazz);
            return new ArrayList<>(Arrays.asList(ts));
        }
    }


    /**
     * Same logic as the Response overload, but it takes the envelope directly, so it needs no
     * body() call.
     */
    public static <T> List<T> jsonToListJudgeNotEmpty(ResponseBody<JsonArray> response, Class<T[]> clazz)
    {
        if (ObjectHelper.isEmpty(response)) {
            return new ArrayList<T>();
        }else if (ObjectHelper.isEmpty(response.getResult())){
            return  new ArrayList<T>();
        }else{
            String string = response.getResult().toString();
            T[] ts = new Gson().fromJson(string, clazz);
            return new ArrayList<>(Arrays.asList(ts));
        }
    }


    //只能解析 Object类型的
    public static <T> List<T> jsonToListJudge(ResponseBody response, Class<T> clazz)
    {
        if (ObjectHelper.isEmpty(response)) {
            return new ArrayList<T>();
        }else if (ObjectHelper.isEmpty(response.getResult())){
            return  new ArrayList<T>();
        }else{
            // The result is parsed as a single T and wrapped in a list. For example, {"id":1}
            // gives a list of size one.
            String string = response.getResult().toString();
            T ts = new Gson().fromJson(string, clazz);
            return new ArrayList<>(Arrays.asList(ts));
        }
    }
    /**
     * Same output as getJsonString, except that a failure is printed and returns null instead of
     * throwing.
     */
    public static String toJson(Object object) {
        try {
            Gson gson = new Gson();
            return gson.toJson(object);

        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The Type parameter allows generic targets such as a parameterized List; a parse failure
     * returns null.
     */
    public static <T> T toObject(String json, Type type) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(json,type);

        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    public static <T> List<T> toArrayTypeBean(ResponseBody<JsonArray> body, Type type) {
        if (ObjectHelper.isEmpty(body)) {
            return new ArrayList<T>();
        }else if (ObjectHelper.isEmpty(body.getResult())){
            return  new ArrayList<T>();
        }else{
            String string = body.getResult().toString();
            // Gson builds the list itself from the Type, so the elements are whatever class that
            // Type names. No copy is made.
            return new Gson().fromJson(string, type);
        }

    }

    public static <T> List<T> toArrayTypeBean(String string, Type type) {
        // Empty input by ObjectHelper gives an empty list. Otherwise Gson exceptions propagate.
        if (ObjectHelper.isEmpty(string)) {
            return new ArrayList<T>();
        }else{
            return new Gson().fromJson(string, type);
        }

    }


    /**
     * Returns null, not an empty object, when the body or its result is empty.
     */
    public static <T> T toJsonObTypeBean(ResponseBody<JsonObject> body, Type type) {
        if (ObjectHelper.isEmpty(body)) {
            return null;
        }else if (ObjectHelper.isEmpty(body.getResult())){
            return  null;
        }else{
            String string = body.getResult().toString();
            return  new Gson().fromJson(string, type);
        }
    }
}
