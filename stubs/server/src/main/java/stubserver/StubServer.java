// Stand-in for the app's backend, for local runs and tests: one loopback port serves the REST API under /api/v2/
// and socket.io (default path /socket.io, namespaces "", /chats, /showRatings, /blasts).
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.Transport;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import io.netty.channel.ChannelPipeline;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/** Starts and stops the stand-in backend. */
public final class StubServer {
    /** A running server: its base URL (the value for the app's setting beltevik.server), state and stop(). */
    public static final class Handle {
        public final int port;
        public final String baseUrl;
        public final State state;
        private final SocketIOServer server;

        private Handle(int port, State state, SocketIOServer server) {
            this.port = port;
            this.baseUrl = "http://127.0.0.1:" + port;
            this.state = state;
            this.server = server;
        }

        /** The REST base the app uses: baseUrl + "/api/v2/". */
        public String restBase() { return baseUrl + "/api/v2/"; }

        public void stop() { server.stop(); }
    }

    private StubServer() { }

    /** Loads the seed and listens on 127.0.0.1:port (0 = a free port); throws when the port cannot be bound. */
    public static Handle start(int port) {
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = free.getLocalPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        State state = new State();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        SocketConfig socketConfig = new SocketConfig();
        socketConfig.setReuseAddress(true);
        config.setSocketConfig(socketConfig);
        // Long polling only: no client upgrades to websocket, whose probe can stall and hold back the client's emits.
        config.setTransports(Transport.POLLING);
        SocketIOServer server = new SocketIOServer(config);
        Rest rest = new Rest(state, new Sockets(server, state));
        server.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                // After the aggregator (whole requests) and the response encoder, before compression and socket.io.
                pipeline.addAfter(HTTP_ENCODER, "rest", rest);
            }
        });
        server.start();
        return new Handle(port, state, server);
    }

    public static void main(String[] args) throws InterruptedException {
        Handle h = start(Integer.getInteger("stubserver.port", 8090));
        Runtime.getRuntime().addShutdownHook(new Thread(h::stop));
        System.out.println("Stub server listening on " + h.baseUrl + " (REST " + h.restBase() + ", socket.io " + h.baseUrl + "/socket.io/)");
        Thread.currentThread().join();
    }
}
