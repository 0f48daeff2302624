// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp): only the members this app calls; not the original code.
package rxhttp.wrapper.param;

/** HTTP methods the app's requests use. */
public enum Method {
    GET,
    POST
}
