package app.model;

import java.util.ArrayList;
import java.util.List;

import app.net.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Immutable server address; either hostname or ip may be null, but not both when built by parse.
 */
public class ServerInfo {
    public final String hostname;
    public final String ip;
    public final int port;
    public final boolean secure;

    public ServerInfo(String hostname, String ip, int port, boolean secure) {
        this.hostname = hostname;
        this.ip = ip;
        this.port = port;
        this.secure = secure;
    }

    /**
     * Returns null unless port, isSecure and at least one of hostname or ip are present.
     */
    public static ServerInfo parse(JSONObject jsonObject) {
        if ((jsonObject.has("hostname") || jsonObject.has("ip")) && jsonObject.has("port") && jsonObject.has("isSecure")) {
            String host = null;
            String ip = null;
            int port = -1;
            boolean secure = false;

            // A value of the wrong type stops the parse partway. The object is still returned with
            // the fields read so far, port defaulting to -1 and secure to false.
            try {
                host = jsonObject.has("hostname") ? jsonObject.getString("hostname") : null;
                ip = jsonObject.has("ip") ? jsonObject.getString("ip") : null;
                port = jsonObject.getInt("port");
                secure = jsonObject.getBoolean("isSecure");
            } catch (JSONException e) {
                Logger.error("Acme:Server", "Error parsing JSON " + jsonObject);
            }

            return new ServerInfo(host, ip, port, secure);
        } else {
            return null;
        }
    }

    /**
     * Entries that parse to null are dropped. A non-object element ends the loop, keeping the
     * servers already collected.
     */
    public static List<ServerInfo> parseAll(JSONArray jsonArray) {
        List<ServerInfo> servers = new ArrayList<>();

        try {
            for(int x = 0; x < jsonArray.length(); ++x) {
                ServerInfo r = parse(jsonArray.getJSONObject(x));
                Logger.error("Server", "Parse result", jsonArray.getJSONObject(x).toString(), r + "");
                if (r != null) {
                    servers.add(r);
                }
            }
        } catch (JSONException e) {
            Logger.error("Acme:Server", "Error parsing JSON " + jsonArray);
        }

        return servers;
    }

    @Override
    public String toString() {
        return this.hostname + " " + this.ip + " " + this.port + " " + this.secure;
    }
}
