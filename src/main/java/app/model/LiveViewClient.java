package app.model;

import android.content.Context;
import android.os.SystemClock;

import com.garnolix.androidsdk.LiveViewListener;
import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import app.httpapi.HttpApi;
import app.channel.MessageChannel;
import app.config.ClientConfig;

public class LiveViewClient extends SessionClient {

    /**
     * Starting at Long.MAX_VALUE makes uptime minus lastPingTime negative, so the watchdog cannot
     * reset before the first ping arrives.
     */
    private long lastPingTime = Long.MAX_VALUE;

    public LiveViewClient(
            Context context,
            ClientConfig config,
            HttpApi httpApi,
            String apiKey,
            UUID deviceId
    ) {
        super(
                context,
                config,
                httpApi,
                apiKey,
                deviceId,
                "LiveViewClient"
        );

        addDisconnectListener(disconnectHandler);
    }

    @Override
    public void connect(final GarnoLixCallback<Boolean> callback) {
        super.connect(new GarnoLixCallback<Boolean>() {
            @Override
            public void onResponse(Boolean result) {
                // No live-view listener is ever set, so delivering the result fails
                if (result) {
                    throw null;
                }
                throw null;
            }
        });
    }

    @Override
    protected void connectTo(final ServerInfo server) {
        lastPingTime = Long.MAX_VALUE;
        super.connectTo(server);

        session.messages.on("live-view-room-token", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                String roomToken = (String) data.get(0);
                String roomName = (String) data.get(1);
                throw null;
            }
        });

        session.messages.on("live-view-load-image", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                String snapshotUrl = (String) data.get(0);
                // The server sends a path, which is appended to a fixed base URL.
                String url = "https://global.example/api" + snapshotUrl;
                throw null;
            }
        });

        session.messages.on("live-view-close-image", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                throw null;
            }
        });

        session.messages.on("live-view-end-session", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                // The server ending the live-view session tears down the connection on this side.
                resetConnection();
            }
        });

        session.messages.on("live-view-toggle-flash", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                throw null;
            }
        });

        session.messages.on("live-view-snapshot-clicked", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                throw null;
            }
        });

        // Every ping is answered with "pong" and refreshes the watchdog's timestamp.
        session.messages.on("ping", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                lastPingTime = SystemClock.uptimeMillis();
                session.messages.emit("pong", new ArrayList<Object>());
            }
        });

        // Cancelling the previous timer keeps reconnects from stacking several watchdogs on one
        // client.
        if (pingTimer != null) {
            pingTimer.cancel();
            pingTimer = null;
        }
        pingTimer = new Timer();
        // The first check runs immediately, then every 5000 ms. The connection is reset when no
        // ping has arrived for over 20000 ms. For example, a last ping at 10000 and a check at
        // 35000 gives 25000 > 20000, so the connection resets.
        pingTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (SystemClock.uptimeMillis() - lastPingTime > 20000) {
                    resetConnection();
                }
            }
        }, 0, 5000);

    }

    public void onRoomUpdate(LiveViewListener listener) {
    }

    Timer pingTimer = null;

    /**
     * Does nothing unless connected; the state is not queued for later.
     */
    public void sendClientState(String jsonState) {
        if (!isConnected()) {
            return;
        }
        List<Object> args = new ArrayList<Object>();
        args.add(jsonState);
        session.messages.emit("live-view-client-state", args);
    }

    /**
     * Does nothing unless connected.
     */
    public void initializeRoom() {
        if (!isConnected()) {
            return;
        }
        List<Object> args = new ArrayList<Object>();
        session.messages.emit("live-view-initialize-room", args);
    }

    /**
     * Stops the ping watchdog on disconnect, so a closed session is not reset again.
     */
    private final DisconnectListener disconnectHandler = new DisconnectListener() {
        @Override
        public void onDisconnected2() {
            if (pingTimer != null) {
                pingTimer.cancel();
                pingTimer = null;
            }
            throw null;
        }
    };
}
