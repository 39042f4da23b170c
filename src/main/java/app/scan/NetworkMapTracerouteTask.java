/*
 * Traces each configured target one after another and reports, for each target, a list of hop
 * addresses. The constructor copies the targets into pendingTargets. execute calls traceNextHop,
 * which takes the first target, runs a TraceRoute, and from its callback reports the result and
 * calls itself again, so only one trace runs at a time and the task finishes once the list is
 * empty. Each result is first turned into numbered text lines by buildTraceText, then an IPv4
 * pattern takes one address from each line, or "*" where none is found.
 */
package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.TraceRoute;
import app.task.BaseTask2;

public class NetworkMapTracerouteTask extends BaseTask2 {
    private final DiscoveryConfig settings;

    /**
     * Drained from the front by traceNextHop; an empty list is the completion condition.
     */
    List<DiscoveryConfig.ScanTarget> pendingTargets = new ArrayList<>();

    public NetworkMapTracerouteTask(Context context, ScanConfig listener, DiscoveryConfig settings) {
        super(context, listener, "NetworkMapTracerouteTask");
        this.settings = settings;

        pendingTargets.addAll(settings.getTraceTargets());
    }

    private String buildTraceText(TraceRoute.TraceResult result) {
        StringBuilder text = new StringBuilder();

        for(int index = 0; index < result.hops.length; index++) {
            TraceRoute.Hop hop = result.hops[index];

            if(hop == null) {
                // A null slot has no hopIndex, so its position index+1 stands in for it; with
                // reachedHop 3, the slot at index 3 (hop 4) ends the loop.
                if((index + 1) > result.reachedHop) {
                    break;
                }

                text.append((index + 1)).append(": *");
            } else {
                if(hop.hopIndex > result.reachedHop) {
                    break;
                }

                text.append(hop.hopIndex).append(": ").append(hop.address).append("\t");

                if(hop.latency == -1) {
                    text.append("*");
                } else {
                    text.append(hop.latency).append("ms");
                }
            }

            // Newlines go only between lines, but an early break can leave a trailing newline.
            // String.split drops the resulting empty last piece, while an entirely empty text
            // still splits into one empty line.
            if(index < result.hops.length - 1) {
                text.append("\n");
            }
        }

        return text.toString();
    }

    private void traceNextHop() {
        if(pendingTargets.size() == 0) {
            finish(true);

            return;
        }

        DiscoveryConfig.ScanTarget target = pendingTargets.remove(0);

        TraceRoute tracer = new TraceRoute(target.address, target.maxHops, settings.getTraceTimeoutMs(), new GarnoLixCallback<TraceRoute.TraceResult>() {
            @Override
            public void onResponse(TraceRoute.TraceResult result) {
                // A cancelled task drops the result and stops the chain without calling finish.
                if(isCancelled()) {
                    return;
                }

                String text = buildTraceText(result);
                List<String> ips = new ArrayList<>();

                // Matches the first dotted IPv4 address on each line. A line without one, such as
                // a "*" line or one holding an IPv6 address, adds "*", so the list keeps one entry
                // per line.
                for(String line : text.split("\n")) {
                    Matcher matcher = Pattern.compile("(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)").matcher(line);

                    if(matcher.find()) {
                        ips.add(matcher.group());
                    } else {
                        ips.add("*");
                    }
                }

                // Abort is checked after parsing but before reporting, so an aborted task reports
                // nothing more and traces no further targets.
                if(isAborted()) {
                    finish(false);
                    return;
                }

                getConfig().onTracerouteResult(target.address, target.index, ips);

                traceNextHop(); // Continue with the next pending target
            }
        }, null);

        tracer.start();
    }

    @Override
    protected void execute() {
        if(isCancelled()) {
            return;
        }

        traceNextHop();
    }
}
