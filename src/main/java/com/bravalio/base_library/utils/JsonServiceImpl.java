/*
 * Serves as the app's ARouter serialization service under the "/service/json" route, turning JSON
 * text into objects and objects into JSON by passing each call straight to fastjson's JSON class;
 * it keeps no state, so init has nothing to set up.
 */
package com.bravalio.base_library.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    @Override
    public String object2Json(Object object) {
        return JSON.toJSONString(object);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input, clazz);
    }

}
