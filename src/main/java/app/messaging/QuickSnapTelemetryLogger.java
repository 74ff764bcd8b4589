/*
 * Records QuickSnap performance markers through a QuickPerformanceLogger that is resolved from
 * performanceLoggerProvider on every call. It uses three marker ids: 472915711 for per-item media,
 * 472923579 for fetches and subscription events, and 472923013 for one surface transition. Media
 * and fetch markers are keyed by the item's instanceKey and surface markers always by instance key
 * 0. Subscription markers get fresh keys from instanceKeyCounter, which nextMarkerId also draws
 * from. A marker must be started before it is annotated and ended, so callers pair each start
 * method with the matching end or fail method on the same key. Fetch and subscription starts close
 * the marker with code 3 if annotating throws, then rethrow.
 */
package app.messaging;

import android.os.Process;
import android.os.SystemClock;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class QuickSnapTelemetryLogger implements ReactionCallback2 {
    /**
     * This provider is resolved again on each logging call rather than the logger being held, and
     * every marker goes through it.
     */
    public final ServiceLocator7 performanceLoggerProvider = MessagingUtils.getFeature16390();
    /**
     * Only startFetchMarker reads this, handing the resolved PerformanceExtraSource to
     * PerformanceExtrasHelper so it can add its own annotations.
     */
    public final ServiceLocator7 extraSourceProvider = ProviderFactory2.getProvider(65650);
    /**
     * Supplies instance keys for subscription markers and for nextMarkerId. getAndIncrement hands
     * out 0, 1, 2 and so on, and wraps to negative values after Integer.MAX_VALUE.
     */
    public final AtomicInteger instanceKeyCounter = new AtomicInteger();
    /**
     * Only endFetchMarker uses this, resolving it as a SubscriptionResetHelper to read
     * peekAttachTime.
     */
    public final ServiceLocator7 cacheLoggerProvider = ProviderFactory2.getProvider(163893);
    /**
     * Shared by every fetch marker of this instance. endFetchMarker passes it to
     * ContextUtil.getAndSetFlag and annotates the result as is_first_fetch_this_process.
     */
    public final AtomicBoolean firstFetchFlag = new AtomicBoolean();

    private final QuickPerformanceLogger getLogger() {
        return ServiceLocator7.resolve(this.performanceLoggerProvider);
    }

    /**
     * Adds the annotations every fetch and subscription marker carries, in this order: app name,
     * device tier, each key/value pair from DeviceTierResolver.getAttributes(), then the call
     * type. The marker for key i must already be started.
     */
    private final void annotateCommon(int i, String str, String str2, String str3) {
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923579, i, "app", str2);
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923579, i, "device_tier", str3);
        for (Pair2 pair2 : (List<Pair2>) DeviceTierResolver.getAttributes()) {
            ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923579, i, (String) pair2.first, (String) pair2.second);
        }
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923579, i, "graphql_call_type", str);
    }

    private final void endMarker(int i, short s) {
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerEnd(472923579, i, s);
    }

    /**
     * Static, so it takes the logger as an argument. A null number is skipped; otherwise intValue
     * keeps only its low 32 bits. Note the argument order: i is the marker id and i2 is the
     * instance key.
     */
    public static void annotateNumber(QuickSnapTelemetryLogger quickSnapTelemetryLogger, Number number, String str, int i, int i2) {
        if (number != null) {
            quickSnapTelemetryLogger.getLogger().markerAnnotate(i, i2, str, number.intValue());
        }
    }

    private final void startSubscriptionMarker(SubscriptionTrigger subscriptionTrigger, String str, int i) {
        String appName = AppNameResolver.resolveAppName();
        // Uses the cached tier when one is set and only otherwise calls getDeviceTier. The chosen
        // tier's qplValue becomes the device_tier annotation.
        DeviceTier deviceTier = DeviceTierClassifier.cachedTier;
        if (deviceTier == null) {
            deviceTier = DeviceTierClassifier.getDeviceTier();
        }
        String str2 = deviceTier.qplValue;
        // The marker is started before the try so the catch can end it. If any annotation throws,
        // the marker is closed with code 3 and the original exception is rethrown; a failure of
        // that close is dropped.
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerStart(472923579, i);
        try {
            annotateCommon(i, str, appName, str2);
            ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923579, i, "app_start_type", subscriptionTrigger.value);
        } catch (RuntimeException e) {
            try {
                endMarker(i, (short) 3);
            } catch (RuntimeException unused) {
            }
            throw e;
        }
    }

    @Override
    public void logMediaTelemetry(QuickSnapMediaTelemetry quickSnapMediaTelemetry, int i) {
        // Writes onto media marker 472915711 for instance key i, which should be the item key that
        // startMediaMarker opened. Primitive fields are always written.
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472915711, i, "quicksnap_telemetry_reason", quickSnapMediaTelemetry.reason);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472915711, i, "quicksnap_telemetry_surface_visit_index", quickSnapMediaTelemetry.surfaceVisitIndex);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472915711, i, "quicksnap_telemetry_snap_active_duration_ms", quickSnapMediaTelemetry.snapActiveDurationMs);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472915711, i, "quicksnap_telemetry_snap_elapsed_duration_ms", quickSnapMediaTelemetry.snapElapsedDurationMs);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472915711, i, "quicksnap_telemetry_is_media_ready", quickSnapMediaTelemetry.isMediaReady);
        // Boxed fields are annotated only when set. The latency goes in as a long, the inventory
        // counts as ints through annotateNumber, and hasInventory as a boolean.
        Number number = quickSnapMediaTelemetry.mediaReadyLatencyMs;
        if (number != null) {
            ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472915711, i, "quicksnap_telemetry_media_ready_latency_ms", number.longValue());
        }
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472915711, i, "quicksnap_telemetry_item_position", quickSnapMediaTelemetry.itemPosition);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472915711, i, "quicksnap_telemetry_item_count", quickSnapMediaTelemetry.itemCount);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472915711, i, "quicksnap_telemetry_bucket_position", quickSnapMediaTelemetry.bucketPosition);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472915711, i, "quicksnap_telemetry_bucket_count", quickSnapMediaTelemetry.bucketCount);
        Integer num = quickSnapMediaTelemetry.inventorySnapCount;
        Integer num2 = quickSnapMediaTelemetry.inventoryBucketCount;
        Boolean bool = quickSnapMediaTelemetry.hasInventory;
        annotateNumber(this, num, "quicksnap_telemetry_inventory_snap_count", 472915711, i);
        annotateNumber(this, num2, "quicksnap_telemetry_inventory_bucket_count", 472915711, i);
        if (bool != null) {
            ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472915711, i, "quicksnap_telemetry_has_inventory", bool.booleanValue());
        }
    }

    @Override
    public void logPileTelemetry(QuickSnapMediaItem quickSnapMediaItem, int i, int i2, int i3, boolean z) {
        // Annotates fetch marker 472923579 for the item's instanceKey, the marker that
        // startFetchMarker opens. z is written as the string "true" or "false" rather than as a
        // boolean.
        Preconditions2.checkNotNull(quickSnapMediaItem);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923579, quickSnapMediaItem.instanceKey, "has_content", z ? "true" : "false");
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923579, quickSnapMediaItem.instanceKey, "pile_count", i);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923579, quickSnapMediaItem.instanceKey, "total_quicksnap_count", i2);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923579, quickSnapMediaItem.instanceKey, "preview_count", i3);
    }

    @Override
    public void logFirstItemTelemetry(QuickSnapMediaItem quickSnapMediaItem, Integer num, int i, boolean z) {
        Preconditions2.checkNotNull(quickSnapMediaItem);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923579, quickSnapMediaItem.instanceKey, "first", i);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923579, quickSnapMediaItem.instanceKey, StringTable3.lookupString(5), z ? "true" : "false");
        // count is left out entirely when num is null.
        if (num != null) {
            ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923579, quickSnapMediaItem.instanceKey, "count", num.intValue());
        }
    }

    @Override
    public void logSurfaceTelemetry(PaymentRecord paymentRecord) {
        // Every surface annotation targets instance key 0, so this class addresses only one
        // surface marker at a time, and startSurfaceMarker must have opened it.
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923013, 0, "quicksnap_telemetry_from_surface", paymentRecord.fromSurface);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923013, 0, "quicksnap_telemetry_to_surface", paymentRecord.toSurface);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923013, 0, "quicksnap_telemetry_reason", paymentRecord.reason);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923013, 0, "quicksnap_telemetry_surface_visit_index", paymentRecord.surfaceVisitIndex);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923013, 0, "quicksnap_telemetry_surface_active_duration_ms", paymentRecord.surfaceActiveDurationMs);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923013, 0, "quicksnap_telemetry_surface_elapsed_duration_ms", paymentRecord.surfaceElapsedDurationMs);
        Integer num = paymentRecord.inventorySnapCount;
        Integer num2 = paymentRecord.inventoryBucketCount;
        Boolean bool = paymentRecord.hasInventory;
        annotateNumber(this, num, "quicksnap_telemetry_inventory_snap_count", 472923013, 0);
        annotateNumber(this, num2, "quicksnap_telemetry_inventory_bucket_count", 472923013, 0);
        if (bool != null) {
            ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923013, 0, "quicksnap_telemetry_has_inventory", bool.booleanValue());
        }
    }

    @Override
    public int nextMarkerId() {
        // Returns the value from before the increment. The subscription methods draw from the same
        // counter, so keys from both never collide within one instance until the counter wraps.
        return this.instanceKeyCounter.getAndIncrement();
    }

    @Override
    public void endInterruptedSurface() {
        // Always ends with code 4 after setting interrupted to true. endSurfaceWithVelocity also
        // uses 4 when z is false, but without that flag.
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923013, 0, "interrupted", true);
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerEnd(472923013, 0, (short) 4);
    }

    @Override
    public void endSurfaceWithVelocity(float f, float f2, boolean z, boolean z2) {
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923013, 0, "release_velocity_px_s", f);
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923013, 0, "peak_progress", f2);
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923013, 0, "latched", z2);
        // z picks the end code: true ends with 2 and false with 4. Velocity, peak progress and
        // latched are written first, so they are on the marker before it closes.
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerEnd(472923013, 0, z ? (short) 2 : 4);
    }

    @Override
    public void startSurfaceMarker(RankedNameState rankedNameState) {
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerStart(472923013, 0);
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923013, 0, "app", AppNameResolver.resolveAppName());
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923013, 0, "trigger", rankedNameState.name);
        // from and to are always opposite: active true gives creation to consumption, and false
        // gives consumption to creation.
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923013, 0, "from", rankedNameState.active ? "creation" : "consumption");
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923013, 0, "to", rankedNameState.active ? "consumption" : "creation");
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923013, 0, "morph_index", rankedNameState.rank);
    }

    @Override
    public void endMediaMarker(QuickSnapMediaItem quickSnapMediaItem) {
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerEnd(472915711, quickSnapMediaItem.instanceKey, (short) 2);
    }

    @Override
    public void startMediaMarker(QuickSnapMediaItem quickSnapMediaItem) {
        // Opens the per-item media marker keyed by instanceKey, which endMediaMarker closes with
        // code 2. media_type is skipped when the item has none.
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerStart(472915711, quickSnapMediaItem.instanceKey, true);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472915711, quickSnapMediaItem.instanceKey, "app", AppNameResolver.resolveAppName());
        String str = quickSnapMediaItem.mediaType;
        if (str != null) {
            ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472915711, quickSnapMediaItem.instanceKey, "media_type", str);
        }
    }

    @Override
    public void markCachedDataReceived(QuickSnapMediaItem quickSnapMediaItem) {
        // This point goes on fetch marker 472923579, not the media marker, so the fetch for this
        // item must be in progress.
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerPoint(472923579, quickSnapMediaItem.instanceKey, "cached_data_received");
    }

    @Override
    public void failMediaMarker(QuickSnapMediaItem quickSnapMediaItem) {
        // This annotates and ends fetch marker 472923579 with code 3, not a media marker. It is
        // the same instance that endFetchMarker would otherwise close with code 2.
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923579, quickSnapMediaItem.instanceKey, "error_message", quickSnapMediaItem.errorMessage);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerEnd(472923579, quickSnapMediaItem.instanceKey, (short) 3);
    }

    @Override
    public void startFetchMarker(SubscriptionRefreshReason subscriptionRefreshReason, QuickSnapMediaItem quickSnapMediaItem, Integer num, boolean z) {
        String str;
        int i = quickSnapMediaItem.instanceKey;
        // num must be non-null, because unboxing null throws NullPointerException. 0 maps to
        // consumption_fetch, 1 to mark_seen, and any other value (e.g. 7) to reactions; the result
        // becomes graphql_call_type.
        switch (num.intValue()) {
            case 0:
                str = "consumption_fetch";
                break;
            case 1:
                str = "mark_seen";
                break;
            default:
                str = "reactions";
                break;
        }
        String resolveAppName = AppNameResolver.resolveAppName();
        DeviceTier deviceTier = DeviceTierClassifier.cachedTier;
        if (deviceTier == null) {
            deviceTier = DeviceTierClassifier.getDeviceTier();
        }
        String str2 = deviceTier.qplValue;
        // Only the common annotations and the extras are guarded. If either throws, the marker
        // ends with code 3 and the exception is rethrown.
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerStart(472923579, i);
        try {
            annotateCommon(i, str, resolveAppName, str2);
            QuickPerformanceLogger logger = ServiceLocator7.resolve(this.performanceLoggerProvider);
            PerformanceExtrasHelper.annotate((PerformanceExtraSource) ServiceLocator7.resolveAs(this.extraSourceProvider), logger, 472923579, i);
        } catch (RuntimeException e) {
            try {
                endMarker(i, (short) 3);
            } catch (RuntimeException unused) {
            }
            throw e;
        }
        // These are written after the guarded block, once the marker has started and received its
        // common annotations.
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923579, i, "is_call_from_user_action", z);
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923579, i, "fetch_trigger", subscriptionRefreshReason.qplValue);
    }

    @Override
    public void endFetchMarker(QuickSnapMediaItem quickSnapMediaItem) {
        Preconditions2.checkIndex(quickSnapMediaItem, 0);
        int i2 = quickSnapMediaItem.instanceKey;
        // One uptime reading serves both differences. SystemClock.uptimeMillis and
        // Process.getStartUptimeMillis use the same clock, so 120000 minus 100000, for example,
        // gives 20000 ms since the process started.
        long uptimeMillis = SystemClock.uptimeMillis();
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923579, i2, "ms_since_process_start", uptimeMillis - Process.getStartUptimeMillis());
        // peekAttachTime is subtracted from the same uptime reading, so it must be on that clock.
        // When it is unset, the annotation is left out.
        Number number = ((SubscriptionResetHelper) ServiceLocator7.resolveAs(this.cacheLoggerProvider)).peekAttachTime;
        if (number != null) {
            ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923579, i2, "ms_since_peek_attach", uptimeMillis - number.longValue());
        }
        ServiceLocator7.resolve(this.performanceLoggerProvider).markerAnnotate(472923579, i2, "is_first_fetch_this_process", ContextUtil.getAndSetFlag(this.firstFetchFlag));
        // This is the normal close for a fetch marker; failMediaMarker is the other close, with
        // code 3.
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerEnd(472923579, i2, (short) 2);
    }

    @Override
    public void logSubscriptionEvent(SubscriptionTrigger subscriptionTrigger, int i, boolean z) {
        Preconditions2.checkNotNull(subscriptionTrigger);
        // Each subscription event gets its own key, so several markers can be open at once. The
        // marker is started, annotated and ended within this one call.
        int andIncrement = this.instanceKeyCounter.getAndIncrement();
        startSubscriptionMarker(subscriptionTrigger, "sent_subscription_event", andIncrement);
        try {
            ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923579, andIncrement, "has_payload", z);
            ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923579, andIncrement, "event_ordinal", i);
            // Ends with code 2 on success. The catch ends with 3 and swallows any failure of that
            // end, so the first exception is the one rethrown.
            endMarker(andIncrement, (short) 2);
        } catch (RuntimeException e) {
            try {
                endMarker(andIncrement, (short) 3);
            } catch (RuntimeException unused) {
            }
            throw e;
        }
    }

    @Override
    public void logSubscriptionFailure(SubscriptionTrigger subscriptionTrigger, String str) {
        Preconditions2.checkNotNull(subscriptionTrigger);
        int andIncrement = this.instanceKeyCounter.getAndIncrement();
        startSubscriptionMarker(subscriptionTrigger, "sent_subscription_failure", andIncrement);
        try {
            ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923579, andIncrement, "error_message", str);
            // This path ends with code 3 whether or not the annotation throws.
            endMarker(andIncrement, (short) 3);
        } catch (RuntimeException e) {
            try {
                endMarker(andIncrement, (short) 3);
            } catch (RuntimeException unused) {
            }
            throw e;
        }
    }

    @Override
    public void endSubscriptionMarker(int i, boolean z) {
        // Closes a marker opened by startSubscriptionSetup: z true ends with 2 and false with 3. i
        // must be the key that method returned.
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerEnd(472923579, i, z ? (short) 2 : 3);
    }

    @Override
    public int startSubscriptionSetup(SubscriptionTrigger subscriptionTrigger) {
        Preconditions2.checkNotNull(subscriptionTrigger);
        // Unlike the other subscription methods, this one leaves the marker open and returns its
        // key for endSubscriptionMarker.
        int andIncrement = this.instanceKeyCounter.getAndIncrement();
        startSubscriptionMarker(subscriptionTrigger, "sent_subscription_setup", andIncrement);
        return andIncrement;
    }

    @Override
    public void logSubscriptionStop(SubscriptionTrigger subscriptionTrigger, int i, int i2, int i3, long j) {
        Preconditions2.checkNotNull(subscriptionTrigger);
        int andIncrement = this.instanceKeyCounter.getAndIncrement();
        // Follows the same start, annotate, end pattern as logSubscriptionEvent, with lifetime
        // written as a long and the three counts as ints.
        startSubscriptionMarker(subscriptionTrigger, "sent_subscription_stop", andIncrement);
        try {
            ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923579, andIncrement, "lifetime_ms", j);
            ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923579, andIncrement, "event_count", i);
            ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923579, andIncrement, "failure_count", i2);
            ((QuickPerformanceLogger) ServiceLocator7.resolve(this.performanceLoggerProvider)).markerAnnotate(472923579, andIncrement, "reconciliation_count", i3);
            endMarker(andIncrement, (short) 2);
        } catch (RuntimeException e) {
            try {
                endMarker(andIncrement, (short) 3);
            } catch (RuntimeException unused) {
            }
            throw e;
        }
    }
}
