/*
 * Collects a snapshot of the current Wi-Fi connection and of nearby access points. scan fetches
 * DHCP data, connection info and the last scan results, stores the connectivity manager in a
 * static field, and passes the data to the constructor. The constructor fills one WifiApInfo for
 * the current network from DHCP and connection data and gathers DNS servers by a method that
 * depends on the Android version. It then wraps every scan result in a WifiApInfo. The current
 * network's object is reused for the scan result with its BSSID, so it can appear both as
 * getCurrent() and in getScanResults().
 */
package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WifiScanInfo {
    private static ConnectivityManager connectivityManager;

    public static String intToIp(int i) {

        return ( i & 0xFF)+ "." +
                (( i >> 8 ) & 0xFF) + "." +
                (( i >> 16 ) & 0xFF) + "." +
                ( i >> 24 & 0xFF) ;
    }

    public static WifiScanInfo scan(Context context) {
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The constructor reads this static field for the DNS lookup on Android O and later. A
        // WifiScanInfo built directly, before scan has run in the process, skips that lookup.
        connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<ScanResult> results;
        try {
            results = manager.getScanResults();
        } catch (Exception ex) {
            // Any failure reading scan results is replaced by an empty list.
            results = new ArrayList<>();
        }

        return new WifiScanInfo(manager.getDhcpInfo(), manager.getConnectionInfo(), results);
    }

    /**
     * Describes one access point. -1, null and false mean not set. The Known flags tell whether
     * the matching boolean was actually read, since those values are only taken from Android M on.
     */
    public class WifiApInfo {
        public String ipAddress = null;
        public String netmask = null;
        public String gateway = null;
        public int leaseDuration = -1;
        public Set<String> dnsServers = new HashSet<>();

        public int signalStrength = -1;
        public int linkSpeed = -1;

        public String frequencyMhz = null;
        public String channelWidth = null;
        public String capabilities = null;

        public String security = null;
        public boolean wpsKnown = false;
        public boolean wpsAvailable = false;

        public int wifiChannel = -1;
        public int lollipopFrequency = -1;
        public int marshmallowFrequency = -1;
        public int centerFreq0 = -1;
        public int centerFreq1 = -1;

        public boolean is80211mcResponderKnown = false;
        public boolean is80211mcResponder = false;
        public boolean isPasspointNetworkKnown = false;
        public boolean isPasspointNetwork = false;

        public String ssid = null;
        public String bssid = null;

        private void populateFromScan(ScanResult scanResult) {
            ssid = scanResult.SSID;
            bssid = scanResult.BSSID;
            frequencyMhz = scanResult.frequency + " MHz";
            lollipopFrequency = scanResult.frequency;
            // Upper-casing makes the checks below case-insensitive.
            capabilities = scanResult.capabilities.toUpperCase();

            // WEP is tested first, and WPA2 before WPA because "WPA2" also contains "WPA".
            // "[WPA2-PSK-CCMP][ESS]" gives WPA2, and a bare "[ESS]" gives Other/Open.
            if (capabilities.contains("WEP")) {
                security = "WEP";
            } else if (capabilities.contains("WPA2")) {
                security = "WPA2";
            } else if (capabilities.contains("WPA")) {
                security = "WPA";
            } else {
                security = "Other/Open";
            }

            wpsKnown = true;
            wpsAvailable = capabilities.contains("WPS");

            // The lollipop and marshmallow fields both receive the same frequency value.
            marshmallowFrequency = scanResult.frequency;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                is80211mcResponderKnown = true;
                isPasspointNetworkKnown = true;
                is80211mcResponder = scanResult.is80211mcResponder();
                isPasspointNetwork = scanResult.isPasspointNetwork();

                centerFreq0 = scanResult.centerFreq0;
                centerFreq1 = scanResult.centerFreq1;
                // Widths not listed here keep channelWidth null.
                switch (scanResult.channelWidth) {
                    case ScanResult.CHANNEL_WIDTH_20MHZ:
                        channelWidth = "20 MHz";
                        break;
                    case ScanResult.CHANNEL_WIDTH_40MHZ:
                        channelWidth = "40 MHz";
                        break;
                    case ScanResult.CHANNEL_WIDTH_80MHZ:
                        channelWidth = "80 MHz";
                        break;
                    case ScanResult.CHANNEL_WIDTH_160MHZ:
                        channelWidth = "160 MHz";
                        break;
                    case ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ:
                        channelWidth = "80 MHz + 80 MHz";
                        break;
                }
            }


            // When this object is the current network, the scan's level replaces the RSSI taken
            // from WifiInfo.
            signalStrength = scanResult.level;
        }

        /**
         * Keys with a null value are left out, because org.json removes a mapping when put
         * receives null. Numeric fields still appear, with -1 when unset.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            JSONArray dnsJson = new JSONArray();

            for (String dns : dnsServers) {
                dnsJson.put(dns);
            }

            try {
                json.put("ipAddress", ipAddress);
                json.put("netMask", netmask);
                json.put("gatewayIpAddress", gateway);
                json.put("leaseDuration", leaseDuration);
                json.put("dnsServerList", dnsJson);

                json.put("signalStrength", signalStrength);

                json.put("linkSpeed", linkSpeed);

                json.put("frequency", frequencyMhz);
                json.put("channelWidth", channelWidth);
                json.put("capabilities", capabilities);

                json.put("security", security);
                json.put("wpsKnown", wpsKnown);
                json.put("wpsAvailable", wpsAvailable);
                json.put("wifiChannel", wifiChannel);
                json.put("lollipopFrequency", lollipopFrequency);
                json.put("marshmallowFrequency", marshmallowFrequency);
                json.put("centerFreq0", centerFreq0);
                json.put("centerFreq1", centerFreq1);
                json.put("ssid", ssid);
                json.put("bssid", bssid);

                json.put("is80211mcResponderKnown", is80211mcResponderKnown);
                json.put("is80211mcResponder", is80211mcResponder);
                json.put("isPasspointNetworkKnown", isPasspointNetworkKnown);
                json.put("isPasspointNetwork", isPasspointNetwork);

                // fixed is true in every object produced here.
                json.put("fixed", true);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return json;
        }
    }

    private WifiApInfo currentNetwork = null;
    private List<WifiApInfo> scanResults = new ArrayList<>();

    public String gateway = null;
    public String ipAddress = null;


    /**
     * wifiInfo and dhcpInfo are dereferenced right away. scanResults may be null, which leaves the
     * list empty.
     */
    public WifiScanInfo(DhcpInfo dhcpInfo, WifiInfo wifiInfo, Collection<ScanResult> scanResults) {
        currentNetwork = new WifiApInfo();
        currentNetwork.ssid = wifiInfo.getSSID();
        currentNetwork.bssid = wifiInfo.getBSSID();
        currentNetwork.signalStrength = wifiInfo.getRssi();
        // Unlike populateFromScan, this stores the bare number without " MHz". If the current
        // network is also among the scan results, it is replaced by the "2412 MHz" form.
        currentNetwork.frequencyMhz = Integer.toString(wifiInfo.getFrequency());

        ipAddress = intToIp(dhcpInfo.ipAddress);
        currentNetwork.ipAddress = ipAddress;

        gateway = intToIp(dhcpInfo.gateway);
        currentNetwork.gateway = gateway;

        currentNetwork.linkSpeed = wifiInfo.getLinkSpeed();

        currentNetwork.netmask = intToIp(dhcpInfo.netmask);

        currentNetwork.leaseDuration = dhcpInfo.leaseDuration;

        // A zero DNS address means unset and is skipped.
        if (dhcpInfo.dns1 != 0) {
            currentNetwork.dnsServers.add(intToIp(dhcpInfo.dns1));
        }
        if (dhcpInfo.dns2 != 0) {
            currentNetwork.dnsServers.add(intToIp(dhcpInfo.dns2));
        }

        // On Android O and later, DNS servers come from the link properties of each connected
        // Wi-Fi network; older versions read net.dns1 to net.dns4 through reflection. A failure on
        // either path leaves only the DHCP entries. dnsServers is a set, so an address from both
        // sources is kept once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                if (connectivityManager != null) {
                    Network[] networks = connectivityManager.getAllNetworks();
                    for (Network network : networks) {
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                        if (networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                            List<InetAddress> dns = linkProperties.getDnsServers();
                            for (InetAddress inetAddress : dns) {
                                String ipAsString = inetAddress.getHostAddress();
                                currentNetwork.dnsServers.add(ipAsString);
                            }
                        }
                    }

                }
            } catch (Exception ex) {

            }
        }

        else {
            try {
                Class<?> systemPropertiesClazz = Class.forName("android.os.SystemProperties");
                Method get = systemPropertiesClazz.getMethod("get", new Class[]{String.class});
                String[] propertyKeys = new String[]{
                        "net.dns1", "net.dns2", "net.dns3", "net.dns4"
                };

                for (String key : propertyKeys) {
                    // get is a static method, so invoke receives null as its target; empty values
                    // are skipped.
                    String value = (String) get.invoke(null, key);
                    if (value != null && value.length() > 0) {
                        currentNetwork.dnsServers.add(value);
                    }
                }
            } catch (Exception ex) {

            }
        }

        if (scanResults != null) {
            for (ScanResult scanResult : scanResults) {
                // Matching is an exact string comparison with the current BSSID. A match reuses
                // currentNetwork, so populateFromScan overwrites its ssid, bssid, frequency and
                // signal strength with scan values.
                WifiApInfo info = scanResult.BSSID.equals(wifiInfo.getBSSID()) ? currentNetwork : new WifiApInfo();
                info.populateFromScan(scanResult);
                this.scanResults.add(info);
            }
        }
    }


    /**
     * The list also holds the current network's object when it was found among the scan results.
     */
    public List<WifiApInfo> getScanResults() {
        return scanResults;
    }

    public WifiApInfo getCurrent() {
        return currentNetwork;
    }
}
