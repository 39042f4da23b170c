package app.model;

import android.content.Context;
import android.os.SystemClock;

import app.httpapi.HttpApi;

import com.garnolix.androidsdk.RemoteControlHandler;
import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import app.channel.MessageChannel;
import app.config.ClientConfig;

public class RemoteControlClient extends SessionClient {
    // No remote control handler is ever stored, so every place that would call it fails with a NullPointerException.
    private final SessionClient.DisconnectListener disconnectListener = new DisconnectListener() {
        @Override
        public void onDisconnected2() {
            if (watchdogTimer != null) {
                watchdogTimer.cancel();
                watchdogTimer = null;
            }
            throw new NullPointerException();
        }
    };
    /**
     * Starts at Long.MAX_VALUE so that, before the first ping, now minus lastPingTime is negative
     * and the watchdog never fires.
     */
    private long lastPingTime = Long.MAX_VALUE;
    private Timer watchdogTimer = null;

    public RemoteControlClient(Context context, ClientConfig cfg, HttpApi api, String resName, UUID uuid) {
        super(context, cfg, api, resName, uuid, "RemoteControlClient");
        addDisconnectListener(disconnectListener);
    }

    /**
     * Both pause and resume send an empty payload and assume a session is already open.
     */
    public void pause() {
        session.channel.send("remote-control-client-pause", new ArrayList<>());
    }

    public void resume() {
        session.channel.send("remote-control-client-resume", new ArrayList<>());
    }

    @Override
    public void connect(final GarnoLixCallback<Boolean> callback) {

        super.connect(new GarnoLixCallback<Boolean>() {
            @Override
            public void onResponse(Boolean connected) {
                if (connected) {
                    throw new NullPointerException();
                } else {
                    throw new NullPointerException();
                }
            }
        });
    }

    @Override
    protected void connectTo(ServerInfo addressData) {
        super.connectTo(addressData);

        session.channel.register("remote-control-request-features", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                throw new NullPointerException();
            }
        });

        session.channel.register("remote-control-start-scan", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                throw new NullPointerException();
            }
        });

        session.channel.register("remote-control-open-proxy", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                throw new NullPointerException();
            }
        });

        session.channel.register("remote-control-speed-test", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                throw new NullPointerException();
            }
        });

        session.channel.register("remote-control-live-view", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                throw new NullPointerException();
            }
        });

        session.channel.register("remote-share-pointer", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                float x = Float.parseFloat((String) data.get(0));
                float y = Float.parseFloat((String) data.get(1));
                throw new NullPointerException();
            }
        });

        session.channel.register("remote-share-pointer-end", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                throw new NullPointerException();
            }
        });

        session.channel.register("remote-control-app-close", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                throw new NullPointerException();
            }
        });

        // Each ping refreshes the watchdog clock and is answered with an empty pong.
        session.channel.register("ping", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                // uptimeMillis is monotonic, so wall-clock changes cannot trigger or hide a
                // timeout.
                lastPingTime = SystemClock.uptimeMillis();
                session.channel.send("pong", new ArrayList<>());
            }
        });

        // Any timer from an earlier connection is cancelled first, so only one watchdog runs per
        // client.
        if (watchdogTimer != null) {
            watchdogTimer.cancel();
            watchdogTimer = null;
        }
        lastPingTime = Long.MAX_VALUE;
        watchdogTimer = new Timer();
        // Checks every 5000 ms, starting immediately. With a 20000 ms limit, a reset happens 20 to
        // 25 seconds after the last ping.
        watchdogTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (SystemClock.uptimeMillis() - lastPingTime > 20000) {
                    resetConnection();
                }
            }
        }, 0, 5000);
    }

    public void setRemoteControlHandler(RemoteControlHandler handler) {
        // The handler is not kept.
    }

    /**
     * Copies the strings into an Object list because the channel's send takes List<Object>; an
     * empty list sends an empty feature set.
     */
    public void sendFeatures(List<String> features) {
        List<Object> featureArray = new ArrayList<>();
        for (String feature : features) {
            featureArray.add(feature);
        }
        session.channel.send("remote-control-client-features", featureArray);
    }
}
