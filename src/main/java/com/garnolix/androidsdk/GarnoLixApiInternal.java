/*
 * Runs one network analysis or health check at a time against the analysis service. A run starts
 * in runAnalysis or runQuickAnalysis and passes local checks in startAnalysisChecks. It then moves
 * through fetchAnalysisConfig, AnalysisConfigCallback, beginAnalysis, requestAnalysisId and
 * AnalysisIdCallback before runAnalysisTasks builds and starts the task tree. Tree completion, the
 * timeout timer and destroy all end in finishAnalysis. The analysisRunning, terminated,
 * analysisHandler and analysisId fields are the shared state each path checks. The wake lock taken
 * in beginAnalysis is released in finishAnalysis, or once the HTTP client reports its data
 * persisted.
 */
package com.garnolix.androidsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Keep;

import app.model.DiscoveryConfig;
import app.model.LiveViewClient;
import app.model.ProxyClient;
import app.model.RemoteControlClient;
import app.model.ScanConfig;

import app.httpapi.HttpApi;

import app.net.Logger;
import net.NetworkCheckTask;
import app.net.WifiScanInfo;

import app.scan.ArpDiscoveryTask;
import app.scan.ArpHostnameTask;
import app.scan.BroadcastDiscoveryTask;
import app.scan.ConnectivityCheckTask;
import app.scan.DnsLookupTask;
import app.scan.DnsQueryTask;
import app.scan.DynamicPingBlasterTargetResolverTask;
import app.scan.HnapInformationTask;
import app.scan.HttpDeviceDiscoveryTask;
import app.scan.IdentifyTask;
import app.scan.LocalDevicePingBlasterTask;
import app.scan.LocationDetailsTask;
import app.scan.MtrTask;
import app.scan.NetworkMapTracerouteTask;
import app.scan.NsdServiceDiscoveryTask;
import app.scan.NsdTask;
import app.scan.PingBlasterTask;
import app.scan.RouterHttpTask;
import app.scan.SpeedTestTask;
import app.scan.SsdpQueryTask;
import app.scan.StatusObjectFetchTask;
import app.scan.TcpPortCheckTask;
import app.scan.TracerouteTask;
import app.scan.UdpPortCheckTask;
import app.scan.UdpSessionTimeoutTask;
import app.scan.WanSoapTask;
import app.scan.WifiScanTask;

import app.config.ClientConfig;

import app.task.SerialTaskGroup;
import app.task.TaskGroup;
import app.task.TaskThread;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Coordinates one network analysis run at a time: builds the task tree, owns the timers, receivers
 * and wake lock, and reports to a single active GarnoLixAnalysisHandler.
 */
class GarnoLixApiInternal {
  /**
   * Persistent client store: holds the user id and the per-key registration flag.
   */
  private final ClientConfig prefs;
  private final Context context;
  private final String apiKey;
  private final UUID userId;
  /**
   * Key/value pairs set through addStatusObject and handed to each StatusObjectFetchTask; they
   * stay across runs until clearStatusObjects.
   */
  private Map<String, String> statusObjects;
  /**
   * Extra IPs for the next local ping blaster; runAnalysisTasks hands this list to the task and
   * starts a new one, so each list is used by at most one run.
   */
  private List<String> customIps;
  private HttpApi apiClient;

  /**
   * Handler of the current run. beginAnalysis compares against it to tell a first start from a
   * retry, and finishAnalysis clears it.
   */
  GarnoLixAnalysisHandler analysisHandler;
  /**
   * True from beginAnalysis or startHealthCheck until finishAnalysis or the health check reset. It
   * refuses overlapping runs and lets finishAnalysis act once.
   */
  private boolean analysisRunning;

  private Runnable timeoutTask;
  private Runnable progressTask;
  private Runnable healthCheckTimeoutTask;
  private Runnable healthCheckProgressTask;
  private long analysisStartTime;
  /**
   * Default run length in ms, 270000 (4.5 minutes), until beginAnalysis replaces it with the
   * config's maximum scan time; a float so the progress fraction divides without truncation.
   */
  private float analysisTimeoutMillis = 270000.0F;

  /**
   * Partial wake lock, non-null only while held; acquireWakeLock and releaseWakeLock keep at most
   * one.
   */
  private PowerManager.WakeLock wakeLock;

  private String selfHelpUrl = null;

  /**
   * Tasks registered through addTask; taskCompleteCallback removes a task when it reports
   * completion, and those left are cancelled on termination or Wi-Fi loss.
   */
  private Set<TaskThread> pendingTasks = new HashSet<>();

  /**
   * Random id per user-started run, set in checkNetworkAndStart and reused across config and id
   * retries and in the self-help URL.
   */
  private String runId = null;
  /**
   * Failed config attempts since the run was requested; reset in checkNetworkAndStart and capped
   * at 3 in fetchAnalysisConfig only while no run is active.
   */
  int retryCount = 0;

  private IntentFilter wifiFilter;
  private IntentFilter powerFilter;
  ScanConfig analysisManager;
  private ProxyClient pingTester;
  private LiveViewClient healthCheckRunner;
  private RemoteControlClient routerTester;

  private String analysisId = null;

  /**
   * SSID captured when the Wi-Fi receiver is registered; any later broadcast with a different SSID
   * counts as losing the network.
   */
  private String connectedSsid = null;
  /**
   * Set by startAnalysisChecks; read when the config arrives, when placing the traceroute task and
   * when requesting the id.
   */
  boolean quickScan = false;

  /**
   * When true, power save mode stops startAnalysisChecks with a warning instead of starting.
   */
  private boolean checkBatterySaver = false;
  /**
   * Set by terminateAnalysis so pending config and id callbacks, the outer completion and
   * fetchAnalysisConfig end the run instead of retrying. It is cleared at each new run and after
   * the outer task group completes.
   */
  boolean terminated = false;
  /**
   * Handlers waiting for the HTTP client to finish sending; dataPersistedCallback drains it. The
   * health check also queues its own persisted hook here.
   */
  Set<GarnoLixAnalysisHandler> pendingHandlers = new HashSet<>();

  /**
   * Optional hook given the speed test result when that task completes.
   */
  private GarnoLixCallback<Pair<Double, Double>> locationCallback = null;

  /**
   * True between health check completion and a successful follow-up id request;
   * runHealthCheckFollowUp and abortHealthCheck act only while it is set.
   */
  private boolean healthCheckReported = false;
  /**
   * Raw JSON loaded after the built-in health check defaults; set through setHealthCheckConfig.
   */
  private String healthCheckConfig = null;

  /**
   * Shared completion hook attached by addTask. It only drops the finished task from pendingTasks,
   * under the instance lock because receivers and timers iterate that set.
   */
  private GarnoLixCallback<Pair<TaskThread, Boolean>> taskCompleteCallback = new GarnoLixCallback<Pair<TaskThread, Boolean>>() {
    @Override
    public void onResponse(Pair<TaskThread, Boolean> data) {
      synchronized (GarnoLixApiInternal.this) {
        GarnoLixApiInternal.this.pendingTasks.remove(data.first);
      }
    }
  };

  /**
   * Called by the HTTP client after sending. It notifies every deferred handler and swallows each
   * handler's exceptions so one failure cannot skip the rest. It releases the wake lock only if no
   * new run has started since.
   */
  private GarnoLixCallback<Void> dataPersistedCallback = new GarnoLixCallback<Void>() {
    @Override
    public void onResponse(Void nothing) {
      synchronized (GarnoLixApiInternal.this) {
        for (GarnoLixAnalysisHandler handler : pendingHandlers) {
          try {
            handler.onDataPersisted();
          } catch (Exception ignored) {
          }
        }
        pendingHandlers.clear();
        if (!analysisRunning) {
          releaseWakeLock();
        }
      }
    }
  };

  /**
   * On any Wi-Fi state broadcast, compares the current SSID with the one captured at registration;
   * a null connection info also counts as a mismatch. On mismatch it reports the run as lost to
   * the manager and cancels all registered tasks. It neither sets terminated nor calls
   * finishAnalysis itself.
   */
  BroadcastReceiver wifiReceiver = new GarnoLixReceiver() {
    @Override
    public void onReceiveIntent(Context context, Intent intent) {
      WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

      boolean ssidsMatches = manager.getConnectionInfo() != null && connectedSsid.equals(manager
              .getConnectionInfo().getSSID());

      if (!ssidsMatches) {
        if (analysisId != null && analysisHandler != null) {
          analysisManager.terminate("wifi-lost");
          analysisManager.finish();
        }

        for (TaskThread t : pendingTasks) {
          t.cancel();
        }
      }
    }
  };

  /**
   * Forwards only changes into power save mode; leaving it is ignored.
   */
  BroadcastReceiver powerSaveReceiver = new GarnoLixReceiver() {
    @Override
    public void onReceiveIntent(Context context, Intent intent) {
      if (((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isPowerSaveMode()) {
        analysisManager.onPowerSave();
      }
    }
  };

  /**
   * Posts all timers and retries. A no-argument Handler binds to the constructing thread's Looper,
   * so this class must be built on a thread that has one.
   */
  final Handler handler = new Handler();

  GarnoLixApiInternal(Context c, String key) {
    this(c, key, null);
  }

  /**
   * A given id is saved to prefs; otherwise prefs supplies one. All four service clients share one
   * HttpApi, whose persistence callback is dataPersistedCallback, and device registration starts
   * at once.
   */
  GarnoLixApiInternal(Context c, String key, UUID id) {
    context = c;
    apiKey = key;

    prefs = new ClientConfig(c);

    this.statusObjects = new HashMap<>();
    this.customIps = new ArrayList<>();

    if (id == null) {
      userId = prefs.getOrCreateId();
    }
    else {
      userId = id;
      prefs.saveId(id);
    }

    wifiFilter = new IntentFilter();
    wifiFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
    wifiFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
    wifiFilter.addAction(WifiManager.NETWORK_IDS_CHANGED_ACTION);

    powerFilter = new IntentFilter();
    powerFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);

    apiClient = new HttpApi(c, baseUrl(), key);
    apiClient.setCallback(dataPersistedCallback);

    analysisManager = new ScanConfig(c, prefs, apiClient, key, userId);
    pingTester = new ProxyClient(c, prefs, apiClient, key, userId);
    healthCheckRunner = new LiveViewClient(c, prefs, apiClient, key, userId);
    routerTester = new RemoteControlClient(c, prefs, apiClient, key, userId);

    registerDevice();
  }

  /**
   * Sends environment flags with the id request; permission and location flags are negated before
   * being passed. checkSelfPermission returns 0 for PERMISSION_GRANTED, so any other value means
   * missing. If the provider check throws, location services count as enabled. The reply goes to
   * AnalysisIdCallback, which calls back here after 500 ms on failure.
   */
  synchronized final void requestAnalysisId(WifiScanInfo scan, DiscoveryConfig config) {
    boolean hasLocationPermission = true;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0) {
        hasLocationPermission = false;
      }
    }

    boolean locationServicesEnabled = true;
    try {
      if (!((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
        locationServicesEnabled = false;
      }
    } catch (Exception ignored) {
    }

    boolean powerSaveModeEnabled = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isPowerSaveMode();

    apiClient.requestAnalysisId(userId, runId, quickScan, false, !hasLocationPermission,
            !locationServicesEnabled, powerSaveModeEnabled, new AnalysisIdCallback(this, scan, config));
  }

  /**
   * Builds the full task tree for one analysis and starts it. Groups are created and nested first,
   * then each task the config enables is attached to its group. Only outerParallel.start() is
   * called, so every other group is reached through nesting. Tasks passed to addTask are tracked
   * for cancellation.
   */
  final void runAnalysisTasks(WifiScanInfo scan, DiscoveryConfig config, String analysisId) {
    // Stored before the receivers are registered, because the Wi-Fi receiver and finishAnalysis
    // read it.
    this.analysisId = analysisId;
    analysisManager.setAnalysisId(analysisId);

    buildSelfHelpUrl(config, analysisId, runId);

    // Registered here and unregistered in finishAnalysis, which ignores the exception for a
    // receiver that is not registered.
    registerWifiReceiver();
    registerPowerReceiver();

    analysisManager.setLocalOnly(config.isLocalOnly());

    TaskGroup outerParallel = new TaskGroup(context, "OuterParallel");

    TaskGroup innerParallel = new TaskGroup(context, "InnerParallel");
    SerialTaskGroup dnsSerial = new SerialTaskGroup(context, "DNSSerial");
    SerialTaskGroup speedTestSerial = new SerialTaskGroup(context, "SpeedTestSerialTask");
    SerialTaskGroup localServicesDiscoverySerial = new SerialTaskGroup(context, "LocalServicesSerial");
    TaskGroup resolveParallelDiscoveredServices = new TaskGroup(context, "ResolvedServicesParallel");
    TaskGroup localServicesDiscoveryParallel = new TaskGroup(context,
            "LocalServiceDiscoveryParallel");
    TaskGroup portCheckTaskGroup = new TaskGroup(context, "PortCheckParallel");
    SerialTaskGroup directDiscoverySerialTask = new SerialTaskGroup(context,
            "DirectDiscoverySerial");
    TaskGroup arpRequiredParallelTask = new TaskGroup(context,
            "ARPRequredDiscoveryParallel");

    // outerParallel holds innerParallel, speedTestSerial and portCheckTaskGroup, plus the Wi-Fi,
    // location, MTR, network map and HNAP tasks added below. innerParallel holds dnsSerial,
    // localServicesDiscoverySerial and identify.
    outerParallel.addChild(innerParallel);
    outerParallel.addChild(speedTestSerial);
    outerParallel.addChild(portCheckTaskGroup);

    innerParallel.addChild(dnsSerial);
    innerParallel.addChild(localServicesDiscoverySerial);

    localServicesDiscoveryParallel.addChild(directDiscoverySerialTask);

    // Discovery comes before resolveParallelDiscoveredServices in this serial group; the resolve
    // tasks receive the discovery tasks as constructor arguments.
    localServicesDiscoverySerial.addChild(localServicesDiscoveryParallel);
    localServicesDiscoverySerial.addChild(resolveParallelDiscoveredServices);

    // Every group is registered so termination and Wi-Fi loss reach it through pendingTasks.
    addTask(outerParallel);
    addTask(innerParallel);
    addTask(dnsSerial);
    addTask(speedTestSerial);
    addTask(localServicesDiscoverySerial);
    addTask(resolveParallelDiscoveredServices);
    addTask(localServicesDiscoveryParallel);
    addTask(portCheckTaskGroup);
    addTask(directDiscoverySerialTask);
    addTask(arpRequiredParallelTask);

    // A failed run that is not terminated and that the manager allows to retry refetches the
    // config after 5000 ms with the same handler. beginAnalysis then sees that handler, skips the
    // start notification and wake lock, restarts the timers and asks for a new id. Any other
    // outcome finishes the run.
    outerParallel.setCompletionCallback(new GarnoLixCallback<Pair<TaskThread, Boolean>>() {
      @Override
      public void onResponse(Pair<TaskThread, Boolean> response) {
        boolean success = response.second;

        GarnoLixAnalysisHandler handler = analysisHandler;

        Logger.info("GarnoLixApi", "outerParallel finished success? " + success + " mTerminated? " + terminated);

        if (!success && !terminated && analysisManager.shouldRetryAnalysis(analysisId)) {
          // retry
          GarnoLixApiInternal.this.handler.postDelayed(new AuditFilterListener() {
            @Override
            public void onRun() {
              synchronized (GarnoLixApiInternal.this) {
                // Rechecked after the delay because a timeout or destroy may have ended the run
                // meanwhile.
                if (!terminated && analysisRunning) {
                  fetchAnalysisConfig(handler);
                }
              }
            }
          }, 5000);
        } else {
          finishAnalysis();
        }

        // Cleared after each completion so an earlier termination does not block a later run.
        terminated = false;
      }
    });

    final PingBlasterTask pingBlastTaskRef;

    TracerouteTask traceroute = null;

    // For a full scan, traceroute goes into speedTestSerial ahead of the speed test. For a quick
    // scan it goes into dnsSerial just after the DNS lookup. Local-only configs skip it.
    if (config.isTracerouteEnabled() && !config.isLocalOnly()) {
      traceroute = new TracerouteTask(context, analysisManager, config);
      addTask(traceroute);

      if (!quickScan) {
        speedTestSerial.addChild(traceroute);
      }
    }

    if (config.isSpeedTestEnabled()) {
      final SpeedTestTask speedTestTask = new SpeedTestTask(context, analysisManager, config);

      // Wired only if the location hook was set before this run's tree is built.
      if (locationCallback != null) {
        speedTestTask.setCompletionCallback(new GarnoLixCallback<Pair<TaskThread, Boolean>>() {
          @Override
          public void onResponse(Pair<TaskThread, Boolean> data) {
            locationCallback.onResponse(speedTestTask.getSpeedResult());
          }
        });
      }

      addTask(speedTestTask);
      speedTestSerial.addChild(speedTestTask);
    }

    if (config.isPingBlasterEnabled()) {
      pingBlastTaskRef = new PingBlasterTask(context, analysisManager, config);
      addTask(pingBlastTaskRef);
    } else {
      pingBlastTaskRef = null;
    }

    // The resolver is added to speedTestSerial before the ping blaster. Its hosts reach the ping
    // blaster through addHost and are dropped when the ping blaster is disabled.
    if (config.usesDynamicTargets()) {
      DynamicPingBlasterTargetResolverTask targetResolver = new
              DynamicPingBlasterTargetResolverTask(context, analysisManager, config);

      final PingBlasterTask ref = pingBlastTaskRef;

      targetResolver.setResultCallback(new GarnoLixCallback<Set<String>>() {
        @Override
        public void onResponse(Set<String> targets) {
          if (ref != null) {
            for (final String t : targets) {
              ref.addHost(t);
            }
          }
        }
      });

      speedTestSerial.addChild(targetResolver);
    }

    if (config.isPingBlasterEnabled()) {
      speedTestSerial.addChild(pingBlastTaskRef);
    }

    if (config.isIdentifyEnabled()) {
      // Probes port 80 on the gateway from the Wi-Fi snapshot.
      IdentifyTask identify = new IdentifyTask(context, analysisManager, scan.gateway, 80);
      addTask(identify);
      innerParallel.addChild(identify);
    }

    if (config.isDnsLookupEnabled()) {
      // Not passed to addTask, so it is not in pendingTasks; its completion hook is set directly
      // instead.
      TaskThread dnsLookUpTask = new DnsLookupTask(context, analysisManager, config);
      dnsLookUpTask.setCompletionCallback(taskCompleteCallback);
      dnsSerial.addChild(dnsLookUpTask);
    }

    if (traceroute != null && quickScan) {
      dnsSerial.addChild(traceroute);
    }

    if (config.isWifiScanEnabled()) {
      WifiScanTask wifiInformationTask = new WifiScanTask(context, config, analysisManager);
      addTask(wifiInformationTask);
      outerParallel.addChild(wifiInformationTask);
    }

    if (config.isLocationDetailsEnabled()) {
      LocationDetailsTask locDetails = new LocationDetailsTask(context, analysisManager, config);
      addTask(locDetails);
      outerParallel.addChild(locDetails);
    }

    SsdpQueryTask ssdpQueryTask = null;
    NsdTask nsdTask = null;

    if (config.isSsdpEnabled()) {
      ssdpQueryTask = new SsdpQueryTask(context, analysisManager, config, scan.gateway, scan
              .ipAddress);
      addTask(ssdpQueryTask);
      localServicesDiscoveryParallel.addChild(ssdpQueryTask);
    }

    if (config.isNsdEnabled()) {
      NsdServiceDiscoveryTask nsdServiceDiscoveryTask = new NsdServiceDiscoveryTask(context, analysisManager, scan.ipAddress, config);
      addTask(nsdServiceDiscoveryTask);
      nsdTask = new NsdTask(context, analysisManager, config);
      addTask(nsdTask);
      nsdTask.setNsdDiscovery(nsdServiceDiscoveryTask);

      // NSD discovery comes first in this serial group, and NsdTask is given the discovery task.
      SerialTaskGroup nsdSerialTask = new SerialTaskGroup(context, "NsdSerial");
      addTask(nsdSerialTask);
      nsdSerialTask.addChild(nsdServiceDiscoveryTask);
      nsdSerialTask.addChild(nsdTask);
      localServicesDiscoveryParallel.addChild(nsdSerialTask);
    }

    ArpDiscoveryTask arpDiscoveryTask = null;

    if (config.isArpEnabled()) {
      arpDiscoveryTask = new ArpDiscoveryTask(context, analysisManager, config, scan.gateway);
      addTask(arpDiscoveryTask);
      directDiscoverySerialTask.addChild(arpDiscoveryTask);
    }

    // The ARP-dependent group follows ARP discovery. HTTP discovery receives arpDiscoveryTask,
    // which is null when ARP is off, and the hostname task is added only when ARP is on.
    directDiscoverySerialTask.addChild(arpRequiredParallelTask);

    HttpDeviceDiscoveryTask httpDiscoveryTask = null;

    if (config.isHttpDiscoveryEnabled()) {
      httpDiscoveryTask = new HttpDeviceDiscoveryTask(context, analysisManager, config, scan.gateway, arpDiscoveryTask);
      addTask(httpDiscoveryTask);
      arpRequiredParallelTask.addChild(httpDiscoveryTask);
    }

    if (config.isArpHostnameEnabled() && config.isArpEnabled()) {
      ArpHostnameTask arpHostnameTask = new ArpHostnameTask(context, analysisManager, scan.gateway, arpDiscoveryTask);
      addTask(arpHostnameTask);
      arpRequiredParallelTask.addChild(arpHostnameTask);
    }

    BroadcastDiscoveryTask broadcastDiscoveryTask = null;

    if (config.isBroadcastDiscoveryEnabled()) {
      broadcastDiscoveryTask = new BroadcastDiscoveryTask(context, analysisManager, config);
      addTask(broadcastDiscoveryTask);
      localServicesDiscoveryParallel.addChild(broadcastDiscoveryTask);
    }

    if (config.isDnsQueryEnabled()) {
      DnsQueryTask dnsQueryTask = new DnsQueryTask(context, analysisManager, config);
      addTask(dnsQueryTask);
      dnsSerial.addChild(dnsQueryTask);
    }

    if (config.isRouterHttpEnabled()) {
      RouterHttpTask routerHttpTask = new RouterHttpTask(context, analysisManager, scan.gateway);
      addTask(routerHttpTask);
      dnsSerial.addChild(routerHttpTask);
    }

    if (config.isConnectivityCheckEnabled()) {
      ConnectivityCheckTask connectivityCheckTask = new ConnectivityCheckTask(context,
              analysisManager, config);
      addTask(connectivityCheckTask);
      dnsSerial.addChild(connectivityCheckTask);
    }

    if (config.isLocalPingEnabled()) {
      // Each discovery task reference may be null when its feature is off. The current customIps
      // list is handed over and then replaced, so IPs added after this point go to the next run.
      final LocalDevicePingBlasterTask task = new LocalDevicePingBlasterTask(context,
              analysisManager, config, ssdpQueryTask, nsdTask, httpDiscoveryTask,
              arpDiscoveryTask, broadcastDiscoveryTask, scan.gateway, this.customIps);

      this.customIps = new ArrayList<>();
      addTask(task);

      resolveParallelDiscoveredServices.addChild(task);
    }

    if (config.isStatusObjectFetchEnabled() && !config.isLocalOnly()) {
      StatusObjectFetchTask object = new StatusObjectFetchTask(context, analysisManager,
              config, prefs, ssdpQueryTask, nsdTask, httpDiscoveryTask, statusObjects);
      addTask(object);
      resolveParallelDiscoveredServices.addChild(object);
    }

    if (config.isWanSoapEnabled()) {
      WanSoapTask wanSoap = new WanSoapTask(context, analysisManager, config, ssdpQueryTask,
              scan.gateway);
      addTask(wanSoap);
      resolveParallelDiscoveredServices.addChild(wanSoap);
    }

    if (config.isTcpPortCheckEnabled()) {
      TcpPortCheckTask tcpPortCheckTask = new TcpPortCheckTask(context, analysisManager, config);
      addTask(tcpPortCheckTask);
      portCheckTaskGroup.addChild(tcpPortCheckTask);
    }

    if (config.isUdpPortCheckEnabled()) {
      UdpPortCheckTask udpPortCheckTask = new UdpPortCheckTask(context, analysisManager, config);
      addTask(udpPortCheckTask);
      portCheckTaskGroup.addChild(udpPortCheckTask);
    }

    if (config.isUdpSessionEnabled()) {
      UdpSessionTimeoutTask udpSessionTimeoutTask = new UdpSessionTimeoutTask(context,
              analysisManager, config);
      addTask(udpSessionTimeoutTask);
      portCheckTaskGroup.addChild(udpSessionTimeoutTask);
    }

    if (config.isMtrEnabled()) {
      MtrTask mtrTask = new MtrTask(context, analysisManager, config);
      addTask(mtrTask);
      outerParallel.addChild(mtrTask);
    }

    if (config.isNetworkMapEnabled() && !config.isLocalOnly()) {
      NetworkMapTracerouteTask networkMapTracerouteTask = new NetworkMapTracerouteTask(context, analysisManager, config);
      addTask(networkMapTracerouteTask);
      outerParallel.addChild(networkMapTracerouteTask);
    }

    if (config.isHnapEnabled()) {
      HnapInformationTask hnapInformationTask = new HnapInformationTask(context, analysisManager, config, scan.gateway);
      addTask(hnapInformationTask);
      outerParallel.addChild(hnapInformationTask);
    }

    final PingBlasterTask ref = pingBlastTaskRef;

    // When innerParallel finishes, the ping blaster is cancelled 3000 ms later on a new Handler
    // for the thread running this callback.
    innerParallel.setCompletionCallback(new GarnoLixCallback<Pair<TaskThread, Boolean>>() {
      @Override
      public void onResponse(Pair<TaskThread, Boolean> response) {
        if (ref != null) {
          new Handler().postDelayed(new AuditFilterListener() {
            @Override
            public void onRun() {
              ref.cancelAll();
            }
          }, 3000);
        }
      }
    });

    outerParallel.start();
  }

  /** The analysis cloud: system property "garnolix.api.url", by default the SDK's own. */
  private static String baseUrl() {
    return System.getProperty("garnolix.api.url", "https://global.garnolix.com/api");
  }

  private static String ipToString(int addr) {
    return ((addr) & 0xFF) + "." + ((addr >>>= 8) & 0xFF) + "." +
            ((addr >>>= 8) & 0xFF) + "." + ((addr >>> 8) & 0xFF);
  }

  final synchronized void fetchAnalysisConfig(final GarnoLixAnalysisHandler resultHandler) {
    if (terminated) {
      finishAnalysis();
      return;
    }

    final WifiScanInfo scan = WifiScanInfo.scan(context);

    if (retryCount >= 3 && !analysisRunning) {
      resultHandler.onErrorNoInternetConnection();
      finishAnalysis();
    } else if (scan.ipAddress.equals("0.0.0.0")) {
      Logger.info("GarnoLixApi", "startAnalysis, no internet. mTerminated? " + terminated);
      if (terminated) {
        finishAnalysis();
      }
      else {
        handler.postDelayed(new AuditFilterListener() {
          @Override
          public void onRun() {
            retryCount++;
            fetchAnalysisConfig(resultHandler);
          }
        }, 5000);
      }
    } else {
      analysisManager.fetchConfig(new AnalysisConfigCallback(this, resultHandler, scan));
    }
  }

  private void submitUsername(String username, GarnoLixCallback<Boolean> callback) {
    Map<String, String> m = new HashMap<>();
    m.put("username", username);
    submitData(m, true, callback);
  }

  /**
   * Sets terminated before cancelling, so callbacks set off by the cancellations or by pending
   * retries end instead of retrying. The manager is told only when an id exists. finishAnalysis
   * does the rest and returns at once if nothing is running.
   */
  private void terminateAnalysis(String reason) {
    Logger.info("GarnoLixApi", "Analysis Terminated", reason);

    terminated = true;
    if (analysisManager != null && analysisId != null) {
      analysisManager.terminate(reason);
    }

    Logger.error("GarnoLixApi", "TERMINATE CALLED WITH " + pendingTasks.size() + " TASKS REMAININGs");

    for (TaskThread thread : pendingTasks) {
      thread.cancel();
    }

    finishAnalysis();
  }

  private void trackEventInternal(String name, GarnoLixCallback<Boolean> callback) {
    sendTrackEvent(name, true, callback);
  }

  /**
   * Last gate after the reachability check: the active network must be Wi-Fi or Ethernet. A
   * passing run gets a new runId, a reset retry count and a cleared terminated flag before the
   * first config fetch.
   */
  private synchronized void checkNetworkAndStart(final GarnoLixAnalysisHandler resultHandler) {
    ConnectivityManager cm =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo netInfo = cm.getActiveNetworkInfo();

    boolean supportedNetwork = netInfo != null && (netInfo.getType() ==
            ConnectivityManager.TYPE_WIFI || netInfo.getType() ==
            ConnectivityManager.TYPE_ETHERNET);

    if (!supportedNetwork) {
      resultHandler.onErrorNoInternetConnection();
    } else {
      runId = UUID.randomUUID().toString();
      retryCount = 0;
      terminated = false;
      fetchAnalysisConfig(resultHandler);
    }
  }

  /**
   * Called on each successful config, including retries. The handler identity test separates a new
   * run (wake lock, start notification, running flag) from a retry with the same handler. Either
   * way the timers restart with the config's maximum scan time and a new id is requested.
   */
  final synchronized void beginAnalysis(GarnoLixAnalysisHandler resultHandler, WifiScanInfo scan, DiscoveryConfig config) {
    if (analysisHandler != resultHandler) {
      analysisHandler = resultHandler;
      acquireWakeLock();
      resultHandler.onAnalysisStarted();
      analysisRunning = true;
    }

    // Example: a config maximum of 120000 ms makes the timeout fire after 120 s, and progress at
    // 60 s equals 0.5.
    analysisTimeoutMillis = config.getMaxScanTimeMillis();
    startTimers();

    requestAnalysisId(scan, config);
  }

  /**
   * Local checks run in order, and the first hit stops the start. They are: a running analysis, no
   * Wi-Fi address, missing coarse location permission when the handler returns true, power save
   * when checkBatterySaver is set, and a disabled network provider when the handler returns true.
   * A throwing provider check is ignored. Only then does the asynchronous NetworkCheckTask run
   * and, on success, hand off to checkNetworkAndStart.
   */
  private synchronized void startAnalysisChecks(final GarnoLixAnalysisHandler resultHandler, boolean quickScan) {
    if (analysisRunning) {
      resultHandler.onErrorAnalysisAlreadyRunning();
    } else {
      this.quickScan = quickScan;
      WifiScanInfo info = WifiScanInfo.scan(context);
      if (info.ipAddress.equals("0.0.0.0")) {
        resultHandler.onErrorNoWifi();
      } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
              && context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
              && resultHandler.onMissingLocationPermission()) {
        // do nothing
      } else if (((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isPowerSaveMode() && this.checkBatterySaver) {
        resultHandler.onWarningBatterySaverOn();
      } else {

        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
          if (!lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && resultHandler.onLocationServicesDisabled()) {
            return;
          }
        } catch (Exception ignored) {
        }

        new NetworkCheckTask() {
          @Override
          protected void onPostExecute(Boolean result) {
            if (result) {
              checkNetworkAndStart(resultHandler);
            } else {
              resultHandler.onErrorNoInternetConnection();
            }
          }
        }.execute();
      }
    }
  }


  /**
   * Does nothing while a lock is held, so a run takes only one. A failing acquire is ignored and
   * the run continues.
   */
  private synchronized void acquireWakeLock() {
    if (wakeLock != null) {
      return;
    }

    try {
      wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager
              .PARTIAL_WAKE_LOCK, "GarnoLix Helps Wake Lock");
      wakeLock.acquire();
    }
    catch (Exception ignored) {}
  }

  /**
   * Checks once per API key until the registration check succeeds, retrying every 3000 ms on
   * false; after that the stored flag skips it.
   */
  private void registerDevice() {
    if (!prefs.isRegistered(apiKey)) {
      analysisManager.checkRegistration(new GarnoLixCallback<Boolean>() {
        @Override
        public void onResponse(Boolean response) {
          if (response) {
            prefs.setRegistered(apiKey, true);
          } else {
            new Handler().postDelayed(new AuditFilterListener() {
              @Override
              public void onRun() {
                registerDevice();
              }
            }, 3000);
          }
        }
      });
    }
  }

  /**
   * The analysisRunning check makes later calls from the timeout, completion or destroy no-ops.
   * Analysis timers stop and receivers unregister first. Then the manager is cancelled and closed,
   * the handler is told of completion, and the manager is finished if an id was issued. If the
   * HTTP client is still sending, the handler waits in pendingHandlers with the wake lock held
   * until dataPersistedCallback; otherwise both happen now.
   */
  final synchronized void finishAnalysis() {
    if (!analysisRunning) {
      return;
    }

    handler.removeCallbacks(timeoutTask);
    handler.removeCallbacks(progressTask);

    analysisRunning = false;
    unregisterWifiReceiver();
    unregisterPowerReceiver();

    if (analysisHandler != null) {
      analysisManager.cancelAll();
      analysisManager.close();
      analysisHandler.onAnalysisComplete();

      if (analysisId != null) {
        analysisManager.finish();
      }

      if (apiClient.isSending()) {
        pendingHandlers.add(analysisHandler);
      } else {
        releaseWakeLock();
        analysisHandler.onDataPersisted();
      }

      analysisHandler = null;
    }

    // Cleared so the Wi-Fi receiver and health check methods see no active analysis id.
    this.analysisId = null;
  }

  /**
   * Clears the field only after a successful release; a failing release is ignored.
   */
  private synchronized void releaseWakeLock() {
    if (wakeLock == null) {
      return;
    }

    try {
      wakeLock.release();
      wakeLock = null;
    }
    catch (Exception ignored) {}
  }

  private void registerPowerReceiver() {
    context.registerReceiver(powerSaveReceiver, powerFilter);
  }

  private void buildSelfHelpUrl(DiscoveryConfig config, String analysisId, String runId) {
    // Built per analysis id, and null when the config disables self help. The base URL carries the
    // API key, client id, analysis id and run id as query parameters.
    selfHelpUrl = (config.isSelfHelpEnabled()) ?
        baseUrl() + "/self-help?apiKey=" + this.apiKey + "&clientId=" + this.userId.toString() + "&analysisId=" + analysisId + "&runId=" + runId :
        null;
  }

  private void registerWifiReceiver() {
    // Captures the SSID the run started on before listening, so the first broadcast already has a
    // value to compare.
    connectedSsid = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();
    context.registerReceiver(wifiReceiver, wifiFilter);
  }

  private void submitEmail(String email, GarnoLixCallback<Boolean> callback) {
    Map<String, String> m = new HashMap<>();
    m.put("email", email);
    submitData(m, true, callback);
  }

  private void submitName(String first, String last, GarnoLixCallback<Boolean> callback) {
    Map<String, String> m = new HashMap<>();
    m.put("firstName", first);
    m.put("lastName", last);
    submitData(m, true, callback);
  }

  /**
   * Replaces any earlier timers, so a retried run restarts its timeout from zero. The timeout
   * terminates the run and releases the wake lock even when finishAnalysis deferred the release to
   * data persistence. Progress first fires after 1000 ms, then reschedules itself every 100 to
   * just under 500 ms while the run is active.
   */
  private void startTimers() {
    handler.removeCallbacks(timeoutTask);
    handler.removeCallbacks(progressTask);

    timeoutTask = new AuditFilterListener() {
      @Override
      public void onRun() {
        Logger.error("ALEX:", "mAnalysisTimer TIMEOUT KILL THINGS");
        terminateAnalysis("timeout");
        releaseWakeLock();
      }
    };

    progressTask = new AuditFilterListener() {
      @Override
      public void onRun() {
        if (analysisRunning) {
          // Example: 54000 ms into a 270000 ms run reports 0.2 and 54 seconds.
          float time = SystemClock.elapsedRealtime() - analysisStartTime;
          analysisHandler.onAnalysisProgress(time / analysisTimeoutMillis, (int) (time / 1000));

          int delay = (int) (100 + Math.random() * 400);

          handler.postDelayed(progressTask, delay);
        }
      }
    };

    analysisStartTime = SystemClock.elapsedRealtime();
    handler.postDelayed(timeoutTask, (int) analysisTimeoutMillis);
    handler.postDelayed(progressTask, 1000);
  }

  final void sendTrackEvent(final String name, final boolean retryWithRegister, final
                        GarnoLixCallback<Boolean> callback) {
    // TrackEventCallback retries a failed event every 5000 ms while retryWithRegister is true.
    analysisManager.trackEvent(name, new TrackEventCallback(this, callback, retryWithRegister,
            name));
  }

  private void unregisterPowerReceiver() {
    try {
      context.unregisterReceiver(powerSaveReceiver);
    } catch (IllegalArgumentException ignored) {
    }
  }

  final void submitData(Map<String, String> data, boolean retryWithRegister, final GarnoLixCallback<Boolean> callback) {
    // SubmitDataCallback retries a failed submission every 5000 ms while retryWithRegister is
    // true.
    analysisManager.submitData(data, new SubmitDataCallback(this, callback,
            retryWithRegister, data));
  }

  private void addTask(TaskThread task) {
    // The hook unregisters the task from pendingTasks when it completes.
    task.setCompletionCallback(taskCompleteCallback);
    pendingTasks.add(task);
  }

  private void unregisterWifiReceiver() {
    try {
      context.unregisterReceiver(wifiReceiver);
    } catch (IllegalArgumentException ignored) {
    }
  }

  public void stopHealthCheck() {
    healthCheckRunner.resetConnection();
  }

  /**
   * Asks for a new analysis id after a health check reported results. Clearing healthCheckReported
   * first makes a second call a no-op while the request is pending. On failure the flag is
   * restored and code 4 sent, so the caller may try again. Success only sets the HTTP client's id;
   * the manager and this class keep "HEALTH_CHECK".
   */
  synchronized void runHealthCheckFollowUp(final GarnoLixCallback<Integer> callback) {
    if (analysisId != null && analysisId.equals("HEALTH_CHECK") && healthCheckReported) {
      healthCheckReported = false;
      apiClient.requestAnalysisId(userId, UUID.randomUUID().toString(), false, true, false,
              false, false, new GarnoLixCallback<String>() {
                @Override
                public void onResponse(String id) {
                  if (id != null) {
                    apiClient.setAnalysisId(id);
                  } else {
                    healthCheckReported = true;
                    callback.onResponse(4);
                  }
                }
              });
    }
  }

  void setHealthCheckConfig(String healthCheckConfig) {
    this.healthCheckConfig = healthCheckConfig;
  }

  public void stopPingTests() {
    pingTester.connect(null);
  }

  public void setLocationCallback(GarnoLixCallback<Pair<Double, Double>> cb) {
    // Read when the next analysis task tree is built.
    locationCallback = cb;
  }

  public void stopRouterTests() {
    routerTester.connect(null);
  }

  public void startHealthCheckTasks() {
    healthCheckRunner.connect(null);
  }

  public void startPingTests() {
    pingTester.connect(null);
  }

  public void startRouterTests() {
    routerTester.connect(null);
  }

  String getSelfHelpUrl() {
    return selfHelpUrl;
  }

  @Keep
  public void addCustomIp(String ip) {
    // Collected for the next analysis; duplicates are kept.
    this.customIps.add(ip);
  }

  @Keep
  public void addStatusObject(String key, String value) {
    // Null or empty keys and values are ignored; a repeated key replaces its value.
    if (key == null || value == null || key.length() == 0 || value.length() == 0) {
      return;
    }

    this.statusObjects.put(key, value);
  }

  @Keep
  public void checkWiFiPasswordForSpecialCharacters(String password) {
    // Reports only the distinct characters outside ASCII digits and letters, plus the length:
    // "ab#1#!" reports {"#", "!"} and 6. Spaces and non-ASCII letters count as special.
    Set<String> specialCharacters = new HashSet<String>();
    char characters[] = password.toCharArray();

    for (char c : characters) {
      boolean nonSpecialCharacter = (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');

      if (!nonSpecialCharacter) {
        specialCharacters.add(String.valueOf(c));
      }
    }

    this.analysisManager.reportWifiPassword(specialCharacters, password.length());
  }

  @Keep
  public void clearStatusObjects() {
    this.statusObjects.clear();
  }

  synchronized void abortHealthCheck() {
    // Drops health check state without a follow-up id, only while results are reported and not yet
    // followed up. It resets the id in the manager and HTTP client so a new analysis may start.
    if (analysisId != null && analysisId.equals("HEALTH_CHECK") && healthCheckReported) {
      analysisRunning = false;
      healthCheckReported = false;
      analysisId = null;
      analysisManager.setAnalysisId(null);
      apiClient.setAnalysisId(null);
    }
  }

  public void resetHealthCheck() {
    healthCheckRunner.initializeRoom();
  }

  @Keep
  public synchronized void destroy() {
    // Cancels only tasks registered through addTask; health check tasks are not registered.
    terminateAnalysis("explicitly-terminated");
  }

  public void setHealthCheckListener(LiveViewListener listener) {
    healthCheckRunner.onRoomUpdate(listener);
  }

  public void setRouterListener(RemoteControlHandler callback) {
    routerTester.setRemoteControlHandler(callback);
  }

  public void stopRouterScan() {
    routerTester.pause();
  }

  public void startRouterScan() {
    routerTester.resume();
  }

  @Keep
  public void generateUsername(GarnoLixCallback<String> callback) {
    apiClient.generateUsername(userId, callback);
  }

  @Keep
  public String getUserId() {
    return userId.toString();
  }

  public void fetchStatusObjects(GarnoLixCallback<JSONObject> callback) {
    apiClient.getClientConfig(callback);
  }

  /**
   * Runs a fixed, shorter scan under the id "HEALTH_CHECK" and reports codes through callback. It
   * sends 3 when a run is active and 2 when Wi-Fi has no DHCP address. It sends 1 when all tasks
   * finish, 0 once data is persisted and state reset, and 4 when the follow-up id request fails.
   * None of its tasks go through addTask, so terminateAnalysis does not cancel them.
   */
  synchronized void startHealthCheck(final GarnoLixCallback<Integer> callback,
                                    final GarnoLixCallback<Float> progressCallback) {
    if (analysisRunning) {
      callback.onResponse(3);
      return;
    }

    Logger.info("GarnoLixApiInternal", "startHealthCheck()");

    ConnectivityManager cm =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    NetworkInfo netInfo = cm.getActiveNetworkInfo();
    DhcpInfo dhcpInfo = wifiMgr.getDhcpInfo();

    boolean hasActiveNetwork = netInfo != null;
    boolean isConnected = netInfo != null && netInfo.isConnectedOrConnecting();
    boolean isActiveNetworkWifi = netInfo != null && netInfo.getType() == ConnectivityManager
            .TYPE_WIFI;
    // A DhcpInfo address of 0 means no Wi-Fi lease; the active network type is only logged.
    boolean hasWiFiConnection = dhcpInfo != null && dhcpInfo.ipAddress != 0;

    Logger.info("GarnoLixApiInternal", "startHealthCheck() hasActiveNetwork=" + hasActiveNetwork);
    Logger.info("GarnoLixApiInternal", "startHealthCheck() isConnected=" + isConnected);
    Logger.info("GarnoLixApiInternal", "startHealthCheck() isActiveNetworkWifi=" +
            isActiveNetworkWifi);
    Logger.info("GarnoLixApiInternal", "startHealthCheck() hasWiFiConnection=" + hasWiFiConnection);

    if (!hasWiFiConnection) {
      callback.onResponse(2);
      return;
    }

    Logger.info("GarnoLixApiInternal", "startHealthCheck() wifi IP     :", ipToString(dhcpInfo
            .ipAddress));
    Logger.info("GarnoLixApiInternal", "startHealthCheck() wifi Gateway:", ipToString(dhcpInfo
            .gateway));

    // Marks the instance busy, so runAnalysis refuses to start until the health check state
    // resets.
    analysisRunning = true;
    analysisId = "HEALTH_CHECK";
    analysisManager.setAnalysisId(analysisId);
    healthCheckReported = false;

    String ipAddress = ipToString(dhcpInfo.ipAddress);
    String gateway = ipToString(dhcpInfo.gateway);

    DiscoveryConfig healthCheckConfig = new DiscoveryConfig();

    try {
      // Built-in defaults load first, then healthCheckConfig. A JSONException is swallowed and the
      // check proceeds with whatever config resulted.
      healthCheckConfig.loadFromJson(new JSONObject("{\"identifyEnabled\":false,\"ssdpQueryTaskMaxScanTimeMillis\":15000,\"ssdpQueryTaskMaxFetchTimeMillis\":5000,\"nsdDiscoveryTaskTimeoutMillis\":5000,\"nsdTaskTimeoutMillis\":20000,\"nsdTaskRunTwice\":false,\"pingBlasterTaskMaxPings\":50,\"pingBlasterTaskMaxMillis\":30000,\"pingBlasterTaskMinPings\":5,\"localDevicePingBlasterTaskMaxPings\":50,\"localDevicePingBlasterTaskMinPings\":5,\"localDevicePingBlasterTaskTimeoutSeconds\":2,\"localDevicePingBlasterTaskDelayMillis\":40,\"localDevicePingBlasterTaskMaxWithoutHTTPDeviceDiscoveryMillis\":15000,\"maxScanTimeMillis\":45000,\"localDevicePingBlasterTaskTargetsPerBatch\":5,\"wifiInformationTaskTimeoutMillis\":20000,\"wifiInformationTaskScanDelayMillis\":10000,\"udpSessionTimeoutMaxTimeoutMillis\":119000,\"maxScanTimeText\":\"2 minutes\",\"wanSoapTaskInitialDelayMillis\":15000,\"httpDeviceDiscoveryEnabled\":false,\"localDevicePingBlasterTCPPingEnabled\":true,\"statusObjectFetchEnabled\":false,\"speedTestEnabled\":false,\"wanSoapTaskEnabled\":false,\"connectivityCheckEnabled\":false,\"dnsQueryEnabled\":true,\"tcpPortCheckEnabled\":false,\"udpPortCheckEnabled\":false,\"broadcastDiscoveryEnabled\":false,\"networkMapTracerouteEnabled\":false,\"hnapInformationTaskEnabled\":false,\"dnsLookupList\":[{\"hostname\":\"google.com\"}],\"pingBlasterTaskHostnameListNew\":[\"google.com:443\",\"8.8.8.8:53\",\"1.1.1.1:53\",\"208.67.222.222:53\"],\"healthCheckEnabled\":true,\"tracerouteList\":[\"google.com\",\"8.8.8.8\",\"1.1.1.1\",\"208.67.222.222\"],\"tracerouteCount\":2,\"tracerouteMaxHops\":10,\"tracerouteTaskMaxHops\":10,\"routerHTTPTimeoutMillis\":2500,\"arpMaxRuntimeMillis\":8000,\"localDevicePingBlasterTaskMaxWithHTTPDeviceDiscoveryMillis\":15000,  \"dnsURLToResolve\": \"google.com\"}"));
      healthCheckConfig.loadFromJson(new JSONObject(this.healthCheckConfig));
    } catch (JSONException e) {}

    // root holds first (DNS lookup, traceroute and router HTTP, in that order) and second (the
    // SSDP/NSD/ARP group, then ping). It also holds the Wi-Fi scan and the local ping blaster.
    TaskGroup root = new TaskGroup(context, "OuterTask");
    SerialTaskGroup first = new SerialTaskGroup(context, "DNSSerial");
    root.addChild(first);

    // DNS LookUp
    DnsLookupTask dnsLookupTask = new DnsLookupTask(context, analysisManager, healthCheckConfig);
    first.addChild(dnsLookupTask);

    // Traceroute
    TracerouteTask traceroute = new TracerouteTask(context, analysisManager, healthCheckConfig);
    first.addChild(traceroute);

    // Router HTTP Tests
    RouterHttpTask routerHttp = new RouterHttpTask(context, analysisManager, gateway);
    first.addChild(routerHttp);

    // Local Services Discovery
    SerialTaskGroup second = new SerialTaskGroup(context, "LocalServicesDiscoverySerial");
    root.addChild(second);

    // SSDP, NSD, and ARP scans
    TaskGroup ssdpNSDAndArp = new TaskGroup(context, "LocalServicesDiscoveryParallel");
    second.addChild(ssdpNSDAndArp);

    SsdpQueryTask ssdp = new SsdpQueryTask(context, analysisManager, healthCheckConfig, gateway, ipAddress);
    ssdpNSDAndArp.addChild(ssdp);

    // Ping Tests
    PingBlasterTask ping = new PingBlasterTask(context, analysisManager, healthCheckConfig);
    second.addChild(ping);

    // NSD
    SerialTaskGroup nsdSerialGroup = new SerialTaskGroup(context, "NSDSerial");
    ssdpNSDAndArp.addChild(nsdSerialGroup);

    NsdServiceDiscoveryTask nsdServiceDiscoveryTask = new NsdServiceDiscoveryTask(context, analysisManager, ipAddress, healthCheckConfig);
    NsdTask nsd = new NsdTask(context, analysisManager, healthCheckConfig);
    nsd.setNsdDiscovery(nsdServiceDiscoveryTask);
    nsdSerialGroup.addChild(nsdServiceDiscoveryTask);
    nsdSerialGroup.addChild(nsd);

    // ARP
    SerialTaskGroup arpSerialGroup = new SerialTaskGroup(context, "ARPSerialTask");
    ssdpNSDAndArp.addChild(arpSerialGroup);

    ArpDiscoveryTask arpDiscoveryTask = new ArpDiscoveryTask(context, analysisManager, healthCheckConfig, gateway);
    arpSerialGroup.addChild(arpDiscoveryTask);
    arpSerialGroup.addChild(new ArpHostnameTask(context, analysisManager, gateway, arpDiscoveryTask));

    // WiFi Scan
    WifiScanTask wifiScanTask = new WifiScanTask(context, healthCheckConfig, analysisManager);
    root.addChild(wifiScanTask);

    // Local Ping Blaster
    LocalDevicePingBlasterTask pingBlasterTask = new LocalDevicePingBlasterTask(context,
            analysisManager, healthCheckConfig, null, null, null, null, null,
            ipToString(dhcpInfo.gateway), new ArrayList<String>());
    root.addChild(pingBlasterTask);

    // The timeout and progress runnables from the last startTimers call are cleared so they cannot
    // act on the health check; they are null when no analysis has run yet.
    analysisStartTime = SystemClock.elapsedRealtime();
    handler.removeCallbacks(timeoutTask);
    handler.removeCallbacks(progressTask);

    // The limit comes from the merged health check config, not from analysisTimeoutMillis.
    final int timeout = healthCheckConfig.getMaxScanTimeMillis();
    final double start = SystemClock.uptimeMillis();

    healthCheckProgressTask = new Runnable() {
      @Override
      public void run() {
        double elapsed = SystemClock.uptimeMillis() - start;
        // Capped at 0.9999 so this never reports 1.0. With a 45000 ms limit, 9000 ms elapsed gives
        // 0.2, and anything past the limit stays at 0.9999.
        float totoalPercentComplete = (float) Math.min(elapsed / timeout, 0.9999);

        progressCallback.onResponse(totoalPercentComplete);
        handler.postDelayed(healthCheckProgressTask, 500);
      }
    };
    handler.postDelayed(healthCheckProgressTask, 500);

    // At the limit, progress ticks stop and only the ping blaster is cancelled.
    healthCheckTimeoutTask = new AuditFilterListener() {
      @Override
      public void onRun() {
        handler.removeCallbacks(healthCheckTimeoutTask);
        handler.removeCallbacks(healthCheckProgressTask);

        ping.cancelAll();
      }
    };
    handler.postDelayed(healthCheckTimeoutTask, timeout);

    // Timers stop and the manager finishes. A persisted hook is queued that resets state and sends
    // 0, then 1 is sent and the follow-up id request starts. The hook runs only when the HTTP
    // client calls dataPersistedCallback.
    root.setCompletionCallback(new GarnoLixCallback<Pair<TaskThread, Boolean>>() {
      @Override
      public void onResponse(Pair<TaskThread, Boolean> data) {
        handler.removeCallbacks(healthCheckTimeoutTask);
        handler.removeCallbacks(healthCheckProgressTask);

        analysisManager.finish();

        // A DataPersistedCallback is a GarnoLixAnalysisHandler, so it joins the same pending set
        // as analysis handlers.
        pendingHandlers.add(new GarnoLixAnalysisHandler.DataPersistedCallback() {
          @Override
          public void onDataPersisted() {
            analysisRunning = false;
            analysisId = null;
            healthCheckReported = false;

            analysisManager.setAnalysisId(analysisId);
            apiClient.setAnalysisId(null);

            callback.onResponse(0);
          }
        });

        healthCheckReported = true;
        callback.onResponse(1);
        runHealthCheckFollowUp(callback);
      }
    });

    root.start();
  }

  public void setProxyHandler(GarnoLixProxyHandler handler) {
    pingTester.setHandler(handler);
  }

  @Keep
  public synchronized void runAnalysis(final GarnoLixAnalysisHandler resultHandler) {
    Log.d("XD","API: <redacted>");
    startAnalysisChecks(resultHandler, false);
  }

  @Keep
  public synchronized void runQuickAnalysis(final GarnoLixAnalysisHandler resultHandler) {
    startAnalysisChecks(resultHandler, true);
  }

  @Keep
  public void setCheckForBatterySaver(boolean checkForBatterySaver) {
    // Read by startAnalysisChecks on the next start.
    this.checkBatterySaver = checkForBatterySaver;
  }

  @Keep
  public void setEmail(String email) {
    // With no callback, a failed submission is retried every 5000 ms and no result is delivered.
    submitEmail(email, null);
  }

  @Keep
  public void setName(String first, String last) {
    submitName(first, last, null);
  }

  @Keep
  public void setUsername(String username) {
    submitUsername(username, null);
  }

  public void setHealthCheckTarget(String json) {
    healthCheckRunner.sendClientState(json);
  }

  @Keep
  public void trackEvent(String name) {
    // With no callback, a failed event is retried every 5000 ms and no result is delivered.
    trackEventInternal(name, null);
  }

  @Keep
  public void trackPhoto(byte[] imageData, GarnoLixCallback<Boolean> callback) {
    apiClient.sendUserPhoto(userId, imageData, callback);
  }

  public void setRouterList(List<String> features) {
    routerTester.sendFeatures(features);
  }
}
