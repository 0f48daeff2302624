// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp): only the members this app calls; not the original code.
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/** Turns an OkHttp response into the value a request delivers; throws to signal failure. */
public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
