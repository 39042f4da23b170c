package app.model;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.List;

/**
 * Completes a connect attempt when the server answers "init".
 */
class InitCallback extends GarnoLixCallback<List<Object>> {

    final SessionStarter starter;

    InitCallback(SessionStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onResponse(List<Object> response1) {
        synchronized (starter.client) {
            // The server is recorded only now, so the server field is non-null only for a session
            // that finished init.
            starter.client.server = starter.server;
            starter.client.state = SessionClient.State.CONNECTED;
            // Every caller that joined this attempt is answered true, then the set is cleared so
            // no later event answers them again.
            for (GarnoLixCallback<Boolean> callback : starter.client.pendingCallbacks) {
                callback.onResponse(true);
            }
            starter.client.pendingCallbacks = null;
        }
    }

}
