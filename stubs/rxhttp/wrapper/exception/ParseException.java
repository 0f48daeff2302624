// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp): only the members this app calls; not the original code.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** A response that could not be turned into a result: an HTTP error code or a business error. */
public class ParseException extends IOException {

    private final String errorCode;
    private final String requestUrl;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
        this.requestUrl = response.request().url().toString();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": code=" + errorCode + ", url=" + requestUrl + ", message=" + getMessage();
    }
}
