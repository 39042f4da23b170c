package app.model;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import app.httpapi.HttpApi;
import app.net.Logger;
import app.net.TcpProbe;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.GarnoLixProxyHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.channel.MessageChannel;
import app.config.ClientConfig;

/**
 * Proxy session that reports connection state to an optional GarnoLixProxyHandler and answers
 * server requests to probe TCP endpoints from the device's network.
 */
public class ProxyClient extends SessionClient {
    /**
     * Forwards a disconnect to the handler; a null handler is tolerated because setHandler may be
     * called late or never.
     */
    private final SessionClient.DisconnectListener disconnectListener = new DisconnectListener() {
        @Override
        public void onDisconnected2() {
            if (handler != null) {
                handler.onDisconnected();
            }
        }
    };
    private GarnoLixProxyHandler handler;
    private Context context2;

    /**
     * The context is kept separately so testDefaultGateway can reach the Wi-Fi service.
     */
    public ProxyClient(Context context, ClientConfig cfg, HttpApi api, String resName, UUID uuid) {
        super(context, cfg, api, resName, uuid, "ProxyClient");
        this.context2 = context;
        addDisconnectListener(disconnectListener);
    }


    @Override
    protected void connectTo(ServerInfo gateway) {
        super.connectTo(gateway);

        // Handlers are registered on each connectTo, after the base class has set up the session
        // whose channel they use.
        session.channel.register("test-endpoint", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                // Payload order is host, port, secure; a shorter list or other types throw here
                // before any probe starts.
                String host = (String) data.get(0);
                int port = (Integer) data.get(1);
                boolean secure = (Boolean) data.get(2);
                testEndpoint(host, port, secure, false);
            }
        });

        session.channel.register("test-default-gateway", new MessageChannel.MessageHandler() {
            @Override
            public void handle(List<Object> data, GarnoLixCallback<List<Object>> callback) {
                testDefaultGateway();
            }
        });

    }


    /**
     * Probes with a 5000 ms timeout and replies only when the endpoint is reachable, so the server
     * hears nothing for a failed or hijacked probe. The defaultGateway flag only selects which
     * message name is sent.
     */
    private void testEndpoint(final String host, final int port, final boolean secure, final boolean defaultGateway) {
        Logger.debug("ProxyClient", "TEST-ENDPOINT: " + host + " " + port + " " + secure);
        new TcpProbe(host, port, 5000, true, new TcpProbe.Callback() {
            @Override
            public void onResult(boolean available, boolean hijacked) {
                Logger.debug("ProxyClient", "Endpoint test: " + available);
                if (available) {
                    List<Object> details = new ArrayList<>();
                    details.add(host);
                    details.add(port);
                    details.add(secure);
                    // Details keep the same host, port, secure order as the request payload.
                    if (defaultGateway) session.channel.send("default-gateway-available", details);
                    else session.channel.send("endpoint-available", details);
                }
            }
        });
    }

    private void testDefaultGateway() {
        Logger.debug("ProxyClient", "TEST-DEFAULT-GATEWAY");
        WifiManager wm = (WifiManager) context2.getSystemService(Context.WIFI_SERVICE);
        // The gateway comes from DHCP as an int and is formatted as a dotted IPv4 string.
        String deviceIP = Formatter.formatIpAddress(wm.getDhcpInfo().gateway);
        // Four probes run independently, so replies can arrive in any order and any subset may
        // come back.
        testEndpoint(deviceIP, 80, false, true);
        testEndpoint(deviceIP, 8080, false, true);
        testEndpoint(deviceIP, 443, true, true);
        testEndpoint(deviceIP, 8443, true, true);
    }

    @Override
    public void connect(final GarnoLixCallback<Boolean> callback) {
        // Without a handler the connection is refused outright and reported as false.
        if (handler == null) {
            callback.onResponse(false);
        } else {
            handler.onConnecting();
            super.connect(new GarnoLixCallback<Boolean>() {
                @Override
                public void onResponse(Boolean connected) {
                    if (connected) {
                        handler.onConnected();
                    } else {
                        handler.onDisconnected();
                    }
                    // The handler is notified before the caller; the caller's callback may be
                    // null.
                    if (callback != null) callback.onResponse(connected);
                }
            });
        }
    }

    /**
     * May be set at any time; later state changes go to the newest handler.
     */
    public void setHandler(GarnoLixProxyHandler handler) {
        this.handler = handler;
    }



}
