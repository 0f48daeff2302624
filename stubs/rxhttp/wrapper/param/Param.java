// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp): only the members this app calls; not the original code.
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One request being built: url, method, headers and parameters. Subclasses decide where the
 * parameters go (query string, form body or JSON body).
 */
public abstract class Param {

    private String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();

    protected Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    /** The url as given (or as resolved against the default domain), without added query params. */
    public String getSimpleUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Method getMethod() {
        return method;
    }

    public void addHeader(String key, String value) {
        headers.add(key, value);
    }

    /** Adds one parameter; where it goes depends on the kind of param. */
    public abstract void add(String key, Object value);

    public void addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
    }

    /** The full url to request; throws IllegalArgumentException if the url is not absolute. */
    public HttpUrl getHttpUrl() {
        return HttpUrl.get(url);
    }

    /** The body to send, or null for a request without body. */
    public abstract RequestBody getRequestBody();

    /** Builds the OkHttp request. The body is built first, so it may still add headers. */
    public Request buildRequest() {
        RequestBody body = getRequestBody();
        return new Request.Builder()
                .url(getHttpUrl())
                .method(method.name(), body)
                .headers(headers.build())
                .build();
    }
}
