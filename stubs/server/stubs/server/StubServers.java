// Stand-in servers of the app: the vendor's backend it talks to, as one small in-process program.
// HTTP on port 80 and HTTPS on 443 of the API hosts' address (127.0.0.1) answer by Host header (StaticHosts: domain
// switch, app update, ad banner, object store; VendorApi: mapi.vendor.example; ScanApi:
// machapi2.vendor.example); the door-state WebSocket (DoorSocket) listens with TLS on
// 127.0.0.2:443 (machine-api.example). The runs point those host names at these addresses with
// -Djdk.net.hosts.file and trust the certificate of the key store through javax.net.ssl.trustStore.
// State lives in memory, seeded from stubs/server/seed.json (see State).
//
// Settings (system properties): stubs.keystore (default target/stubs/server.jks, or main's first
// argument), stubs.keystorePassword (changeit), stubs.seed (stubs/server/seed.json),
// stubs.provinces (src/main/assets/province.json), stubs.doorStepMs (800).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServers {

    private static State state;
    private static HttpServer http;
    private static HttpsServer https;
    private static DoorSocket door;
    private static ExecutorService workers;
    private static ScheduledExecutorService timer;
    private static StaticHosts files;
    private static VendorApi vendor;
    private static ScanApi scan;
    private static final java.util.Map<String, Integer> answered = new java.util.concurrent.ConcurrentHashMap<>();

    private StubServers() {
    }

    /** Starts every server in this JVM, seeded afresh; does nothing when they already run. */
    public static synchronized void start() {
        if (http != null) {
            return;
        }
        try {
            // The app's OkHttp pool keeps idle connections 5 minutes and does not retry a closed one,
            // so the servers keep them longer than that (the JDK's default is 30 s).
            System.setProperty("sun.net.httpserver.idleInterval", "600");
            state = new State(System.getProperty("stubs.seed", "stubs/server/seed.json"),
                    System.getProperty("stubs.provinces", "src/main/assets/province.json"));
            state.load();
            SSLContext ssl = ssl(System.getProperty("stubs.keystore", "target/stubs/server.jks"),
                    System.getProperty("stubs.keystorePassword", "changeit"));
            workers = Executors.newCachedThreadPool(daemon());
            timer = Executors.newSingleThreadScheduledExecutor(daemon());
            // Bound where the hosts file (-Djdk.net.hosts.file) puts the names, so that two runs
            // on one machine can each use their own loopback addresses.
            door = new DoorSocket(new InetSocketAddress(InetAddress.getByName("machine-api.example"), 443), ssl);
            door.startAndWait();
            files = new StaticHosts(state);
            vendor = new VendorApi(state);
            scan = new ScanApi(state, door, timer);
            InetAddress api = InetAddress.getByName("mapi.vendor.example");
            http = HttpServer.create(new InetSocketAddress(api, 80), 50);
            https = HttpsServer.create(new InetSocketAddress(api, 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            for (HttpServer server : new HttpServer[]{http, https}) {
                server.createContext("/", StubServers::dispatch);
                server.setExecutor(workers);
                server.start();
            }
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("stand-in servers did not start: " + e, e);
        }
    }

    /** Drops what the calls changed: the state is the seed's again. */
    public static synchronized void reset() {
        if (state != null) {
            state.load();
        }
        answered.clear();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (https != null) {
            https.stop(0);
        }
        if (door != null) {
            try {
                door.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (timer != null) {
            timer.shutdownNow();
        }
        if (workers != null) {
            workers.shutdownNow();
        }
        http = null;
        https = null;
        door = null;
        timer = null;
        workers = null;
    }

    /**
     * The last verification code sent to the account (the user name sysUser/sendCode,
     * routeManager/sendCode or aftersale/sendCode got, or the phone the reply names); null when
     * none is pending. A successful reset uses it up.
     */
    public static String lastCode(String account) {
        State current = state;
        return current == null ? null : current.lastCode(account);
    }

    /** The domain-switch document that update.example serves (a test may change what it says). */
    public static com.google.gson.JsonObject domainSwitch() {
        return state.domainSwitch;
    }

    /** Until the next reset, update.example serves this text as domain-switch/<name> (null: not found). */
    public static void domainFile(String name, String text) {
        synchronized (state) {
            state.domainFiles.put("domain-switch/" + name, text);
        }
    }

    /** Runs the action while the API servers answer no call: their replies wait until it returns. */
    public static void holdReplies(Runnable action) {
        synchronized (state) {
            action.run();
        }
    }

    /** The app version that appSettings/updateAppVersion offers (a test may change what it says). */
    public static com.google.gson.JsonObject appVersion() {
        return state.appVersion;
    }

    /** The seed's machine (a test may change its state flags, as the machine itself would report them). */
    public static com.google.gson.JsonObject machine(String sn) {
        synchronized (state) {
            return state.machine(sn);
        }
    }

    /** The push token the app last sent for "boss:<sysUserId>", "manager:<managerId>" or "service:<serviceUserid>". */
    public static String pushToken(String user) {
        synchronized (state) {
            return state.pushTokens.get(user);
        }
    }

    /** How many calls to the path (no host, no query, e.g. "message/count") were answered since the last reset. */
    public static int answered(String path) {
        return answered.getOrDefault(path, 0);
    }

    /** Starts the servers and keeps running; the optional argument is the key store path. */
    public static void main(String[] args) throws InterruptedException {
        if (args.length > 0) {
            System.setProperty("stubs.keystore", args[0]);
        }
        start();
        System.out.println("stand-in servers up");
        Thread.currentThread().join();
    }

    private static void dispatch(HttpExchange exchange) {
        try {
            Http.Call call = new Http.Call(exchange);
            Http.Reply reply = files.handle(call);
            if (reply == null) {
                if (call.host.startsWith("mapi.")) {
                    reply = vendor.handle(call);
                } else if (call.host.startsWith("machapi2.")) {
                    reply = scan.handle(call);
                } else {
                    reply = Http.Reply.notFound();
                }
            }
            reply.send(exchange);
            answered.merge(call.path, 1, Integer::sum);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                new Http.Reply(500, "text/plain", String.valueOf(e).getBytes("UTF-8")).send(exchange);
            } catch (Exception ignored) {
                exchange.close();
            }
        }
    }

    private static SSLContext ssl(String path, String password) throws Exception {
        KeyStore keys = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(path)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    private static java.util.concurrent.ThreadFactory daemon() {
        return r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        };
    }
}
