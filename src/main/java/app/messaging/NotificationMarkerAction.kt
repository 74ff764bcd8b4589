/*
 * Counts each received notification in the session data and reports it on a performance marker
 * keyed by the instance key. If that marker is already running, only the first five notifications
 * add a numbered point, and trace ids are appended comma-separated. Otherwise the marker is
 * started and given a point. It is then annotated with notification details, session recorder
 * data, device power and standby state, and connection timing.
 */
package app.messaging

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.os.PowerManager
import com.facebook.auth.usersession.FbUserSession

/** Records a received notification on the push notification performance marker of the current session. */
internal class NotificationMarkerAction(fbUserSession: FbUserSession, sessionData: SessionData, scopedConnectionScheduler: ConnectionManager, priority: Int?, priorityDiff: Int?, artilleryTraceId: String?, notifType: String?, source: String?, instanceKey: Int) : Function0<Unit> {
    /**
     * Identifies the marker instance; every start, point and annotation below pairs it with the
     * same fixed marker id.
     */
    val instanceKey: Int = instanceKey
    val notifType: String? = notifType
    val source: String? = source
    val artilleryTraceId: String? = artilleryTraceId
    val priority: Int? = priority
    val priorityDiff: Int? = priorityDiff
    val scopedConnectionScheduler: ConnectionManager = scopedConnectionScheduler
    val sessionData: SessionData = sessionData
    val fbUserSession: FbUserSession = fbUserSession

    override fun invoke() {
        val connectionManager = this.scopedConnectionScheduler
        val sessionData = this.sessionData
        // Both counters rise before the branch, so the first notification produces point
        // notification_received_1; the lifetime count is not reset here, which is why an
        // annotation below subtracts one.
        sessionData.notificationCount = sessionData.notificationCount + 1
        sessionData.lifetimeNotificationCount = sessionData.lifetimeNotificationCount + 1
        if (ConnectionManager.isMarkerActive(connectionManager, this.instanceKey)) {
            // Caps points at five per running marker: a sixth notification still raises the
            // counter but adds no point.
            if (this.sessionData.notificationCount <= 5) {
                ConnectionManager.performanceLogger(connectionManager).markerPoint(729351308, this.instanceKey, "notification_received_" + this.sessionData.notificationCount)
            }
            if (this.artilleryTraceId != null) {
                // Example: with "a" stored and new id "b" the value becomes "a,b"; with nothing
                // stored it is just "b".
                val selfIdSuffix = sessionData.notificationTraceIdsOverride?.let { "$it," + this.artilleryTraceId } ?: this.artilleryTraceId
                sessionData.notificationTraceIdsOverride = selfIdSuffix
            }
            return
        }
        // No marker is running for this key, so a new one starts. Its point uses the current
        // session count, which need not be 1 if an earlier marker already ended.
        ConnectionManager.performanceLogger(connectionManager).markerStart(729351308, this.instanceKey, false)
        ConnectionManager.performanceLogger(connectionManager).markerPoint(729351308, this.instanceKey, "notification_received_" + this.sessionData.notificationCount)
        // Starting a marker replaces any accumulated trace ids, with null when this notification
        // has none.
        sessionData.notificationTraceIdsOverride = this.artilleryTraceId
        ConnectionManager.performanceLogger(connectionManager).markerAnnotate(729351308, this.instanceKey, "instrumentation_version", "4")
        ConnectionManager.performanceLogger(connectionManager).markerAnnotate(729351308, this.instanceKey, "noti_type", this.notifType)
        ConnectionManager.performanceLogger(connectionManager).markerAnnotate(729351308, this.instanceKey, "priority", this.priority?.toString())
        ConnectionManager.performanceLogger(connectionManager).markerAnnotate(729351308, this.instanceKey, StringPool.get(1594), this.priorityDiff?.toString())
        ConnectionManager.performanceLogger(connectionManager).markerAnnotate(729351308, this.instanceKey, "noti_source", this.source)
        val perfLogger = ConnectionManager.performanceLogger(connectionManager)
        val markerId = 729351308
        val instanceKey = this.instanceKey
        perfLogger.markerAnnotate(markerId, instanceKey, "instanceKey", instanceKey)
        // Example: a lifetime count of 8 after the increment reports 7 earlier notifications.
        ConnectionManager.performanceLogger(connectionManager).markerAnnotate(729351308, this.instanceKey, "notification_prev_lifetime_count", this.sessionData.lifetimeNotificationCount - 1)
        // Captured only when the marker starts; later notifications on the same marker return
        // early and never update it.
        ConnectionManager.performanceLogger(connectionManager).markerAnnotate(729351308, this.instanceKey, "start_connection_state", this.sessionData.connectionStateValue)
        val recordLogger = ConnectionManager.performanceLogger(connectionManager)
        val recordInstanceKey = this.instanceKey
        MarkerSessionRecorder.record(this.fbUserSession, Providers.resolve(connectionManager.sessionProvider), Providers.get(connectionManager.deviceConditionSampler) as DeviceConfigProvider, recordLogger, 729351308, recordInstanceKey)
        // Device power and background state at the time the notification arrived.
        val dimensionMarker = ConnectionManager.performanceLogger(connectionManager)
        val dimensionInstanceKey = this.instanceKey
        val activityManager = Providers.get(connectionManager.activityManagerProvider) as ActivityManager
        val appContext = connectionManager.context
        val deviceConfigObj = Providers.get(connectionManager.deviceConditionSampler) as DeviceConfigProvider
        dimensionMarker.markerAnnotate(729351308, dimensionInstanceKey, "doze_mode", deviceConfigObj.getDozeMode())
        dimensionMarker.markerAnnotate(729351308, dimensionInstanceKey, StringTable.get(1566), deviceConfigObj.isDndEnabled())
        val usageStatsManager = appContext.getSystemService("usagestats") as UsageStatsManager
        dimensionMarker.markerAnnotate(729351308, dimensionInstanceKey, StringTable.get(1622), activityManager.isBackgroundRestricted)
        dimensionMarker.markerAnnotate(729351308, dimensionInstanceKey, StringTable.get(605), usageStatsManager.appStandbyBucket)
        val powerManager = appContext.getSystemService("power") as PowerManager
        // Inverted on purpose: true means the app is subject to battery optimization because it is
        // not on the system's ignore list.
        val isBatteryOptimized = !powerManager.isIgnoringBatteryOptimizations(appContext.packageName)
        dimensionMarker.markerAnnotate(729351308, dimensionInstanceKey, StringTable.get(1136), isBatteryOptimized)
        ConnectionManager.performanceLogger(connectionManager).markerAnnotate(729351308, this.instanceKey, StringCatalog.get(555), this.sessionData.connectedAtMs)
        ConnectionManager.performanceLogger(connectionManager).markerAnnotate(729351308, this.instanceKey, "last_connected_time", this.sessionData.lastConnectedTime)
    }
}
