// Stand-in for the school's server (local test replacement, not the real server): HTTP front end,
// routing of all hosts on one port, and the hooks that tests call.
package schoolserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves every host of the app on 127.0.0.1:PORT. Each host gets its own first path segment, so
 * the app points a host at {@code http://127.0.0.1:PORT/<prefix>/} (see {@link #hostUrls()}).
 * Known paths always answer HTTP 200 with the JSON envelope; unknown paths answer 404.
 */
public final class SchoolServer {
    // Host prefixes (first path segment). FEEDBACK and PRODUCT live below API, as on the real
    // "api." host (commonUrl + "feedback/" and commonUrl + "product/").
    public static final String API = "api";
    public static final String APP = "app";
    public static final String CLOUD = "cloud";
    public static final String SEQ = "seq";
    public static final String SPR = "spr";
    public static final String AD = "ad";
    public static final String CORE = "capp";
    public static final String UPLOAD = "upload";
    public static final String IMG = "img";
    public static final String VER = "ver";
    public static final String CAMPUS = "campus";
    public static final String QINIU = "up";

    /**
     * The app's hosts. A request whose Host header names one of them (the app sends everything to
     * this server and keeps the Host it meant) goes to that host's prefix.
     */
    static final Map<String, String> HOSTS = Map.ofEntries(
            Map.entry("api.school-service.example", API),
            Map.entry("api.demo-edu.example", API),
            Map.entry("app.demo-edu.example", APP),
            Map.entry("cloud.demo-edu.example", CLOUD),
            Map.entry("seq.demo-edu.example", SEQ),
            Map.entry("spr.demo-edu.example", SPR),
            Map.entry("ad.demo-edu.example", AD),
            Map.entry("capp.demo-edu.example", CORE),
            Map.entry("app.upload.example", UPLOAD),
            Map.entry("img.upload.example", IMG),
            Map.entry("up.qiniup.com", QINIU),
            Map.entry("upload.qiniup.com", QINIU),
            Map.entry("api.example", VER),
            Map.entry("api.app.example", VER),
            Map.entry("api.company.example", VER),
            Map.entry("api.app-update.example", VER),
            Map.entry("api.admin-portal.example", VER),
            Map.entry("api.campus.example", CAMPUS));

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private static final class Route {
        final String host;
        final String path;
        final boolean wildcard;
        final Handler handler;

        Route(String host, String path, Handler handler) {
            this.host = host;
            this.wildcard = path.endsWith("/*");
            this.path = wildcard ? path.substring(0, path.length() - 2) : path;
            this.handler = handler;
        }
    }

    private final Store store = new Store();
    private final Map<String, Route> exact = new LinkedHashMap<>();
    private final List<Route> wildcards = new ArrayList<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private int port = -1;
    private boolean seeded;
    private volatile boolean logRequests;
    private final Map<String, Integer> requestCounts = new java.util.concurrent.ConcurrentHashMap<>();

    public SchoolServer() {
        new AccountApi(this).register();
        new ChildrenApi(this).register();
        new HomeApi(this).register();
        new AttendanceApi(this).register();
        new ConsumeApi(this).register();
        new ExamApi(this).register();
        new AchievementApi(this).register();
        new LeaveApi(this).register();
        new GrowthApi(this).register();
        new MessageApi(this).register();
        new ServiceDeskApi(this).register();
        new PurchaseApi(this).register();
        new UploadApi(this).register();
        new HomeworkApi(this).register();
    }

    void on(String host, String path, Handler h) {
        Route r = new Route(host, path, h);
        if (r.wildcard) {
            wildcards.add(r);
        } else {
            exact.put(host + " " + path, r);
        }
    }

    /** Binds 127.0.0.1:port (0 = any free port), seeds the data on first start, returns the port. */
    public synchronized int start(int port) throws IOException {
        if (http != null) {
            return this.port;
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "school-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(pool);
        s.start();
        http = s;
        this.port = s.getAddress().getPort();
        synchronized (store) {
            if (!seeded) {
                Seed.fill(this);
                seeded = true;
            }
        }
        return this.port;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
            pool = null;
        }
    }

    public int port() {
        return port;
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** URL of one host prefix, with trailing slash. */
    public String hostUrl(String prefix) {
        return baseUrl() + prefix + "/";
    }

    /** The URL each of the app's hosts should be set to, keyed by the host's name in the app's code. */
    public Map<String, String> hostUrls() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("RX (RxHttp default domain)", hostUrl(API));
        m.put("RF (Retrofit default base)", hostUrl(API));
        m.put("commonUrl / api.school-service.example", hostUrl(API));
        m.put("FEEDBACK (newUrl)", hostUrl(API) + "feedback/");
        m.put("PRODUCT (getProductService)", hostUrl(API) + "product/");
        m.put("APP (HOST_APP_URL)", hostUrl(APP));
        m.put("CLOUD (hostCloudServer)", hostUrl(CLOUD));
        m.put("SEQ (SEQ_APP_URL)", hostUrl(SEQ));
        m.put("SPR (SPR_APP_URL)", hostUrl(SPR));
        m.put("AD (AD_APP_URL)", hostUrl(AD));
        m.put("CORE (hostCoreServer)", hostUrl(CORE));
        m.put("UPLOAD (token: <url>qiniu/getUploadToken)", hostUrl(UPLOAD));
        m.put("QINIU upload host (form POST / raw PUT <url><key>)", hostUrl(QINIU));
        m.put("IMG (uploaded pictures: <url><key>)", hostUrl(IMG));
        m.put("VER (update check, all 5 hosts)", hostUrl(VER));
        m.put("api.campus.example", hostUrl(CAMPUS));
        return m;
    }

    public Store store() {
        return store;
    }

    /** Prints each request to stdout (off by default). */
    public void setLogRequests(boolean on) {
        logRequests = on;
    }

    // ---------------------------------------------------------------- hooks for tests

    /** How many requests for this path (without host) have been answered. */
    public int requestCount(String path) {
        return requestCounts.getOrDefault(path, 0);
    }

    /** The last SMS code "sent" to a phone number, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return smsCodes.get(phone);
        }
    }

    /** A teacher's decision on a waiting leave request: approved (state 1) or rejected (state 3). */
    public boolean reviewLeave(String leaveId, boolean approve, String comment) {
        synchronized (store) {
            return LeaveApi.review(store, leaveId, approve, comment);
        }
    }

    /** A support-staff reply to a feedback issue (shows as an unread reply in the app). */
    public boolean staffReplyToIssue(String issueId, String content) {
        synchronized (store) {
            return ServiceDeskApi.staffReply(store, issueId, content) != null;
        }
    }

    /**
     * Publishes a newer version of the parents' app (platformType "3") for the update check; its
     * package is served from the IMG host. Returns the package URL. Without it no update is answered.
     */
    public String publishAppVersion(int softwareCode, String softwareVersion, String description, byte[] apk) {
        synchronized (store) {
            String key = "apk/parent_" + softwareVersion + "." + softwareCode + ".apk";
            store.putFile(key, apk);
            String url = hostUrl(IMG) + key;
            store.insert("appVersions", J.o("platformType", "3", "softwareVersion", softwareVersion,
                    "softwareCode", softwareCode, "softwareUrl", url, "updateType", "2",
                    "description", description, "remarks", "", "createTime", J.now(), "updateTime", J.now()));
            return url;
        }
    }

    /** Bytes of an uploaded file by key, or null. */
    public byte[] uploadedFile(String key) {
        synchronized (store) {
            return store.file(key);
        }
    }

    String newSmsCode(String phone) {
        String code = String.format("%06d", (int) (Math.random() * 1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[school-server] SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks and consumes an SMS code. */
    boolean takeSmsCode(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected != null && expected.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String rawPath = ex.getRequestURI().getPath();
            String hostPrefix = HOSTS.get(String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", ""));
            if (hostPrefix != null) {
                rawPath = "/" + hostPrefix + rawPath;
            }
            String clean = rawPath.replaceAll("/{2,}", "/");
            if (clean.startsWith("/")) {
                clean = clean.substring(1);
            }
            int slash = clean.indexOf('/');
            String host = slash < 0 ? clean : clean.substring(0, slash);
            String path = slash < 0 ? "" : clean.substring(slash + 1);
            while (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Req req = new Req(ex.getRequestMethod(), host, path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), body, ex.getRequestHeaders());
            Reply reply;
            Route route = find(host, path, req);
            if (route == null) {
                reply = Reply.notFound(rawPath);
            } else {
                try {
                    synchronized (store) {
                        reply = route.handler.handle(req);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reply = Reply.json(500, J.o("code", 500, "resultCode", 500, "success", false,
                            "msg", String.valueOf(e), "message", String.valueOf(e)));
                }
            }
            if (logRequests) {
                System.out.println("[school-server] " + req.method + " " + ex.getRequestURI() + " -> " + reply.status);
            }
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
            requestCounts.merge(path, 1, Integer::sum);
        }
    }

    private Route find(String host, String path, Req req) {
        Route r = exact.get(host + " " + path);
        if (r != null) {
            return r;
        }
        Route best = null;
        for (Route w : wildcards) {
            if (w.host.equals(host) && (path.startsWith(w.path + "/") || (w.path.isEmpty() && !path.isEmpty()))
                    && (best == null || w.path.length() > best.path.length())) {
                best = w;
            }
        }
        if (best != null) {
            req.tail = best.path.isEmpty() ? path : path.substring(best.path.length() + 1);
        }
        return best;
    }

    /** Starts the server on the port given as the first argument (default 8080) and prints the URLs. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        SchoolServer s = new SchoolServer();
        s.setLogRequests(true);
        int bound = s.start(port);
        System.out.println("School server stand-in listening on http://127.0.0.1:" + bound + "/");
        for (Map.Entry<String, String> e : s.hostUrls().entrySet()) {
            System.out.println("  " + e.getKey() + " -> " + e.getValue());
        }
        System.out.println("  login: " + Seed.PARENT_LOGIN + " / " + Seed.PARENT_PASSWORD);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
