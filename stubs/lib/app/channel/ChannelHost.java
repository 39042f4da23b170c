package app.channel;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the network-analysis SDK's relayed-connection channel (the SDK and its relay
 * servers are not served by any registry; the relay is not rebuilt): it keeps its handlers and its
 * listener, and tells the listener to drop any connection it is handed data for.
 */
public class ChannelHost extends MessageChannel {
    public interface Listener {
        void sendData(UUID connectionId, byte[] data);

        void disconnect(UUID connectionId);

        void onConnectionEvent(UUID connectionId, String host, int port, boolean success);
    }

    private Listener listener;

    public void register(String name, MessageHandler handler) {
        on(name, handler);
    }

    public void send(String name, List<Object> args) {
        send(name, args, null);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void handleData(UUID connectionId, byte[] data) {
        if (listener != null) {
            listener.disconnect(connectionId);
        }
    }

    public void handleDisconnect(UUID connectionId) {
    }
}
