package app.channel;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the network-analysis SDK's session message channel (the SDK and its relay servers
 * are not served by any registry; the relay is not rebuilt): named handlers are kept, and a
 * message sent while no relay is connected is answered with an error as its first element.
 */
public class MessageChannel {
    public interface MessageHandler {
        void handle(List<Object> data, GarnoLixCallback<List<Object>> callback);
    }

    protected final Map<String, MessageHandler> handlers = new HashMap<>();

    public synchronized void on(String name, MessageHandler handler) {
        handlers.put(name, handler);
    }

    public void emit(String name, List<Object> args) {
        send(name, args, null);
    }

    public void send(String name, List<Object> args, GarnoLixCallback<List<Object>> callback) {
        if (callback != null) {
            List<Object> error = new java.util.ArrayList<>();
            error.add("not connected: " + name);
            callback.onResponse(error);
        }
    }
}
