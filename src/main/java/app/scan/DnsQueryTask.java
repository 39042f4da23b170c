package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.WorkerThread;

import i5.f1_2;
import i5.k0_2;
import i5.k_2;
import i5.x_2;
import i5.y_2;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import task.BaseTask2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resolves one hostname against one configured server and reports the addresses next to the
 * expected result.
 */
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
                    queryResult.actualResults = new ArrayList<>();

                    // The server has to resolve first; if it does not, nothing is reported, yet
                    // the task still finishes with success.
                    x_2 resolver = new x_2(params.getDnsQueryServer(), DnsQueryTask.this.getContext());
                    resolver.h(InetAddress.getByName(params.getDnsQueryServer()));
                    f1_2 lookup = new f1_2(params.getDnsQueryHostname(), 1, DnsQueryTask.this.getContext());
                    lookup.f(resolver);
                    k_2[] records = lookup.j();
                    if(records != null && records.length > 0) {
                        for(int i=0;i<records.length;i++) {
                            // Assumes every record from the type 1 lookup is a y_2 carrying an
                            // address.
                            y_2 a = (y_2) records[i];
                            String address = a.V().getHostAddress();
                            queryResult.actualResults.add(address);
                        }
                    }

                    // Cancellation is checked only after the query has run, and then the result is
                    // not reported.
                    if(DnsQueryTask.this.isCancelled()) {
                        DnsQueryTask.this.finish(false);
                        return;
                    }
                    DnsQueryTask.this.getReporter().reportDnsQuery(queryResult);
                } catch (UnknownHostException | k0_2 e) {
                    e.printStackTrace();
                }
                // Reached after the catch too, so a failed query still ends as success, with
                // nothing reported.
                DnsQueryTask.this.finish(true);
            }
        }.start();
    }

    public class DnsQueryResult {
        String server;
        String urlToResolve;
        String expectedResult;
        ArrayList<String> actualResults;

        public JSONObject toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put("server", server);
                obj.put("urlToResolve", urlToResolve);
                obj.put("expectedResult", expectedResult);
                JSONArray array = new JSONArray();
                // Throws if actualResults is null, which is the case until run has set it.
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
