/*
 * Builds one shared DGWClient the first time getDGWClient is called and returns that same instance
 * on later calls. Under a lock it reads the session's DgwConfigProvider config and initializes
 * Msys. It then turns MobileConfig gates, the config's timeouts and optional sandbox overrides
 * from shared preferences into an MNSDGWNetworkStackConfig. From that config it creates the native
 * stack holder and passes it, with one or two executors and the app state syncer, to DGWClient.
 * Once the client is stored in dgwClient, it starts a network monitor (v2 is preferred over v1)
 * whose callbacks hold this builder. Most phases are wrapped in a TraceSection that is ended on
 * both the normal and the thrown path.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.TriState;
import com.facebook.distribgw.client.ConnectivityManagerOptions;
import com.facebook.distribgw.client.DGWClient;
import com.facebook.distribgw.client.DGWClientConfig;
import com.facebook.distribgw.client.DGWFallbackConfig;
import com.facebook.distribgw.client.DgwFreshConfigProvider;
import com.facebook.distribgw.client.di.AppStateSyncerProvider;
import com.facebook.distribgw.client.mns.MNSDGWNetworkStackConfig;
import com.facebook.distribgw.client.mns.MNSDGWNetworkStackWrapperHolder;
import com.facebook.distribgw.client.networkmonitor.JDGWNetworkRevalidatorBridge;
import com.facebook.jni.HybridData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mci.Execution;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.realtime.common.appstate.AppStateSyncer;
import com.facebook.tigon.connectivity.AndroidMNSConnectivityCallbacks;
import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class MNSDGWClientBuilder {
    /**
     * Volatile so that the unlocked main-thread check in getDGWClient sees a client stored by
     * another thread; the only write happens inside the lock.
     */
    public volatile DGWClient dgwClient;
    public final ServiceLocator7 executorProvider = ProviderFactory2.create(131240);
    public final ServiceLocator7 appStateSyncerProvider = ProviderFactory2.create(16552);
    public final ServiceLocator7 configProvider = ProviderFactory2.create(82417);
    public final Optional hostOverride = ServiceLocator8.createOptional(16727);
    public final ServiceLocator7 sharedPreferences = ProviderFactory2.create(98331);
    public final ServiceLocator7 errorReporter = ServiceLocator8.create(98315);
    /**
     * Guards the build so that at most one thread constructs a client; concurrent callers wait on
     * it and then reuse the stored instance.
     */
    public final Object lock = new Object();
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * The build does blocking work such as native setup and preference reads. A call on the main
     * looper while no client exists is therefore reported, but the build still goes ahead on that
     * thread.
     */
    public final DGWClient getDGWClient() {
        // This check runs outside the lock and only decides whether to report. Whether to build is
        // decided again under the lock below.
        if (dgwClient == null && Preconditions2.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            ErrorReporter2 report = ((EventLoggerProvider) ServiceLocator7.getErrorReporter(this.errorReporter)).createReport("getDGWClient_main_thread_call", 76221648);
            if (report != null) {
                report.report();
            }
        }
        DGWClient client;
        synchronized (this.lock) {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited; if so, the whole build is skipped and the stored client is
            // returned.
            client = dgwClient;
            if (client == null) {
                TraceSection.begin("MNSDGWClientProviderBuildNewClient", -1780827952);
                ProviderFactory2.get(16519);
                // A current user session is required, and the build fails here if there is none,
                // before any config is read.
                FbUserSession session = CurrentSession.getCurrentSession();
                Preconditions2.checkExpressionNotNull(session);
                // Kept in a local because the same provider is queried again later, when choosing
                // the fresh-config provider for DGWClient.
                Provider4 configProviderRef = this.configProvider.provider;
                DGWClientConfig config = ((DgwConfigProvider) configProviderRef.get()).getConfig();
                try {
                    TraceSection.begin("MNSDGWClientProviderConfigureMsys", -1042178372);
                    Set modules = ServiceLocator5.getSet(90);
                    Preconditions2.checkExpressionNotNull(modules);
                    // ensureInitialized and Execution.initialize run once for each entry in the
                    // module set, so an empty set skips Msys initialization here.
                    for (Object module : modules) {
                        ((MsysInitializer) ServiceLocator4.getForSession(session, 180226)).ensureInitialized();
                        Execution.initialize();
                    }
                } catch (Throwable th) {
                    TraceSection.end(-2022694602);
                    throw th;
                }
                TraceSection.end(-233870120);
                TraceSection.begin("MNSDGWClientProviderBuildConfig", -1051812893);
                MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig();
                boolean hostOverrideDisabled = mobileConfigUnsafeContext.B1R(36317577742463093L);
                JDGWNetworkRevalidatorBridge bridge = null;
                // When the MobileConfig gate read just above is true, the injected override is
                // ignored. Otherwise orNull gives null when no override is bound. In either null
                // case the stack gets no host override.
                String hostOverrideValue = hostOverrideDisabled ? null : (String) this.hostOverride.orNull();
                String userAgent = (String) ServiceLocator5.get(131298);
                String str = config.appId;
                MNSDGWNetworkStackConfigBuilder builder = MNSDGWNetworkStackConfig.A00(config);
                builder.hostOverride = hostOverrideValue;
                builder.userAgent = userAgent;
                builder.h2Enabled = mobileConfigUnsafeContext.B1R(36317878388994558L);
                builder.quicEnabled = mobileConfigUnsafeContext.B1R(2342160887602754047L);
                builder.connectionPoolingEnabled = mobileConfigUnsafeContext.B1R(2342160887602819584L);
                builder.retryEnabled = mobileConfigUnsafeContext.B1R(2342160887602885121L);
                builder.suspendThresholdMs = mobileConfigUnsafeContext.BoV(36599353365959556L);
                builder.suspendTimeoutMs = mobileConfigUnsafeContext.BoV(36599353366025093L);
                // These two values are read from MobileConfig only when config.useTigon is true.
                // With useTigon false, suspendRecoveryThresholdMs is 0 and
                // connectionMigrationEnabled is false, whatever the gates say.
                builder.suspendRecoveryThresholdMs = config.useTigon ? mobileConfigUnsafeContext.BoV(36599353366549382L) : 0L;
                builder.connectionMigrationEnabled = config.useTigon ? mobileConfigUnsafeContext.B1R(36318861932902316L) : false;
                // The config's TCP connect timeout is copied into both connectTimeoutSec and
                // tcpConnectTimeoutSec.
                builder.connectTimeoutSec = builder.tcpConnectTimeoutSec = config.tcpConnectTimeoutSec;
                builder.secureReadTimeoutSec = config.secureTcpReadTimeoutSec;
                builder.secureWriteTimeoutSec = config.secureTcpWriteTimeoutSec;
                builder.transactionReceiveTimeoutSec = config.transactionReceiveTimeoutSec;
                String str2 = "";
                // Sandbox overrides are read only in non-production builds, or in production when
                // the TriState lookup is exactly YES; any other value leaves str2 empty.
                if (!BuildInfoProvider.get(AppContextProvider.get()).isProductionBuild || ServiceLocator5.get(114946) == TriState.YES) {
                    String storedOverrides = ((FbSharedPreferences) this.sharedPreferences.provider.get()).getString(SandboxKeys.SANDBOX_OVERRIDES);
                    // A missing preference gives null, so str2 stays the empty string and parsing
                    // below is skipped.
                    if (storedOverrides != null) {
                        str2 = storedOverrides;
                    }
                }
                HashMap hashMap = new HashMap();
                // Each top-level key of the JSON object becomes a map entry holding getString of
                // its value. For example, {"a":"b"} yields one entry, a to b, and sets
                // sandboxOverridesApplied.
                if (str2.length() > 0) {
                    try {
                        JSONObject jSONObject = new JSONObject(str2);
                        Iterator<String> keys = jSONObject.keys();
                        Preconditions2.checkExpressionNotNull(keys);
                        while (keys.hasNext()) {
                            String next = keys.next();
                            String string = jSONObject.getString(next);
                            Preconditions2.checkExpressionNotNull(string);
                            hashMap.put(next, string);
                        }
                        // An object with no keys, such as {}, leaves the map empty and the flag
                        // unset.
                        if (!hashMap.isEmpty()) {
                            builder.sandboxOverridesApplied = true;
                        }
                    } catch (JSONException e) {
                        Logger4.warn("MNSDGWClientBuilder", "Sandbox overrides are not set because of a malformed JSON", e);
                    }
                }
                // Copies every builder field into the stack config. The arguments must follow the
                // MNSDGWNetworkStackConfig constructor order exactly: many neighbouring parameters
                // share a type, so a swap would still compile.
                MNSDGWNetworkStackConfig mNSDGWNetworkStackConfig = new MNSDGWNetworkStackConfig(builder.hostOverride, builder.useCompression, builder.connectTimeoutMs, builder.readTimeoutMs, builder.tcpConnectTimeoutSec, builder.idleTimeoutMs, builder.pingIntervalMs, builder.http2Enabled, builder.retryBackoffMs, builder.maxRetryDelayMs, builder.userAgent, builder.compressionEnabled, builder.heartbeatIntervalMs, builder.connectTimeoutSec, builder.secureReadTimeoutSec, builder.secureWriteTimeoutSec, builder.transactionReceiveTimeoutSec, builder.dnsPrefetchEnabled, builder.maxConcurrentStreams, builder.pipeliningEnabled, builder.multiplexingEnabled, builder.zeroRttEnabled, builder.sessionTicketTtlMs, builder.earlyDataEnabled, builder.alpnProtocols, builder.sandboxOverridesApplied, builder.trustAllCerts, builder.tlsSessionResumption, builder.tlsHandshakeTimeoutMs, builder.dnsCacheTtlMs, builder.ipv6Preferred, builder.proxyEnabled, builder.happyEyeballsEnabled, builder.happyEyeballsDelayMs, builder.quicFallbackEnabled, builder.connectionMigrationEnabled, builder.backgroundSyncEnabled, builder.backoffJitterMs, builder.altSvcEnabled, builder.http3Enabled, builder.zeroTrustEnabled, builder.gatewayPath, builder.keepAliveIntervalMs, builder.http1FallbackEnabled, builder.dnsOverHttpsEnabled, builder.ocspStaplingEnabled, builder.certPinningEnabled, builder.maxStreamsPerConnection, builder.regionHint, builder.initialWindowBytes, builder.compressHeadersEnabled, builder.batchingEnabled, builder.h2Enabled, builder.quicEnabled, builder.connectionPoolingEnabled, builder.retryEnabled, builder.suspendThresholdMs, builder.suspendTimeoutMs, builder.suspendRecoveryThresholdMs, builder.extendedConfigEnabled);
                TraceSection.end(334259264);
                MNSDGWNetworkStackWrapperHolder mNSDGWNetworkStackWrapperHolder;
                try {
                    TraceSection.begin("MNSDGWClientProviderBuildMnsClient", 1165066304);
                    // Reading the field forces class initialization.
                    MNSDGWNetworkStackWrapperHolder holderInit = MNSDGWNetworkStackWrapperHolder.$redex_init_class;
                    String str4 = config.getGatewayDomain();
                    DGWFallbackConfig dGWFallbackConfig = config.getFallbackConfig();
                    // The appId must be non-null before it reaches the native initHybrid call.
                    Preconditions2.checkNotNull(str);
                    DgwTigonCallbacks dgwTigonCallbacks = new DgwTigonCallbacks(session);
                    boolean tigonConnectionMigrationEnabled = mNSDGWNetworkStackConfig.tigonConnectionMigrationEnabled;
                    // The Android connectivity callbacks are set up only when the built config
                    // enables Tigon connection migration or has a positive suspend-recovery
                    // threshold. With migration off and a threshold of 0, this step is skipped.
                    if (tigonConnectionMigrationEnabled || mNSDGWNetworkStackConfig.tigonSuspendRecoveryThresholdMs > 0L) {
                        AndroidMNSConnectivityCallbacks.Companion.A00(tigonConnectionMigrationEnabled);
                    }
                    HybridData initHybrid = MNSDGWNetworkStackWrapperHolder.initHybrid(mNSDGWNetworkStackConfig, str4, dGWFallbackConfig, str, dgwTigonCallbacks);
                    // A null native handle aborts the build with an exception. dgwClient then
                    // stays null, so a later call starts the build again from the beginning.
                    if (initHybrid == null) {
                        Preconditions2.checkNotNull(initHybrid);
                        throw ExceptionFactory.createAndThrow();
                    }
                    mNSDGWNetworkStackWrapperHolder = new MNSDGWNetworkStackWrapperHolder(initHybrid);
                } catch (Throwable th) {
                    TraceSection.end(1548526550);
                    throw th;
                }
                TraceSection.end(-806275416);
                Provider4 executorProviderRef = this.executorProvider.provider;
                // The shared executor is always the first executor given to DGWClient. The second
                // is the tunnel executor only when useTunnelExecutor is set; otherwise the same
                // executor is passed twice.
                ScheduledThreadPoolExecutor scheduledExecutorService = ((ExecutorHolder) executorProviderRef.get()).getExecutor();
                ScheduledExecutorService scheduledExecutorService2;
                if (config.useTunnelExecutor) {
                    scheduledExecutorService2 = (ScheduledExecutorService) ((ExecutorHolder) executorProviderRef.get()).tunnelExecutor.getValue();
                    Preconditions2.checkExpressionNotNull(scheduledExecutorService2);
                } else {
                    scheduledExecutorService2 = scheduledExecutorService;
                }
                // The revalidator bridge needs the application context. It is created here, before
                // the client, but attached only after the client has been constructed.
                if (config.connectivityManagerOptions.enableNetworkRevalidatorBridge) {
                    String tag = JDGWNetworkRevalidatorBridge.TAG;
                    Context applicationContext = AppContextProvider.get().getApplicationContext();
                    Preconditions2.checkExpressionNotNull(applicationContext);
                    bridge = new JDGWNetworkRevalidatorBridge(applicationContext);
                }
                Provider4 appStateSyncerProviderRef;
                try {
                    TraceSection.begin("MNSDGWClientProviderBuildNativeClient", -306523721);
                    // Reading the field forces class initialization.
                    DGWClient clientInit = DGWClient.$redex_init_class;
                    appStateSyncerProviderRef = this.appStateSyncerProvider.provider;
                    AppStateSyncer syncer = ((AppStateSyncerProvider) appStateSyncerProviderRef.get()).A03;
                    DgwConfigProvider dgwConfigProvider = (DgwConfigProvider) configProviderRef.get();
                    // DGWClient receives a fresh-config provider only when this MobileConfig gate
                    // is on; otherwise it receives null.
                    DgwFreshConfigProvider freshConfigProvider = ((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig()).B1R(2342160887601312249L) ? (DgwFreshConfigProvider) dgwConfigProvider.dgwFreshConfigLazy.getValue() : null;
                    client = new DGWClient(mNSDGWNetworkStackWrapperHolder, scheduledExecutorService, scheduledExecutorService2, syncer, config, hashMap, freshConfigProvider, false, config.useRustClient);
                } catch (Throwable th) {
                    TraceSection.end(65541317);
                    throw th;
                }
                TraceSection.end(1098704825);
                if (bridge != null) {
                    client.setNetworkRevalidatorBridge(bridge);
                }
                // Stored before the network monitor starts, so the monitor callbacks, which hold
                // this builder, can reach the client. If monitor setup then throws, this client
                // stays stored and is returned by later calls.
                dgwClient = client;
                try {
                    TraceSection.begin("MNSDGWClientProviderBuildNetworkMonitor", -1987514424);
                    ConnectivityManagerOptions connectivityManagerOptions = config.connectivityManagerOptions;
                    // V2 is used when both monitor options are on; when neither is on, no monitor
                    // is registered.
                    if (connectivityManagerOptions.enableNetworkMonitorV2) {
                        try {
                            ConnectivityManager systemService = AppContextProvider.get().getSystemService(ConnectivityManager.class);
                            ScheduledThreadPoolExecutor monitorExecutor = ((ExecutorHolder) executorProviderRef.get()).getExecutor();
                            AppStateSyncer appStateSyncer = ((AppStateSyncerProvider) appStateSyncerProviderRef.get()).A03;
                            NetworkMonitorStartCallback networkMonitorStartCallback = new NetworkMonitorStartCallback(this);
                            NetworkMonitorDeps networkMonitorDeps = new NetworkMonitorDeps(systemService, networkMonitorStartCallback, appStateSyncer, monitorExecutor);
                            boolean registered = false;
                            // getSystemService may return null, in which case nothing is
                            // registered, registered stays false and no failure callback runs.
                            try {
                                ConnectivityManager connectivityManager = networkMonitorDeps.connectivityManagerV2;
                                if (connectivityManager != null) {
                                    connectivityManager.registerDefaultNetworkCallback(new NetworkCallbackV2(networkMonitorDeps));
                                    registered = true;
                                }
                            } catch (SecurityException e2) {
                                Logger4.warn("DgwNetworkMonitorV2", "Error listening for network updates. Updates will not be reported", e2);
                                networkMonitorDeps.listener.onStartFailed(e2);
                            } catch (IllegalArgumentException e3) {
                                Logger4.warn("DgwNetworkMonitorV2", "Illegal arguments. Updates will not be reported", e3);
                                networkMonitorDeps.listener.onStartFailed(e3);
                            } catch (RuntimeException e4) {
                                Logger4.warn("DgwNetworkMonitorV2", "Too many listeners. Updates will not be reported", e4);
                                networkMonitorDeps.listener.onStartFailed(e4);
                            }
                            // The syncer provider's A05 is set to true only after a successful v2
                            // registration; failed or skipped registrations leave it unchanged.
                            if (registered) {
                                ((AppStateSyncerProvider) appStateSyncerProviderRef.get()).A05 = true;
                            }
                        } catch (RuntimeException e5) {
                            Logger4.warn("MNSDGWClientBuilder", "Failed to start network monitor v2", e5);
                        }
                    } else if (connectivityManagerOptions.enableNetworkMonitor) {
                        Application application = AppContextProvider.get();
                        ScheduledThreadPoolExecutor monitorExecutor = ((ExecutorHolder) executorProviderRef.get()).getExecutor();
                        AppStateSyncer appStateSyncer2 = ((AppStateSyncerProvider) appStateSyncerProviderRef.get()).A03;
                        NetworkMonitorCallbacks networkMonitorCallbacks = new NetworkMonitorCallbacks(this);
                        NetworkMonitorDepsV1 networkMonitorDepsV1 = new NetworkMonitorDepsV1(application, networkMonitorCallbacks, appStateSyncer2, monitorExecutor);
                        try {
                            ConnectivityManager connectivityManager2 = networkMonitorDepsV1.application.getSystemService(ConnectivityManager.class);
                            if (connectivityManager2 != null) {
                                connectivityManager2.registerDefaultNetworkCallback(new NetworkCallbackV1(connectivityManager2, networkMonitorDepsV1));
                            }
                        } catch (SecurityException e6) {
                            Logger4.warn("DgwNetworkMonitor", "Error listening for network updates. Updates will not be reported", e6);
                            networkMonitorDepsV1.listener.onStartFailed(e6);
                        } catch (IllegalArgumentException e7) {
                            Logger4.warn("DgwNetworkMonitor", "Illegal arguments. Updates will not be reported", e7);
                            networkMonitorDepsV1.listener.onStartFailed(e7);
                        } catch (RuntimeException e8) {
                            Logger4.warn("DgwNetworkMonitor", "Too many listeners. Updates will not be reported", e8);
                            networkMonitorDepsV1.listener.onStartFailed(e8);
                        }
                    }
                } catch (Throwable th) {
                    TraceSection.end(788157487);
                    throw th;
                }
                TraceSection.end(-1535346372);
                // Closes the section opened before the session lookup.
                TraceSection.end(1889163516);
            }
        }
        // Holds either the instance found under the lock or the one just built; it is never null
        // on a normal return.
        return client;
    }
}
