// Stand-in for the machines' door-state WebSocket (wss://machine-api.example/vending/mxg/<sn>/a, the
// socket ScanResultActivity opens): keeps the open sockets by machine number and sends them the
// DoorStateModel messages (order_sn, result, type, error_message) that ScanApi makes after a scan.
package stubs.server;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.CustomSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

final class DoorSocket extends WebSocketServer {

    private static final Pattern PATH = Pattern.compile("/vending/mxg/([^/]+)/a");

    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    DoorSocket(InetSocketAddress address, SSLContext ssl) {
        super(address);
        setReuseAddr(true);
        // TLS 1.2 only: this library's TLS channel stalls in a TLS 1.3 handshake.
        setWebSocketFactory(new CustomSSLWebSocketServerFactory(ssl, new String[]{"TLSv1.2"}, null));
    }

    /** Starts and waits until the socket listens (or fails to). */
    void startAndWait() throws Exception {
        start();
        if (!started.await(10, TimeUnit.SECONDS) || failure != null) {
            throw new IllegalStateException("door socket did not start", failure);
        }
    }

    /** Sends the message to every socket open for the machine; true if there was one. */
    boolean send(String machineSn, String json) {
        boolean sent = false;
        for (WebSocket socket : getConnections()) {
            if (machineSn.equals(socket.getAttachment()) && socket.isOpen()) {
                socket.send(json);
                sent = true;
            }
        }
        return sent;
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        Matcher m = PATH.matcher(handshake.getResourceDescriptor());
        if (m.matches()) {
            socket.setAttachment(m.group(1));
        } else {
            socket.close(1008, "unknown path");
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket socket, String message) {
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        if (socket == null) {
            failure = e;
            started.countDown();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
