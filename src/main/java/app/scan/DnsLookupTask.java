/*
 * Runs one lookup per configured DNS entry on a worker thread. Each lookup follows the entry's
 * alias chain, asks for the final name's address records, and reports the collected text with the
 * entry's server and label. An entry may name its own server; without one, the library's default
 * resolver is used. Entries run in order, and the task finishes once after the loop,
 * unsuccessfully only when cancellation stopped it.
 */
package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.WorkerThread;

import org.xbill.DNS.CNAMERecord;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.TextParseException;
import org.xbill.DNS.Record;
import org.xbill.DNS.SimpleResolver;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.Logger;
import app.task.BaseTask2;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class DnsLookupTask extends BaseTask2 {

    private Context context;
    private final DiscoveryConfig params;

    public DnsLookupTask(Context context, ScanConfig callback, DiscoveryConfig params) {
        super(context, callback, "DNSLookupTask");
        this.context = context;
        this.params = params;
    }

    @Override
    protected void execute() {
        if(isFinished()) {
            return;
        }
        // An empty entry list finishes successfully without starting the worker thread.
        if(params.getDnsLookupEntries().size() == 0) {
            finish(true);
            return;
        }
        new WorkerThread() {
            @Override
            public void run() {
                boolean error = false;
                for(DiscoveryConfig.DnsEntry entry : params.getDnsLookupEntries()) {
                    // Cancellation is checked before each entry, so entries already handled stay
                    // reported and the rest are skipped.
                    if(DnsLookupTask.this.isCancelled()) {
                        error = true;
                        break;
                    }
                    // For an entry named h, the text starts with h, a tab, IN, a tab, A and a
                    // newline, then gains one line per alias and address record found.
                    StringBuilder sb = new StringBuilder();
                    sb.append(entry.hostname).append("\tIN\tA\n");
                    try {
                        SimpleResolver resolver = null;
                        if(entry.server != null) {
                            Logger.error("plzplz", entry.server);
                            resolver = new SimpleResolver(entry.server);
                            resolver.setAddress(InetAddress.getByName(entry.server));
                        }
                        String hostname = entry.hostname;
                        Record[] records;
                        // follow the alias chain (record type 5) before asking for the address (type 1)
                        do {
                            Lookup lookup = new Lookup(hostname, 5);
                            if(resolver != null) {
                                lookup.setResolver(resolver);
                            }
                            // run returns null when nothing is found, which ends the loop just as
                            // an empty array does.
                            records = lookup.run();
                            if(records != null) {
                                for(Record record: records) {
                                    // Every record from the type 5 lookup is cast to CNAMERecord; the
                                    // last record's target becomes the next name to ask about.
                                    CNAMERecord aliasRecord = (CNAMERecord) record;
                                    hostname = aliasRecord.getTarget().toString();
                                    sb.append(record.toString()).append("\n");
                                }
                            }
                        } while(records != null && records.length > 0);
                        // Example: if a is an alias of b and b has no alias, the loop asks about
                        // a, moves on to b, gets no records and stops; this address query is then
                        // made for b.
                        Lookup lookup = new Lookup(hostname, 1);
                        if(resolver != null) {
                            lookup.setResolver(resolver);
                        }
                        records = lookup.run();
                        // A null result adds no lines, so the report keeps only the header and any
                        // alias lines.
                        if(records != null) {
                            for(Record record: records) {
                                sb.append(record.toString()).append("\n");
                            }
                        }
                    } catch(TextParseException ex) {
                        ex.printStackTrace();
                    } catch(UnknownHostException e) {
                        // An unresolvable server address skips the report for that entry; a TextParseException
                        // failure still reports the partial text.
                        e.printStackTrace();
                        continue;
                    }
                    String result = sb.toString();
                    DnsLookupTask.this.getReporter().reportDnsLookup(entry.hostname, result, entry.server, entry.label);
                }
                // Entries skipped because their server could not be resolved do not set the error
                // flag, so the task still succeeds.
                DnsLookupTask.this.finish(!error);
            }
        }.start();
    }
}
