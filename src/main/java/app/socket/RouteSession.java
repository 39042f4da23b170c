/*
 * Connects one socket connection to a control channel and a data channel that share it. The
 * constructor turns the session UUID into 16 bytes, and connect sends them as the first frame,
 * with version 1 and type 1. Incoming frames with type 2 go to the control channel and those with
 * type 3 go to the data channel. Outgoing channel bytes go out with version 1 and the channel id
 * as the type. Callbacks from any connection other than the current one are ignored, and
 * registered listeners hear when the current one closes.
 */
package app.socket;

import android.content.Context;

import app.channel.Channel;
import app.channel.DataChannel;
import app.channel.MessageChannel;
import app.model.ServerInfo;
import app.net.Logger;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class RouteSession implements SocketConnection.Listener, Channel.ChannelListener {
    public final DataChannel dataChannel;
    public final MessageChannel controlChannel;
    private final Context context;
    private SocketConnection socket;
    private final UUID sessionUuid;
    /**
     * Holds the UUID as 16 bytes, most significant half first. It is built once and resent on
     * every connect.
     */
    private final byte[] sessionUuidBytes;
    private Set<DisconnectListener> listeners = new HashSet<>();

    /**
     * Create a session object for interfacing with the server.
     * @param sessionUuid The sessionId that uniquely identifies the connection
     * @param context Android application context
     */
    public RouteSession(UUID sessionUuid, Context context) {
        this.sessionUuid = sessionUuid;
        this.context = context;
        byte[] bytes = new byte[16];
        ByteBuffer bb = ByteBuffer.wrap(bytes);
        // ByteBuffer writes big-endian by default, so each long's most significant byte comes
        // first.
        bb.putLong(sessionUuid.getMostSignificantBits());
        bb.putLong(sessionUuid.getLeastSignificantBits());
        sessionUuidBytes = bb.array();
        // Both channels get this session as their listener, so their outgoing bytes come back
        // through sendData.
        controlChannel = new MessageChannel(this);
        dataChannel = new DataChannel(this);
    }

    @Override
    public void onClosed(SocketConnection connection) {
        // Drops callbacks from an earlier SocketConnection that a later connect replaced.
        if(connection != socket) return;
        Logger.error("GarnoLix:Session", "onClosed");

        // Guard against listener being removed while iterating
        for (DisconnectListener listener : new HashSet<>(listeners)) {
            listener.onDisconnected();
        }
    }

    @Override
    public void onMessage(SocketConnection connection, RouteState message) {
        if(connection != socket) return;
        // Frame types other than 2 and 3 are dropped without notice.
        switch (message.type)
        {
            case 2:
                controlChannel.handleData(message.payload);
                break;
            case 3:
                dataChannel.handleData(message.payload);
                break;
        }
    }

    @Override
    public void sendData(Channel channel, byte[] bytes) {
        // With no socket, or one not yet or no longer running, the bytes are discarded without an
        // error.
        if(socket != null && socket.isRunning()) {
            socket.send(1, channel.getChannelId(), bytes);
        }
    }

    public void disconnect() {
        if(socket != null && socket.isRunning()) {
            // requestClose marks the connection closed, so its own close path will not call
            // onClosed. The direct call below is what notifies the disconnect listeners.
            socket.requestClose();
            onClosed(socket);
        }
    }

    /**
     * Connect to the server with the provided configuration and send the session id
     * @param config Configuration and addressing of the server to connect to
     */
    public void connect(ServerInfo config) {
        // A new connection is allowed only when no socket exists or the previous one has stopped
        // running.
        if(socket != null && socket.isRunning()) {
            throw new RuntimeException("Socket connection already open");
        }
        socket = new SocketConnection(config, this, context);
        socket.start();
        // The socket is still opening on its reader thread at this point. The frame waits in the
        // outgoing queue until the writer thread starts and drains it.
        socket.send(1, 1, sessionUuidBytes);
    }

    public void addDisconnectListener(DisconnectListener listener) {
        listeners.add(listener);
    }

    public int getBytesReceived() {
        // -1 means connect has never been called, so there is no connection to count.
        return socket != null ? socket.getBytesReceived() : -1;
    }

    public int getBytesSent() {
        return socket != null ? socket.getBytesSent() : -1;
    }

    public interface DisconnectListener {
        /**
         * Callback function for session events
         */
        void onDisconnected();
    }
}
