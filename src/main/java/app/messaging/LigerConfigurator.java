/*
 * Decides whether live and VOD playback use the Tigon data source or the native one, from string
 * flags in a config map, and reports the outcome. configureLiger stores the decision in TigonFlags
 * and the chosen factories in static LiveDataSourceFactory fields, and sets tigonUnavailable or
 * tigonConfigured. getStatus reads those flags together with the shared VodDataSourceFactory
 * instance. getBweEstimate pulls a bandwidth estimate from the Tigon transport monitor when that
 * chain is available.
 */
package app.messaging;

import android.content.Context;

import com.facebook.proxygen.ClientTransportMonitor;
import com.facebook.tigon.TigonXplatService;
import com.facebook.tigon.fbtigon.FBTigonService;
import com.facebook.tigon.video.MainTigonDataSourceFactory;
import com.facebook.traffic.knob.InbandTelemetryBweEstimate;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LigerConfigurator implements LigerConfiguratorApi {
    public boolean tigonConfigured;
    public boolean tigonUnavailable;

    public LigerConfigurator() {
    }

    @Override // app.messaging.LigerConfiguratorApi
    public final void configureLiger(Context context, Map map) {
        // The finally block ends the trace section on every path, including early returns and
        // exceptions.
        try {
            TraceLog.begin("configureLigerInVPS");
            boolean useTigon = false;
            // A present key with a null value fails through Checks, a non-numeric value makes
            // parseInt throw NumberFormatException, and any non-zero number enables Tigon.
            if (map.containsKey("dash.use_liger_for_live")) {
                String str = (String) map.get("dash.use_liger_for_live");
                if (str == null) {
                    Checks.throwNullFailure(str);
                    throw ExceptionFactory.createAndThrow();
                }
                if (Integer.parseInt(str) != 0) {
                    useTigon = true;
                }
            }
            // Tigon is also enabled when the VOD check passes. Example: use_liger_for_live "0"
            // with Liger VOD on gives native live and Tigon VOD.
            if (!useTigon && VodFlagChecker.isLigerVod(map)) {
                useTigon = true;
            }
            AtomicBoolean atomicBoolean = TigonFlags.enabledTigonDataSource;
            atomicBoolean.set(useTigon);
            if (!atomicBoolean.get()) {
                ErrorLogger.warn("TigonDataSourceFactoryProvider", "tigon data source not enabled");
                this.tigonUnavailable = true;
                return;
            }
            // The enabled flag alone is not enough: the Tigon factory class must also load,
            // otherwise the method stops as unavailable without setting any factory.
            try {
                Class.forName("com.facebook.tigon.video.MainTigonDataSourceFactory");
            } catch (ClassNotFoundException unused) {
                ErrorLogger.warn("TigonDataSourceFactoryProvider", "Tigon class doesn't exist in class path");
                this.tigonUnavailable = true;
                return;
            }
            LiveDataSourceFactory factory;
            // The live flag is parsed again with the same null and parse rules, this time to pick
            // the live factory.
            if (map.containsKey("dash.use_liger_for_live")) {
                String str2 = (String) map.get("dash.use_liger_for_live");
                if (str2 == null) {
                    Checks.throwNullFailure(str2);
                    throw ExceptionFactory.createAndThrow();
                }
                if (Integer.parseInt(str2) != 0) {
                    Object[] noArgs = new Object[0];
                    if (ErrorLogger.enabled) {
                        ErrorLogger.logDebug("TigonVideoServiceHelperImpl", "VideoProcessStack: Liger live", noArgs);
                    }
                    factory = MainTigonDataSourceFactory.A00(context);
                } else {
                    ErrorLogger.warn("TigonVideoServiceHelperImpl", "VideoProcessStack: native live");
                    factory = LiveDataSourceFactory.nativeFactory;
                }
            } else {
                ErrorLogger.warn("TigonVideoServiceHelperImpl", "VideoProcessStack: native live");
                factory = LiveDataSourceFactory.nativeFactory;
            }
            LiveDataSourceFactory.liveFactory = factory;
            // Only the Liger VOD path sets tigonConfigured; the native VOD path leaves both status
            // flags unchanged.
            if (VodFlagChecker.isLigerVod(map)) {
                Object[] noArgs2 = new Object[0];
                if (ErrorLogger.enabled) {
                    ErrorLogger.logDebug("TigonVideoServiceHelperImpl", "VideoProcessStack: Liger Vod", noArgs2);
                }
                VodDataSourceFactory vodDataSourceFactory = MainTigonDataSourceFactory.A00(context);
                LiveDataSourceFactory.vodFactory = vodDataSourceFactory;
                this.tigonConfigured = true;
                return;
            }
            ErrorLogger.warn("TigonVideoServiceHelperImpl", "VideoProcessStack: native Vod");
            LiveDataSourceFactory.vodFactory = LiveDataSourceFactory.nativeFactory;
        } finally {
            TraceLog.end();
        }
    }

    /**
     * Checks in priority order: an existing VodDataSourceFactory instance wins over the flags set
     * by configureLiger, and unknown is returned when there is no instance and neither flag is
     * set.
     */
    @Override // app.messaging.LigerConfiguratorApi
    public final String getStatus() {
        VodDataSourceFactory vodDataSourceFactory;
        // The shared instance is read under the class lock, which is released before any further
        // checks.
        synchronized (VodDataSourceFactory.class) {
            vodDataSourceFactory = VodDataSourceFactory.instance;
        }
        if (vodDataSourceFactory != null) {
            return "available";
        }
        if (this.tigonUnavailable) {
            return "unavailable";
        }
        if (this.tigonConfigured) {
            return "configured";
        }
        return "unknown";
    }

    /**
     * Returns an estimate built from an empty builder unless a factory instance exists, its
     * service is an FBTigonService with a transport monitor, and the monitor returns a non-null
     * value for the two keys. The instance is cast to MainTigonDataSourceFactory, so any other
     * type throws ClassCastException.
     */
    @Override // app.messaging.LigerConfiguratorApi
    public final InbandTelemetryBweEstimate getBweEstimate(String firstKey, String secondKey) {
        InbandTelemetryBweEstimate.Builder builder = new InbandTelemetryBweEstimate.Builder();
        InbandTelemetryBweEstimate defaultEstimate = new InbandTelemetryBweEstimate(builder);
        VodDataSourceFactory vodDataSourceFactory;
        synchronized (VodDataSourceFactory.class) {
            vodDataSourceFactory = VodDataSourceFactory.instance;
        }
        if (vodDataSourceFactory != null) {
            TigonXplatService tigonXplatService = (TigonXplatService) ((MainTigonDataSourceFactory) vodDataSourceFactory).A05.get();
            if (tigonXplatService instanceof FBTigonService) {
                ClientTransportMonitor clientTransportMonitor = ((FBTigonService) tigonXplatService).getClientTransportMonitor();
                if (clientTransportMonitor != null) {
                    InbandTelemetryBweEstimate inbandTelemetryBweEstimateNative = clientTransportMonitor.getInbandTelemetryBweEstimateNative(firstKey, secondKey);
                    if (inbandTelemetryBweEstimateNative != null) {
                        return inbandTelemetryBweEstimateNative;
                    }
                }
            }
        }
        return defaultEstimate;
    }

    public LigerConfigurator(int ignored) {
    }
}
