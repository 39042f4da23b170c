package session;

import android.content.Context;

import java.util.UUID;

import app.channel.ChannelHost;
import app.channel.MessageChannel;
import app.model.ServerInfo;

/**
 * Stand-in for the network-analysis SDK's remote session (the SDK and its relay servers are not
 * served by any registry; the relay is not rebuilt): a session can be made and closed, and as no
 * relay is reachable, being given a server ends in a disconnect.
 */
public class Session {
    public interface SessionListener {
        void onDisconnected();
    }

    public static final int STATE_CLOSED = 0;

    public final ChannelHost channel = new ChannelHost();
    public final MessageChannel messages = new MessageChannel();
    private final UUID deviceId;
    private SessionListener listener;

    public Session(UUID deviceId, Context context) {
        this.deviceId = deviceId;
    }

    public void setListener(SessionListener listener) {
        this.listener = listener;
    }

    public void setServer(ServerInfo server) {
        close();
    }

    public void close() {
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    public int getLatency() {
        return -1;
    }

    public int getState() {
        return STATE_CLOSED;
    }
}
