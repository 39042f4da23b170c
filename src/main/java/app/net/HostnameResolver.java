/*
 * Performs reverse DNS lookups for dotted IPv4-style addresses against one given DNS server, on a
 * single background worker. start() walks the addresses in order and builds each in-addr.arpa name
 * with reverseName. It queries PTR records through dnsjava with a fresh resolver per address and
 * stores each PTR answer's target name under its address. When the loop ends, the whole map goes
 * to the callback, and addresses that got no answer are simply absent from it.
 */
package app.net;

import android.content.Context;
import android.os.SystemClock;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.WorkerThread;

import org.xbill.DNS.Lookup;
import org.xbill.DNS.TextParseException;
import org.xbill.DNS.Record;
import org.xbill.DNS.SimpleResolver;
import org.xbill.DNS.PTRRecord;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostnameResolver {

    private Collection<String> hostnames;
    private Context context;

    private String server;
    /**
     * Filled only by the worker thread in start(). Each entry holds a one-element list, so a later
     * PTR answer for the same address replaces an earlier one.
     */
    private Map<String,List<String>> results = new HashMap<>();

    GarnoLixCallback<Map<String,List<String>>> callback;

    public HostnameResolver(Context context, Collection<String> hostnames, String server,
            GarnoLixCallback<Map<String, List<String>>> callback) {
        this.hostnames = hostnames;
        this.server = server;
        this.callback = callback;
    }

    static String reverseName(String ipv4) {
        String addr = ipv4;
        String[] ptrParts = addr.split("\\.");
        return ptrParts[3] + "." + ptrParts[2] + "." + ptrParts[1] + "." + ptrParts[0] + ".in-addr.arpa";
    }

    public void start()
    {
        new WorkerThread() {
            @Override
            public void run() {
                long started = SystemClock.uptimeMillis();
                Logger.error("HostnameResolver", "STARTED");
                for(String address : hostnames)
                {
                    // Addresses without any dot, such as bare hostnames, are skipped before the
                    // split below.
                    if (address.indexOf('.') == -1)
                        continue;
                    // Entries with fewer than four dotted parts cannot be reversed and are skipped.
                    if (address.split("\\.").length < 4)
                        continue;
                    try {
                        SimpleResolver resolver = null;
                        resolver = new SimpleResolver(server);
                        // The timeout is 0 seconds plus 100 milliseconds per query, so an
                        // unresponsive server costs about that much for each address.
                        resolver.setTimeout(0, 100);
                        resolver.setAddress(InetAddress.getByName(server));

                        // 12 = PTR record type
                        Lookup lookup = new Lookup(reverseName(address), 12);
                        lookup.setResolver(resolver);
                        Record[] results = lookup.run();

                        // lookup.run() returns null when the lookup does not succeed, so this
                        // guard covers both failure and an empty answer.
                        if (results != null && results.length > 0) {
                            for (int i = 0; i < results.length; i++) {
                                if (results[i] instanceof PTRRecord) {
                                    PTRRecord record = (PTRRecord) results[i];
                                    List<String> value = new ArrayList<>();
                                    value.add(record.getTarget().toString());
                                    HostnameResolver.this.results.put(address, value);
                                }
                            }
                        }
                    }
                    catch (UnknownHostException|TextParseException e)
                    {
                        // A bad server name or an unparsable reverse name skips only this address;
                        // the loop goes on with the next one.
                        e.printStackTrace();
                    }
                }
                Logger.error("HostnameResolver", "DONE: " + (SystemClock.uptimeMillis() - started)
                        + " " + results.size());
                // Invoked from the worker thread once every address has been tried, even when the
                // map is empty.
                callback.onResponse(results);
            }
        }.start();
    }
}
