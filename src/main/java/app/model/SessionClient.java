package app.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.httpapi.HttpApi;
import app.channel.ChannelHost;
import app.config.ClientConfig;
import app.net.Logger;
import core.SdkCore;
import org.json.JSONException;
import org.json.JSONObject;
import session.Session;
import transport.Transport;

/**
 * Base client. Fetches the server list, opens a session to the first secure server (or else the
 * first insecure one) and relays connection data between the session and the local transport.
 * <p/>
 * Subclasses register their own message handlers.
 */
public class SessionClient implements ChannelHost.Listener, Transport.Listener, Session.SessionListener {
    protected final UUID deviceId;
    private final String apiKey;
    private final String clientName;
    protected HttpApi serverProvider;
    protected Session session;
    JSONObject initPayload = new JSONObject();
    ServerInfo server;
    /**
     * Callers waiting on the current connect attempt. It is created when an attempt starts, and
     * set to null once every caller has been answered, so each caller gets exactly one result.
     */
    Set<GarnoLixCallback<Boolean>> pendingCallbacks;
    private Transport transport;
    private final Context context;
    private final ClientConfig config;
    private Set<DisconnectListener> disconnectListeners = new HashSet<DisconnectListener>();
    /**
     * Moves DISCONNECTED -> CONNECTING_SERVER_LIST -> CONNECTING_SESSION -> CONNECTED and back to
     * DISCONNECTED; it is read and written under this object's lock, except in onDisconnected.
     */
    State state = State.DISCONNECTED;

    public SessionClient(
            Context context,
            ClientConfig config,
            HttpApi serverProvider,
            String apiKey,
            UUID deviceId,
            String clientName) {
        this.context = context;
        this.config = config;
        this.apiKey = apiKey;
        this.deviceId = deviceId;
        this.clientName = clientName;
        this.serverProvider = serverProvider;
        transport = new Transport(context);
        transport.setListener(this);
        SdkCore sdk = SdkCore.getInstance();
        sdk.setHttpApi(this.serverProvider);
        sdk.setDeviceId(deviceId);

        // If the package lookup fails, appVersion stays null and the "appVersion" key is left out
        // of the payload rather than sent as null.
        String appVersion = null;
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // This payload is sent as the single argument of the "init" message once the server
        // reports "connection-success".
        try {
            initPayload.put("apiKey", apiKey);
            initPayload.put("clientVersion", "9.1.0");
            initPayload.put("client", clientName);
            initPayload.put("appId", this.context.getPackageName());
            initPayload.put("hasTLSProxy", true);
            if (appVersion != null) {
                initPayload.put("appVersion", appVersion);
            }
            initPayload.put("osVersion", android.os.Build.VERSION.RELEASE);
            JSONObject deviceType = new JSONObject();
            deviceType.put("brand", Build.BRAND);
            deviceType.put("manufacturer", Build.MANUFACTURER);
            deviceType.put("product", Build.PRODUCT);
            deviceType.put("model", Build.MODEL);
            initPayload.put("deviceType", deviceType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void sendData(final UUID connectionId, final byte[] data) {
        transport.sendData(connectionId, data);
    }

    @Override
    public void disconnect(final UUID connectionId) {
        transport.disconnect(connectionId);
    }

    @Override
    public void handleDisconnect(final UUID connectionId) {
        if (session != null) {
            session.channel.handleDisconnect(connectionId);
        }
    }

    @Override
    public void onConnectionEvent(UUID connectionId, String host, int port, boolean success) {
        transport.notifyConnectionEvent(connectionId, host, port, success);
    }

    @Override
    public void onSessionData(final UUID connectionId, byte[] data) {
        if (session != null) {
            session.channel.handleData(connectionId, data);
        }
    }

    @Override
    public void onError(UUID connectionId, Exception error) {
        SdkCore.getInstance().reportError(error);
    }

    /**
     * Clears the chosen server, then undoes whatever the current state has in flight. An open or
     * opening session is closed, and a pending server-list request is cancelled with its waiters
     * answered false.
     */
    public synchronized void resetConnection() {
        server = null;
        switch (state) {
            case CONNECTED:
            case CONNECTING_SESSION:
                session.close();
                break;
            case CONNECTING_SERVER_LIST:
                serverProvider.cancelPending();
                for (GarnoLixCallback<Boolean> callback : pendingCallbacks) {
                    callback.onResponse(false);
                }
                break;
            case DISCONNECTED:
                if (pendingCallbacks != null) {
                    for (GarnoLixCallback<Boolean> callback : pendingCallbacks) {
                        callback.onResponse(false);
                    }
                }
                break;
        }
    }

    /**
     * The state check and the switch to CONNECTING_SERVER_LIST happen under the lock. The
     * server-list request runs outside it, so its callback can take the lock again.
     */
    public void connect(final GarnoLixCallback<Boolean> callback) {
        synchronized (this) {
            if (session != null && state == State.CONNECTED) {
                callback.onResponse(true);
                return;
            }
            // A connect that is already in progress is joined rather than restarted; this callback
            // gets that attempt's result.
            if (state == State.CONNECTING_SERVER_LIST || state == State.CONNECTING_SESSION) {
                pendingCallbacks.add(callback);
                return;
            }
            state = State.CONNECTING_SERVER_LIST;
            pendingCallbacks = new HashSet<GarnoLixCallback<Boolean>>();
            pendingCallbacks.add(callback);
        }

        serverProvider.getServerList(new GarnoLixCallback<List<ServerInfo>>() {
            @Override
            public void onResponse(List<ServerInfo> servers) {
                if (servers == null) {
                    Logger.error("Client", "Null server list");
                    synchronized (SessionClient.this) {
                        // The set is read before the field is cleared, so the waiters it holds are
                        // still answered after pendingCallbacks becomes null.
                        Set<GarnoLixCallback<Boolean>> callbacks = pendingCallbacks;
                        state = State.DISCONNECTED;
                        pendingCallbacks = null;
                        if (callbacks != null) {
                            for (GarnoLixCallback<Boolean> eachCallback : callbacks) {
                                eachCallback.onResponse(false);
                            }
                        }
                    }
                    return;
                }

                // Only the first secure and the first insecure entry are kept, so the order of the
                // server list decides which host is used. Any secure server wins over every
                // insecure one.
                ServerInfo firstSecure = null;
                ServerInfo firstInsecure = null;
                for (ServerInfo info : servers) {
                    if (info.secure) {
                        if (firstSecure == null) {
                            firstSecure = info;
                        }
                    } else {
                        if (firstInsecure == null) {
                            firstInsecure = info;
                        }
                    }
                }

                if (firstSecure != null) {
                    Logger.error("GarnoLixApi", "Connecting to secure server", firstSecure.toString());
                    connectTo(firstSecure);
                } else if (firstInsecure != null) {
                    Logger.error("GarnoLixApi", "Connecting to insecure server", firstInsecure.toString());
                    connectTo(firstInsecure);
                } else {
                    Logger.error("GarnoLixApi", "No servers...");
                    synchronized (SessionClient.this) {
                        state = State.DISCONNECTED;
                        if (pendingCallbacks != null) {
                            for (GarnoLixCallback<Boolean> eachCallback : pendingCallbacks) {
                                eachCallback.onResponse(false);
                            }
                            pendingCallbacks = null;
                        }
                    }
                }

            }
        });
    }

    /**
     * Each attempt builds a fresh Session. The session is only CONNECTING here; it becomes
     * CONNECTED when the server answers the "init" message sent on "connection-success".
     */
    protected synchronized void connectTo(final ServerInfo server) {
        state = State.CONNECTING_SESSION;

        session = new Session(deviceId, context);
        session.setListener(this);
        session.setServer(server);
        session.messages.on("connection-success", new SessionStarter(this, server));
    }

    public void addDisconnectListener(DisconnectListener listener) {
        disconnectListeners.add(listener);
    }

    /**
     * Replaces any earlier value for the key. The payload is only sent during init, so a change
     * reaches the server on the next session, not the current one.
     */
    public void putOption(String key, boolean val) {
        try {
            if (initPayload.has(key)) {
                initPayload.remove(key);
            }
            initPayload.put(key, val);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDisconnected() {
        Logger.error("Client", "onDisconnected");
        // A disconnect while the session is still opening fails every waiter with false. The state
        // becomes DISCONNECTED in every case.
        if (state == State.CONNECTING_SESSION) {
            Set<GarnoLixCallback<Boolean>> callbacks = pendingCallbacks;
            if (callbacks != null) {
                state = State.DISCONNECTED;
                for (GarnoLixCallback<Boolean> callback : callbacks) {
                    callback.onResponse(false);
                }
                pendingCallbacks = null;
            }
        }
        state = State.DISCONNECTED;
        server = null;
        // Listeners are iterated over a copy, so a listener can remove itself, or others, while
        // being notified.
        for (DisconnectListener listener : new HashSet<DisconnectListener>(disconnectListeners)) {
            listener.onDisconnected2();
        }
    }

    /**
     * Returns -1 when no session exists.
     */
    public int getLatency() {
        return session != null ? session.getLatency() : -1;
    }

    public void removeDisconnectListener(DisconnectListener listener) {
        disconnectListeners.remove(listener);
    }

    /**
     * Returns -1 when no session exists.
     */
    public int getSessionState() {
        return session != null ? session.getState() : -1;
    }

    public boolean isConnected() {
        return state == State.CONNECTED;
    }

    enum State {
        DISCONNECTED,
        CONNECTING_SERVER_LIST,
        CONNECTING_SESSION,
        CONNECTED,
    }

    public interface DisconnectListener {
        void onDisconnected2();
    }
}
