// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp): only the members this app calls; not the original code.
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rxhttp.wrapper.utils.GsonUtil;

/** A request whose parameters form one JSON object body ("{}" when none were added). */
public class JsonParam extends Param {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private Map<String, Object> bodyParam;

    public JsonParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public void add(String key, Object value) {
        if (bodyParam == null) bodyParam = new LinkedHashMap<>();
        bodyParam.put(key, value);
    }

    /** The added fields in order, or null when none were added. */
    public Map<String, Object> getBodyParam() {
        return bodyParam;
    }

    @Override
    public RequestBody getRequestBody() {
        String json = bodyParam == null ? "{}" : GsonUtil.toJson(bodyParam);
        return RequestBody.create(json, JSON);
    }
}
