// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp): only the members this app calls; not the original code.
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;

/** A request without body (GET): parameters go to the query string. */
public class NoBodyParam extends Param {

    private List<KeyValuePair> queryParam;

    public NoBodyParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public void add(String key, Object value) {
        if (queryParam == null) queryParam = new ArrayList<>();
        queryParam.add(new KeyValuePair(key, value));
    }

    /** The added query parameters in order, or null when none were added. */
    public List<KeyValuePair> getQueryParam() {
        return queryParam;
    }

    @Override
    public HttpUrl getHttpUrl() {
        HttpUrl url = super.getHttpUrl();
        if (queryParam == null || queryParam.isEmpty()) return url;
        HttpUrl.Builder builder = url.newBuilder();
        for (KeyValuePair pair : queryParam) {
            Object value = pair.getValue();
            builder.addQueryParameter(pair.getKey(), value == null ? null : value.toString());
        }
        return builder.build();
    }

    @Override
    public RequestBody getRequestBody() {
        return null;
    }
}
