/*
 * Closes a detection flow on an AnalyticsLogger. logEnd annotates the flow with the app's
 * background state, with device and network diagnostics when a config flag allows them, and with
 * mode timing read from a snapshot. It then ends the flow as a success, a failure or a cancel,
 * according to the status code. markStart, markEnd and addAnnotation write to the same logger, and
 * addAnnotation copies the background flag under a start key that pairs with the end key logEnd
 * writes. Each annotation group has its own try, so a failure in one is logged and the flow still
 * ends.
 */
package app.messaging;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import org.json.JSONObject;

public final class ZeroBalanceDetectionLogger extends PingNumberCache {
    /**
     * Every method writes through this logger, and the final end step in logEnd sits outside any
     * try, so the field must be set first.
     */
    public AnalyticsLogger logger;

    // 0 is success, 1 is failure, anything else counts as canceled.
    public static String statusName(Integer integer) {
        switch (integer.intValue()) {
            case 0:
                return "SUCCESS";
            case 1:
                return "FAILED";
            default:
                return "CANCELED";
        }
    }

    @Override
    public void logEnd(Integer integer) {
        try {
            // An exception from here on also skips the extra data, since both share this outer
            // try.
            boolean inBackground = CoroutineUtils.isAppInBackground();
            AnalyticsLogger analyticsLogger = this.logger;
            analyticsLogger.putAnnotation("is_app_in_background_detection_end", String.valueOf(inBackground));
            boolean extraDataEnabled;
            // If reading the flag fails, it counts as disabled, so only the extra data is skipped.
            try {
                ConfigLoader.ensureLoaded();
                extraDataEnabled = CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72341598751892375L);
            } catch (Exception e) {
                Logger4.logError("Zero_ZeroBalanceDetectionFb4aLogger", "Failed to check extra_data config", e);
                extraDataEnabled = false;
            }
            if (extraDataEnabled) {
                // Each diagnostic is stored as a string in this JSON object, which is then written
                // as one annotation.
                JSONObject extraData = CommonFactory.newJsonObject();
                try {
                    Context context = AppContextProvider.get();
                    // A service of an unexpected type is treated as absent instead of being cast.
                    Object powerService = context.getSystemService("power");
                    PowerManager powerManager;
                    if (powerService instanceof PowerManager) {
                        powerManager = (PowerManager) powerService;
                    } else {
                        powerManager = null;
                    }
                    // With no PowerManager the Boolean is null and String.valueOf turns it into
                    // the text null, so the key is still written.
                    extraData.put("is_device_in_doze_mode",
                            String.valueOf(powerManager != null ? Boolean.valueOf(powerManager.isDeviceIdleMode()) : null));
                    // The light doze query needs API 33, so on older devices this key is left out
                    // of the JSON.
                    if (Build.VERSION.SDK_INT >= 33) {
                        extraData.put("is_device_in_light_doze_mode",
                                String.valueOf(powerManager != null ? Boolean.valueOf(powerManager.isDeviceLightIdleMode()) : null));
                    }
                    Object connectivityService = context.getSystemService("connectivity");
                    ConnectivityManager connectivityManager;
                    if (connectivityService instanceof ConnectivityManager) {
                        connectivityManager = (ConnectivityManager) connectivityService;
                    } else {
                        connectivityManager = null;
                    }
                    // The same null pattern applies here: without a ConnectivityManager the value
                    // written is the text null.
                    extraData.put("is_network_metered",
                            String.valueOf(connectivityManager != null ? Boolean.valueOf(connectivityManager.isActiveNetworkMetered()) : null));
                    // standbyBucket stays unknown unless one of the bucket numbers listed below is
                    // read.
                    String standbyBucket = "unknown";
                    String restrictions;
                    // Background data restriction status: 1 disabled, 2 whitelisted, 3 enabled.
                    if (connectivityManager != null) {
                        int restrictBackgroundStatus = connectivityManager.getRestrictBackgroundStatus();
                        if (restrictBackgroundStatus == 1) {
                            restrictions = "data_saver_disabled";
                        } else if (restrictBackgroundStatus == 2) {
                            restrictions = "app_whitelisted";
                        } else if (restrictBackgroundStatus == 3) {
                            restrictions = "app_restricted";
                        } else {
                            // Any other status is recorded as unknown, as it is when there is no
                            // ConnectivityManager.
                            restrictions = "unknown";
                        }
                    } else {
                        restrictions = "unknown";
                    }
                    extraData.put("network_background_restrictions", restrictions);
                    Object usageStatsService = context.getSystemService("usagestats");
                    if (usageStatsService instanceof UsageStatsManager) {
                        UsageStatsManager usageStatsManager = (UsageStatsManager) usageStatsService;
                        if (usageStatsManager != null) {
                            // App standby bucket values as reported by UsageStatsManager.
                            int appStandbyBucket = usageStatsManager.getAppStandbyBucket();
                            if (appStandbyBucket == 10) {
                                standbyBucket = "standby_bucket_active";
                            } else if (appStandbyBucket == 20) {
                                standbyBucket = "standby_bucket_working_set";
                            } else if (appStandbyBucket == 30) {
                                standbyBucket = "standby_bucket_frequent";
                            } else if (appStandbyBucket == 40) {
                                standbyBucket = "standby_bucket_rare";
                            } else if (appStandbyBucket == 45) {
                                standbyBucket = "standby_bucket_restricted";
                            } else if (appStandbyBucket == 5) {
                                standbyBucket = "standby_bucket_exempted";
                            } else if (appStandbyBucket == 50) {
                                standbyBucket = "standby_bucket_never";
                            }
                        }
                    }
                    // The standby bucket is stored under a key taken from the string pool, not
                    // under a literal.
                    extraData.put(StringPool.get(416), standbyBucket);
                } catch (Exception e) {
                    // Anything already put before the failure is kept, because the annotation is
                    // written after this catch.
                    Logger4.logError("Zero_ZeroBalanceDetectionFb4aLogger", "Failed to collect extra data", e);
                }
                analyticsLogger.putAnnotation("extra_data", extraData.toString());
            }
        } catch (Exception e) {
            Logger4.logError("Zero_ZeroBalanceDetectionFb4aLogger", "Failed to add background end annotation", e);
        }
        try {
            // A snapshot of the wrong type throws ClassCastException, which is caught below, so
            // only the mode annotations are skipped.
            ModeSnapshot state = (ModeSnapshot) ServiceLocator6.get(ServiceLocatorKeys.currentScope(), 131502);
            if (state.enabled) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                AnalyticsLogger analyticsLogger = this.logger;
                analyticsLogger.putAnnotation("current_mode", state.mode.name());
                long j = state.modeStartedAt;
                // A zero start time logs 0, and otherwise the time since the start is logged: with
                // now at 5000 and start at 2000 the value is 3000.
                analyticsLogger.putAnnotation("time_in_current_mode_ms", String.valueOf(j != 0 ? elapsedRealtime - j : 0L));
                long j2 = state.totalTimeMs;
                // The open foreground stretch is added only when it is positive: a total of 1000,
                // a start at 4000 and now at 5000 give 2000.
                if (state.inForeground && state.foregroundStartedAt > 0) {
                    long j3 = elapsedRealtime - state.foregroundStartedAt;
                    if (j3 > 0) {
                        j2 += j3;
                    }
                }
                analyticsLogger.putAnnotation("foreground_time_in_mode_ms", String.valueOf(j2));
                analyticsLogger.putAnnotation("is_in_foreground", String.valueOf(state.inForeground));
            }
        } catch (Exception e2) {
            Logger4.logError("Zero_ZeroBalanceDetectionFb4aLogger", "Failed to add precision/recall annotations", e2);
        }
        // Code 0 ends the flow as a success, 1 ends it as a failure, and any other value cancels
        // it.
        int intValue = integer.intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                AnalyticsLogger analyticsLogger = this.logger;
                String status = ZeroBalanceDetectionLogger.statusName(integer);
                // Only a running flow is canceled.
                if (analyticsLogger.isStarted()) {
                    FlowMarker marker = analyticsLogger.marker;
                    // With no marker, the method returns without ending the flow.
                    if (marker != null) {
                        marker.cancel(status);
                    }
                }
                return;
            }
            // Status 1 gives the name FAILED, which is passed with a null second argument.
            this.logger.endFailure(ZeroBalanceDetectionLogger.statusName(integer), null);
            return;
        }
        // Only status 0 reaches this line, and it is logged as SUCCESS.
        this.logger.endSuccess(ZeroBalanceDetectionLogger.statusName(integer));
    }

    @Override
    public void markEnd(String str) {
        // The marker name is built from str and the _end suffix.
        logger.logMarker(StringUtils2.concatStrings(str, "_end"));
    }

    @Override
    public void markStart(String str) {
        // The marker name is built from str and the _start suffix.
        logger.logMarker(StringUtils2.concatStrings(str, "_start"));
    }

    @Override
    public void addAnnotation(String str, String str2) {
        // The value is checked before anything is annotated.
        Preconditions2.checkNotNull(str2);
        AnalyticsLogger analyticsLogger = this.logger;
        analyticsLogger.putAnnotation(str, str2);
        // The background flag is copied under the detection start key, matching the detection end
        // key that logEnd writes.
        if (str.equals("zbd_is_backgrounded")) {
            analyticsLogger.putAnnotation("is_app_in_background_detection_start", str2);
        }
    }
}
