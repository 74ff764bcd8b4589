/*
 * Checks connection liveness when the app returns to the foreground, reaching the service and its
 * current connection through the stored delegate.
 */
package app.messaging;

import android.os.SystemClock;

import com.facebook.mqttlite.MqttServiceDelegate;

public final class MqttKeepAliveListener implements ForegroundListener {
    public final MqttServiceDelegate delegate;

    public MqttKeepAliveListener(final MqttServiceDelegate mqttServiceDelegate) {
        this.delegate = mqttServiceDelegate;
    }

    // On return to the foreground, a connection whose last ping is older than five minutes is treated as timed out.
    @Override
    public void onForegroundChanged(boolean z) {
        MqttServiceDelegate mqttServiceDelegate = this.delegate;
        // Leaving the foreground does nothing, and a missing connection skips the check.
        if (z) {
            MqttService mqttService = mqttServiceDelegate.service;
            MqttConnection mqttConnection = mqttService.connection;
            if (mqttConnection != null) {
                long uptime = SystemClock.elapsedRealtime();
                long j;
                // lastPingTime is read while holding the connection's monitor, so the read is
                // ordered with any writer that also locks the connection.
                synchronized (mqttConnection) {
                    j = mqttConnection.lastPingTime;
                }
                // Both times come from the elapsedRealtime clock, which keeps counting through
                // device sleep. For example, a last ping at 100000 and a current time of 450000
                // give 350000, which is over the limit. A gap of exactly 300000 does not trigger
                // the timeout.
                if (uptime - j > 300000L) {
                    mqttService.onKeepAliveTimeout(SharedStrings.get(331));
                    return;
                }
            }
        }
    }
}
