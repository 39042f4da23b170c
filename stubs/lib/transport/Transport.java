package transport;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the network-analysis SDK's relayed-connection transport (the SDK and its relay
 * servers are not served by any registry; the relay is not rebuilt): it opens no connection, so
 * data for any connection is answered with that connection's disconnect.
 */
public class Transport {
    public interface Listener {
        void handleDisconnect(UUID connectionId);

        void onSessionData(UUID connectionId, byte[] data);

        void onError(UUID connectionId, Exception error);
    }

    private Listener listener;

    public Transport(Context context) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void sendData(UUID connectionId, byte[] data) {
        disconnect(connectionId);
    }

    public void disconnect(UUID connectionId) {
        if (listener != null) {
            listener.handleDisconnect(connectionId);
        }
    }

    public void notifyConnectionEvent(UUID connectionId, String host, int port, boolean success) {
    }
}
