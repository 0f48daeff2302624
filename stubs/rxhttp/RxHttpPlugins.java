// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp): only the members this app calls; not the original code.
package rxhttp;

import okhttp3.OkHttpClient;

/**
 * Global settings: the OkHttpClient all requests use, and the default domain that relative urls
 * (e.g. "informate/app/login") are resolved against. Set both at app start.
 */
public final class RxHttpPlugins {

    private static volatile OkHttpClient okHttpClient;
    private static volatile String defaultDomain;

    private RxHttpPlugins() {
    }

    /** Sets the client used for every request (a plain OkHttpClient is used until then). */
    public static void init(OkHttpClient client) {
        okHttpClient = client;
    }

    /** Sets the base url for relative request urls, e.g. "http://host/gate/". */
    public static void setDefaultDomain(String domain) {
        defaultDomain = domain;
    }

    static OkHttpClient getOkHttpClient() {
        OkHttpClient client = okHttpClient;
        if (client == null) {
            synchronized (RxHttpPlugins.class) {
                if (okHttpClient == null) okHttpClient = new OkHttpClient();
                client = okHttpClient;
            }
        }
        return client;
    }

    /** Returns url unchanged if it is absolute, else joined to the default domain with one "/". */
    static String resolveUrl(String url) {
        if (url.regionMatches(true, 0, "http://", 0, 7) || url.regionMatches(true, 0, "https://", 0, 8)) {
            return url;
        }
        String domain = defaultDomain;
        if (domain == null) {
            throw new IllegalStateException("Relative url \"" + url
                    + "\" but no default domain; call RxHttpPlugins.setDefaultDomain(...) first");
        }
        boolean slashEnd = domain.endsWith("/");
        boolean slashStart = url.startsWith("/");
        if (slashEnd && slashStart) return domain + url.substring(1);
        if (slashEnd || slashStart) return domain + url;
        return domain + "/" + url;
    }
}
