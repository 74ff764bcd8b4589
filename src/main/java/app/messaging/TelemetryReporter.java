/*
 * When a task result arrives, handleItem builds one MethodInvocation record and passes it to
 * TelemetryLogger.log. Logging happens only if the logger is enabled, the root config allows
 * method telemetry, and a controller is registered for telemetryKey whose state is a
 * TelemetryClient. Connection-level settings, filtered by getTelemetryConfiguration, can then
 * cancel the record or replace the timing flag and batch limit. Status codes come from the
 * result's outcome. Timing fields are filled only when timing is enabled.
 */
package app.messaging;

import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzk;

import dalvik.annotation.optimization.NeverInline;

public final class TelemetryReporter implements ItemHandler {
   public final TelemetryLogger telemetryLogger;
   public final ConfigKey telemetryKey;
   /**
    * This value is used both as the method key for the allow and deny lists and as the key logged
    * in the record.
    */
   public final int telemetryGroupId;
   public final long startTimeMillis;
   /**
    * This value is subtracted from SystemClock.elapsedRealtime() to get the latency, so it is read
    * as an elapsedRealtime reading.
    */
   public final long endTimeMillis;

   @NeverInline
   public TelemetryReporter(ConfigKey telemetryKey, TelemetryLogger telemetryLogger, int telemetryGroupId, long startTimeMillis, long endTimeMillis) {
      this.telemetryLogger = telemetryLogger;
      this.telemetryGroupId = telemetryGroupId;
      this.telemetryKey = telemetryKey;
      this.startTimeMillis = startTimeMillis;
      this.endTimeMillis = endTimeMillis;
   }

   // Null unless the method key passes the allow or deny list and the controller's level is below the configured limit.
   public static ConnectionTelemetryConfiguration getTelemetryConfiguration(ControllerFactory controller, TelemetryClient client, int methodKey) {
      zzk connectionInfo = client.connectionInfo;
      ConnectionTelemetryConfiguration configuration;
      // Without connection info there is no configuration, and the method returns null.
      if (connectionInfo == null) {
         configuration = null;
      } else {
         configuration = connectionInfo.A02;
      }

      // Nothing is returned unless method invocation telemetry is enabled. When an allow list exists, the deny list is never
      // consulted.
      if (configuration != null && configuration.getMethodInvocationTelemetryEnabled()) {
         int[] allowList = configuration.getMethodInvocationMethodKeyAllowlist();
         if (allowList != null) {
            boolean allowed = false;
            for (int index = 0; index < allowList.length; index++) {
               if (allowList[index] == methodKey) {
                  allowed = true;
                  break;
               }
            }

            if (!allowed) {
               return null;
            }
         } else {
            int[] denyList = configuration.getMethodInvocationMethodKeyDisallowlist();
            // A missing deny list lets every method key through.
            if (denyList != null) {
               for (int index = 0; index < denyList.length; index++) {
                  if (denyList[index] == methodKey) {
                     return null;
                  }
               }
            }
         }

         // Strictly below: a level equal to getMaxMethodInvocationsLogged() yields null.
         if (controller.level < configuration.getMaxMethodInvocationsLogged()) {
            return configuration;
         }
      }

      return null;
   }

   @Override
   public final void handleItem(ResultPair result) {
      TelemetryLogger logger = this.telemetryLogger;
      if (logger.isEnabled()) {
         RootTelemetryConfiguration rootConfig = TelemetryConfigHolder.get().rootConfig;
         // A missing root config counts as enabled, and the defaults further down then apply.
         if (rootConfig == null || rootConfig.getMethodInvocationTelemetryEnabled()) {
            ConfigKey key = this.telemetryKey;
            ControllerFactory controller = (ControllerFactory) logger.controllers.get(key);
            // With no controller registered for the key, nothing is logged.
            if (controller != null) {
               ControllerState state = controller.controllerState;
               if (state instanceof TelemetryClient) {
                  TelemetryClient client = (TelemetryClient) state;
                  long start = this.startTimeMillis;
                  long loggedStart = 0L;
                  boolean timingEnabled = RuntimeHelpers.isPositive(start < 0L ? -1 : (start == 0L ? 0 : 1));
                  int clientId = client.clientId;
                  int batchPeriod;
                  int batchLimit;
                  int configVersion;
                  if (rootConfig != null) {
                     timingEnabled &= rootConfig.getMethodTimingTelemetryEnabled();
                     batchPeriod = rootConfig.getBatchPeriodMillis();
                     batchLimit = rootConfig.getMaxMethodInvocationsInBatch();
                     configVersion = rootConfig.getVersion();
                     // The connection-level filter applies only when connection info exists and
                     // the client is not in progress. Otherwise the root values stay.
                     if (client.connectionInfo != null && !client.isInProgress()) {
                        ConnectionTelemetryConfiguration configuration = getTelemetryConfiguration(controller, client, this.telemetryGroupId);
                        if (configuration == null) {
                           // A method filtered out at connection level is not logged at all.
                           return;
                        }

                        // The connection flag replaces the root-derived value. For example, root
                        // timing off with connection timing on and a positive start turns timing
                        // on.
                        if (configuration.getMethodTimingTelemetryEnabled() && start > 0L) {
                           timingEnabled = true;
                        } else {
                           timingEnabled = false;
                        }

                        // batchLimit comes from getMaxMethodInvocationsLogged(), the same value compared against the
                        // controller level.
                        batchLimit = configuration.getMaxMethodInvocationsLogged();
                     }
                  } else {
                     // Without a root config these fixed values are used for version, batch period
                     // and batch limit.
                     configVersion = 0;
                     batchPeriod = 5000;
                     batchLimit = 100;
                  }

                  int statusCode;
                  int connectionStatusCode;
                  // Success is checked before cancellation. Failures are then split by exception
                  // type: an ApiStatusException gives its status code and connection error code,
                  // and any other exception gives 101 with -1.
                  if (result.isSuccessful()) {
                     statusCode = 0;
                     connectionStatusCode = 0;
                  } else if (result.canceled) {
                     statusCode = 100;
                     connectionStatusCode = -1;
                  } else {
                     Exception exception = result.getException();
                     if (exception instanceof ApiStatusException) {
                        Status status = ((ApiStatusException) exception).mStatus;
                        statusCode = status.getStatusCode();
                        ConnectionResult connectionResult = status.getConnectionResult();
                        if (connectionResult != null) {
                           connectionStatusCode = connectionResult.getErrorCode();
                        } else {
                           connectionStatusCode = -1;
                        }
                     } else {
                        statusCode = 101;
                        connectionStatusCode = -1;
                     }
                  }

                  long currentTimeMillis;
                  int latencyMillis;
                  // For example, with endTimeMillis at 1000 and elapsedRealtime at 1250, the
                  // latency is 250. With timing off, the start and current times are 0 and the
                  // latency is -1.
                  if (timingEnabled) {
                     loggedStart = start;
                     long startElapsed = this.endTimeMillis;
                     currentTimeMillis = System.currentTimeMillis();
                     latencyMillis = (int) (SystemClock.elapsedRealtime() - startElapsed);
                  } else {
                     currentTimeMillis = 0L;
                     latencyMillis = -1;
                  }

                  int groupId = this.telemetryGroupId;
                  // The record is logged with the config version, batch limit and batch period
                  // chosen above.
                  logger.log(new MethodInvocation(null, null, groupId, statusCode, connectionStatusCode, clientId, latencyMillis, loggedStart, currentTimeMillis), configVersion, batchLimit, batchPeriod);
               }
            }
         }
      }
   }
}
