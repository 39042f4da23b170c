package app.model;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.ArrayList;
import java.util.List;

import app.channel.MessageChannel;

/**
 * Handles "connection-success" for one server by starting the init handshake with the client's
 * payload.
 */
class SessionStarter implements MessageChannel.MessageHandler {

    final SessionClient client;
    final ServerInfo server;

    SessionStarter(SessionClient client, ServerInfo server) {
        this.client = client;
        this.server = server;
    }

    @Override
    public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
        // The channel is bound to the client before "init" is sent, so connection data that
        // arrives during or after init reaches the transport.
        client.session.channel.setListener(client);
        List<Object> args = new ArrayList<Object>();
        args.add(client.initPayload);
        client.session.messages.send("init", args, new InitCallback(this));
    }
}
