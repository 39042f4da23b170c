package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the network-analysis SDK's client store (the SDK is not served by any registry):
 * the client id and, per API key, whether the client is registered with the analysis cloud, kept
 * in the app's shared preferences.
 */
public class ClientConfig {
    private final SharedPreferences prefs;

    public ClientConfig(Context context) {
        prefs = context.getSharedPreferences("garnolix_client", Context.MODE_PRIVATE);
    }

    public synchronized UUID getOrCreateId() {
        String id = prefs.getString("clientId", null);
        if (id == null) {
            UUID created = UUID.randomUUID();
            saveId(created);
            return created;
        }
        return UUID.fromString(id);
    }

    public synchronized void saveId(UUID id) {
        prefs.edit().putString("clientId", id.toString()).apply();
    }

    public boolean isRegistered(String apiKey) {
        return prefs.getBoolean("registered:" + apiKey, false);
    }

    public void setRegistered(String apiKey, boolean registered) {
        prefs.edit().putBoolean("registered:" + apiKey, registered).apply();
    }
}
