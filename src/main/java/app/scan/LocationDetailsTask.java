/*
 * Runs one location lookup through the SDK's LocationHelper and passes the returned key-to-number
 * map to the scan config, finishing the task inside the helper's callback. The callback checks
 * isAborted first, so an aborted task finishes with false and the map is neither stored nor
 * reported.
 */
package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.helpers.LocationHelper;

import java.util.Map;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.task.BaseTask2;

public class LocationDetailsTask extends BaseTask2 {
    private Context context;
    private DiscoveryConfig settings;

    private Map<String, Double> locations;

    public LocationDetailsTask(Context context, ScanConfig listener, DiscoveryConfig settings) {
        super(context, listener, "LocationDetailsTask");
        this.context = context;
        this.settings = settings;
    }

    @Override
    protected void execute() {
        new LocationHelper(context, new GarnoLixCallback<Map<String, Double>>() {
            @Override
            public void onResponse(Map<String, Double> infos) {
                if(isAborted()) {
                    finish(false);
                    return;
                }

                // The map is stored in the field as well as forwarded to the config.
                locations = infos;

                getConfig().onLocationDetails(locations);
                finish(true);
            }
        }).fetch();
    }
}
