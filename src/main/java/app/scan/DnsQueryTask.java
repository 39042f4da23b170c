/*
 * Sends one address query for the configured hostname to the configured DNS server on a worker
 * thread. It collects every returned address as text and reports them, together with the server
 * and expected result, in a DnsQueryResult. The task finishes successfully unless cancellation is
 * seen once the lookup has returned; a thrown UnknownHostException or TextParseException also ends
 * in a successful finish, with no report.
 */
package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.WorkerThread;

import org.xbill.DNS.Lookup;
import org.xbill.DNS.TextParseException;
import org.xbill.DNS.Record;
import org.xbill.DNS.SimpleResolver;
import org.xbill.DNS.ARecord;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.task.BaseTask2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DnsQueryTask extends BaseTask2 {

    private final DiscoveryConfig params;

    public DnsQueryTask(Context context, ScanConfig callback, DiscoveryConfig params) {
        super(context, callback, "DNSQueryTask");
        this.params = params;
    }

    @Override
    protected void execute() {
        if(isFinished()) {
            return;
        }
        new WorkerThread() {
            @Override
            public void run() {
                try {
                    DnsQueryResult queryResult = new DnsQueryResult();
                    queryResult.server = params.getDnsQueryServer();
                    queryResult.expectedResult = params.getDnsQueryExpectedResult();
                    queryResult.urlToResolve = params.getDnsQueryHostname();
                    // Starts empty, so a query that returns nothing reports an empty list rather
                    // than null.
                    queryResult.actualResults = new ArrayList<>();

                    SimpleResolver resolver = new SimpleResolver(params.getDnsQueryServer());
                    // Both building the resolver and resolving its address can throw
                    // UnknownHostException, which skips the report but still finishes
                    // successfully.
                    resolver.setAddress(InetAddress.getByName(params.getDnsQueryServer()));
                    Lookup lookup = new Lookup(params.getDnsQueryHostname(), 1);
                    lookup.setResolver(resolver);
                    Record[] records = lookup.run();
                    if(records != null && records.length > 0) {
                        for(int i=0;i<records.length;i++) {
                            // Assumes every record from the type 1 lookup is a ARecord carrying an
                            // address.
                            ARecord a = (ARecord) records[i];
                            String address = a.getAddress().getHostAddress();
                            queryResult.actualResults.add(address);
                        }
                    }

                    // Cancellation is checked only after the lookup returns, so a cancelled task
                    // still waits for the query before finishing unsuccessfully without a report.
                    if(DnsQueryTask.this.isCancelled()) {
                        DnsQueryTask.this.finish(false);
                        return;
                    }
                    DnsQueryTask.this.getReporter().reportDnsQuery(queryResult);
                } catch (UnknownHostException | TextParseException e) {
                    e.printStackTrace();
                }
                DnsQueryTask.this.finish(true);
            }
        }.start();
    }

    /**
     * Holds one query's inputs and outputs; the worker thread above fills its fields directly.
     */
    public class DnsQueryResult {
        String server;
        String urlToResolve;
        String expectedResult;
        ArrayList<String> actualResults;

        /**
         * Builds an object with the keys server, urlToResolve, expectedResult and actualResults,
         * the last as an array in collected order, so two answers give a two-element array. On a
         * JSONException the trace is printed and the partly filled object is returned.
         */
        public JSONObject toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put("server", server);
                obj.put("urlToResolve", urlToResolve);
                obj.put("expectedResult", expectedResult);
                JSONArray array = new JSONArray();
                for (String s : actualResults) {
                    array.put(s);
                }
                obj.put("actualResults", array);
            } catch(JSONException ex) {
                ex.printStackTrace();
            }
            return obj;
        }
    }

}
