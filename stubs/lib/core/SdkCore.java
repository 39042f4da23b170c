package core;

import java.util.UUID;

import app.httpapi.HttpApi;

/**
 * Stand-in for the network-analysis SDK's core singleton (the SDK is not served by any registry):
 * it holds the cloud client and the device id, and sends errors it is told of to the cloud.
 */
public class SdkCore {
    private static final SdkCore INSTANCE = new SdkCore();

    private HttpApi httpApi;
    private UUID deviceId;

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public void setHttpApi(HttpApi httpApi) {
        this.httpApi = httpApi;
    }

    public void setDeviceId(UUID deviceId) {
        this.deviceId = deviceId;
    }

    public void reportError(Exception error) {
        if (httpApi != null && deviceId != null) {
            httpApi.trackClientException(deviceId, true, String.valueOf(error));
        }
    }
}
