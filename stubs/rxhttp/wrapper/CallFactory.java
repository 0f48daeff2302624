// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp): only the members this app calls; not the original code.
package rxhttp.wrapper;

import okhttp3.Call;

/** Something that can make a fresh OkHttp call for one request. */
public interface CallFactory {
    Call newCall();
}
