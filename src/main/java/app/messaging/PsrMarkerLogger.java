/*
 * Records one performance marker per video id through QuickPerformanceLogger, and buffers points,
 * annotations and extras while that marker is not on so they can be written when it ends. Every
 * call first resolves the video's instance key from the static PsrMarkerApi.instanceKeys map. If
 * the marker is on, data goes straight to the logger; otherwise it is counted, dropped or stored
 * in per-video maps, which exist only after a groot_set_video_params point has arrived. Ending
 * writes the buffers and a set of psr_debug__ counters onto the marker, then clears the per-video
 * state.
 */
package app.messaging;

import android.app.Application;
import android.os.SystemClock;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class PsrMarkerLogger implements PsrMarkerApi {
    /**
     * All maps below are keyed by video id; the counter maps hold AtomicInteger values created on
     * first use and are read and removed by removeCount when the marker ends.
     */
    public final ConcurrentHashMap annotations;
    public final ConcurrentHashMap bufferedDedup;
    public final ConcurrentHashMap bufferedFirst;
    public final ConcurrentHashMap directMarked;
    public final ConcurrentHashMap droppedKillSwitch;
    public final ConcurrentHashMap droppedNoMaps;
    public final ConcurrentHashMap extras;
    public final ConcurrentHashMap instanceKeyAtStart;
    public final ConcurrentHashMap instanceKeyChanges;
    /**
     * Set after a marker ends and cleared by markerStart; while set, points that arrive with the
     * marker off are also counted in postEndCalls.
     */
    public final ConcurrentHashMap markerEndPending;
    public final ConcurrentHashMap markerStartCalled;
    public final ConcurrentHashMap paramsSetCount;
    /**
     * Per video, maps a point name to the SystemClock.uptimeMillis() of its latest buffered
     * arrival; a video gets an entry only when a groot_set_video_params point arrives while the
     * marker is off.
     */
    public final ConcurrentHashMap pointMaps;
    public final ConcurrentHashMap pointsAttempted;
    public final ConcurrentHashMap pointsClearedAtParamsSet;
    public final ConcurrentHashMap postEndCalls;
    public final ConcurrentHashMap preMarkerStartDrops;
    public final ServiceLocator7 qplProvider = ServiceLocatorFactory.create(16390);
    public final ServiceLocator7 navigationProvider = ServiceLocatorFactory.create(16621);

    public PsrMarkerLogger() {
        this.pointMaps = new java.util.concurrent.ConcurrentHashMap<>();
        this.extras = new java.util.concurrent.ConcurrentHashMap<>();
        this.annotations = new java.util.concurrent.ConcurrentHashMap<>();
        this.pointsAttempted = new java.util.concurrent.ConcurrentHashMap<>();
        this.directMarked = new java.util.concurrent.ConcurrentHashMap<>();
        this.bufferedFirst = new java.util.concurrent.ConcurrentHashMap<>();
        this.bufferedDedup = new java.util.concurrent.ConcurrentHashMap<>();
        this.droppedNoMaps = new java.util.concurrent.ConcurrentHashMap<>();
        this.preMarkerStartDrops = new java.util.concurrent.ConcurrentHashMap<>();
        this.droppedKillSwitch = new java.util.concurrent.ConcurrentHashMap<>();
        this.postEndCalls = new java.util.concurrent.ConcurrentHashMap<>();
        this.markerStartCalled = new java.util.concurrent.ConcurrentHashMap<>();
        this.paramsSetCount = new java.util.concurrent.ConcurrentHashMap<>();
        this.pointsClearedAtParamsSet = new java.util.concurrent.ConcurrentHashMap<>();
        this.markerEndPending = new java.util.concurrent.ConcurrentHashMap<>();
        this.instanceKeyAtStart = new java.util.concurrent.ConcurrentHashMap<>();
        this.instanceKeyChanges = new java.util.concurrent.ConcurrentHashMap<>();
    }

    /**
     * Returns Integer.MIN_VALUE when no key has been set for the video, or after endMarker removed
     * it, so marker lookups then use that value as the instance key.
     */
    public static int getInstanceKey(String videoId) {
        Number num = (Number) PsrMarkerApi.instanceKeys.get(videoId);
        if (num != null) {
            return num.intValue();
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Reading a count also removes it, so each debug counter starts again from 0 for the next
     * marker; a video that never incremented the counter reads as 0.
     */
    public static int removeCount(Object key, AbstractMap map) {
        AtomicInteger atomicInteger = (AtomicInteger) map.remove(key);
        if (atomicInteger != null) {
            return atomicInteger.get();
        }
        return 0;
    }

    private final QuickPerformanceLogger getQuickPerformanceLogger() {
        return (QuickPerformanceLogger) this.qplProvider.provider.get();
    }

    /**
     * Shared by the three public end methods, which differ only in reason and action id. If the
     * marker is not on, nothing is logged and only the debug counters, start records and
     * end-pending flag are dropped; the buffered point, annotation and extra maps are left in
     * place.
     */
    private final void endMarker(String videoId, String endReason, short actionId) {
        final int instanceKey = getInstanceKey(videoId);
        if (!getQuickPerformanceLogger().isMarkerOn(1904926, instanceKey)) {
            this.pointsAttempted.remove(videoId);
            this.directMarked.remove(videoId);
            this.bufferedFirst.remove(videoId);
            this.bufferedDedup.remove(videoId);
            this.droppedNoMaps.remove(videoId);
            this.preMarkerStartDrops.remove(videoId);
            this.droppedKillSwitch.remove(videoId);
            this.postEndCalls.remove(videoId);
            this.markerStartCalled.remove(videoId);
            this.paramsSetCount.remove(videoId);
            this.pointsClearedAtParamsSet.remove(videoId);
            this.instanceKeyAtStart.remove(videoId);
            this.instanceKeyChanges.remove(videoId);
            this.markerEndPending.remove(videoId);
            return;
        }
        MarkerEditor markerEditorWithMarker = getQuickPerformanceLogger().withMarker(1904926, instanceKey);
        // Only markerEndWithReason supplies a reason; the other end paths pass null and write no
        // end_reason.
        if (endReason != null) {
            markerEditorWithMarker.annotate("end_reason", endReason);
        }
        // Buffered data is removed before it is written, so a second end for the same video finds
        // nothing to write. Points carry the uptime recorded when they were buffered, not the end
        // time.
        Map points = (Map) this.pointMaps.remove(videoId);
        Map annotationValues = (Map) this.annotations.remove(videoId);
        Map extraValues = (Map) this.extras.remove(videoId);
        if (points != null) {
            for (Object item : points.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                markerEditorWithMarker.point((String) entry.getKey(), ((Number) entry.getValue()).longValue());
            }
        }
        if (annotationValues != null) {
            for (Object item : annotationValues.entrySet()) {
                Map.Entry entry2 = (Map.Entry) item;
                markerEditorWithMarker.annotate((String) entry2.getKey(), (String) entry2.getValue());
            }
        }
        if (extraValues != null) {
            Iterator iterator = extraValues.entrySet().iterator();
            while (iterator.hasNext()) {
                // annotateNext consumes one entry per call, so the helper itself advances the
                // iterator.
                MarkerUtils.annotateNext(markerEditorWithMarker, iterator);
            }
        }
        // Example: two buffered arrivals of the same point name give buffered_first 1,
        // buffered_dedup 1 and points_buffered_count 1, because the map keeps one entry per name.
        int count = removeCount(videoId, this.pointsAttempted);
        int size = points != null ? points.size() : 0;
        int count2 = removeCount(videoId, this.directMarked);
        int count3 = removeCount(videoId, this.bufferedFirst);
        int count4 = removeCount(videoId, this.bufferedDedup);
        int count5 = removeCount(videoId, this.droppedNoMaps);
        int count6 = removeCount(videoId, this.preMarkerStartDrops);
        int count7 = removeCount(videoId, this.droppedKillSwitch);
        int count8 = removeCount(videoId, this.postEndCalls);
        Boolean bool = (Boolean) this.markerStartCalled.remove(videoId);
        boolean startCalled = bool != null ? bool.booleanValue() : false;
        int count9 = removeCount(videoId, this.paramsSetCount);
        int count10 = removeCount(videoId, this.pointsClearedAtParamsSet);
        Number number = (Number) this.instanceKeyAtStart.remove(videoId);
        // MIN_VALUE here means markerStart never stored a key for this video, the same value
        // getInstanceKey uses when no key is set.
        int keyAtStart = number != null ? number.intValue() : Integer.MIN_VALUE;
        int count11 = removeCount(videoId, this.instanceKeyChanges);
        markerEditorWithMarker.annotate("psr_debug__points_attempted", count);
        markerEditorWithMarker.annotate("psr_debug__points_buffered_count", size);
        markerEditorWithMarker.annotate("psr_debug__direct_marked", count2);
        markerEditorWithMarker.annotate("psr_debug__buffered_first", count3);
        markerEditorWithMarker.annotate("psr_debug__buffered_dedup", count4);
        markerEditorWithMarker.annotate("psr_debug__dropped_no_maps", count5);
        markerEditorWithMarker.annotate("psr_debug__pre_markerstart_drops", count6);
        markerEditorWithMarker.annotate("psr_debug__dropped_kill_switch", count7);
        markerEditorWithMarker.annotate("psr_debug__post_end_calls", count8);
        markerEditorWithMarker.annotate("psr_debug__markerstart_called", startCalled);
        markerEditorWithMarker.annotate("psr_debug__params_set_count", count9);
        markerEditorWithMarker.annotate("psr_debug__points_cleared_at_params_set", count10);
        markerEditorWithMarker.annotate("psr_debug__instance_key_at_start", keyAtStart);
        // Comparing the start and end keys, together with instance_key_changes, shows whether
        // setInstanceKey moved the video to another instance in between.
        markerEditorWithMarker.annotate("psr_debug__instance_key_at_end", instanceKey);
        markerEditorWithMarker.annotate("psr_debug__instance_key_changes", count11);
        // Reads the same config key whose negation isKillSwitchActive returns.
        markerEditorWithMarker.annotate("psr_debug__partial_recording_enabled", CommonUtils.isEnabled(MobileConfigProvider.getConfig(), 36314455294615552L));
        InstanceProvider navigation = this.navigationProvider.provider;
        markerEditorWithMarker.annotate("psr_navigation_module", ((NavigationInfo) navigation.get()).getModule());
        // Falls back to unknown when the navigation endpoint is absent.
        markerEditorWithMarker.annotate("psr_navigation_endpoint",
                ((NavigationInfo) navigation.get()).getEndpoint().isPresent() ? ((NavigationInfo) navigation.get()).getEndpoint().get().toString() : "unknown");
        // Editing is completed before markerEnd, so the annotations above are applied while the
        // marker is still on.
        markerEditorWithMarker.markerEditingCompleted();
        getQuickPerformanceLogger().markerEnd(1904926, instanceKey, actionId);
        // These steps run after markerEnd: later calls for the video resolve to Integer.MIN_VALUE,
        // and points arriving with the marker off count as post-end calls until markerStart runs
        // again.
        ProviderFactory.putBoolean(videoId, this.markerEndPending, true);
        PsrMarkerApi.instanceKeys.remove(videoId);
    }

    /**
     * Returns true when the boolean read through B1R is false. The session lookup runs first for
     * its side effect; its result is not used.
     */
    public static final boolean isKillSwitchActive() {
        MobileConfigFactoryHolder mobileConfigFactoryHolder = (MobileConfigFactoryHolder) ServiceLocator8.getInstance(114961);
        Application application = AppContextProvider.application;
        // Resolve the session for the application before reading the config
        UserSessionProvider.sessionFor(mobileConfigFactoryHolder.forContext(application == null ? AppContextProvider.getApplication() : application));
        return !((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(36314455294615552L);
    }

    /**
     * Starts the marker with the video's current instance key. With a non-empty tag and its config
     * gate on, it uses a cancel-policy start, attaches the tag and reports instrumentation version
     * 8. Otherwise it reports version 7, unless a second config gate is on, in which case it
     * returns without starting or recording anything.
     */
    @Override // app.messaging.PsrMarkerApi
    public void markerStart(String videoId, String tag) {
        AppContextProvider.get();
        ConfigContext config = MobileConfigProvider.getConfig();
        int instanceKey = getInstanceKey(videoId);
        MarkerEditor markerEditor;
        int version;
        if (tag != null && tag.length() != 0 && CommonUtils.isEnabled(config, 36314455294287870L)) {
            QuickPerformanceLogger quickPerformanceLogger = getQuickPerformanceLogger();
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            quickPerformanceLogger.markerStartWithCancelPolicy(1904926, true, instanceKey, -1L, timeUnit, tag);
            MarkerEditor markerEditorWithMarker = quickPerformanceLogger.withMarker(1904926, instanceKey);
            QplAnnotator.annotateWithTag(markerEditorWithMarker, null, tag);
            markerEditorWithMarker.markerEditingCompleted();
            markerEditor = getQuickPerformanceLogger().withMarker(1904926, instanceKey);
            version = 8;
        } else {
            if (CommonUtils.isEnabled(config, 2342157464508178431L)) {
                return;
            }
            getQuickPerformanceLogger().markerStart(1904926, instanceKey);
            markerEditor = getQuickPerformanceLogger().withMarker(1904926, instanceKey);
            version = 7;
        }
        markerEditor.annotate("qpl_join__instrumentation_version", version);
        markerEditor.annotate("video_id", videoId);
        markerEditor.markerEditingCompleted();
        // The recorded start lets markerPoint tell drops after start (droppedNoMaps) from drops
        // before it, and clearing markerEndPending stops later points from being counted as
        // post-end calls.
        this.markerStartCalled.put(videoId, true);
        // This key is reported at end as instance_key_at_start.
        MapEntries.putInt(videoId, this.instanceKeyAtStart, instanceKey);
        this.markerEndPending.remove(videoId);
    }

    /**
     * Every call, including ones later dropped, first increments pointsAttempted; with the marker
     * on the point is sent directly, otherwise it may be buffered with an uptime timestamp.
     */
    @Override // app.messaging.PsrMarkerApi
    public void markerPoint(String videoId, String point) {
        ConcurrentHashMap concurrentHashMap = this.pointsAttempted;
        Object counter = concurrentHashMap.computeIfAbsent(videoId, ConstantValueFunctionB.INSTANCE);
        ((AtomicInteger) counter).incrementAndGet();
        int instanceKey = getInstanceKey(videoId);
        if (getQuickPerformanceLogger().isMarkerOn(1904926, instanceKey)) {
            ConcurrentHashMap concurrentHashMap2 = this.directMarked;
            Object counter2 = concurrentHashMap2.computeIfAbsent(videoId, CountDirectMarked.INSTANCE);
            ((AtomicInteger) counter2).incrementAndGet();
            getQuickPerformanceLogger().markerPoint(1904926, instanceKey, point);
            return;
        }
        // The session lookup runs only on the buffering path, before the kill-switch check.
        UserSessionProvider.sessionFor((IUserSession) ServiceLocator.getInstance(114948));
        // With the kill switch active the point is counted and discarded without touching any
        // buffer.
        if (isKillSwitchActive()) {
            ConcurrentHashMap concurrentHashMap3 = this.droppedKillSwitch;
            Object counter3 = concurrentHashMap3.computeIfAbsent(videoId, ConstantValueFunctionA.INSTANCE);
            ((AtomicInteger) counter3).incrementAndGet();
            return;
        }
        // Post-end calls are only counted here; the point still continues to the buffering steps
        // below.
        if (Checks.isTrue(this.markerEndPending.get(videoId))) {
            ConcurrentHashMap concurrentHashMap4 = this.postEndCalls;
            Object counter4 = concurrentHashMap4.computeIfAbsent(videoId, CountPostEnd.INSTANCE);
            ((AtomicInteger) counter4).incrementAndGet();
        }
        // A groot_set_video_params point starts a fresh buffering window: old points are counted
        // as cleared, the attempted count is reset, and empty point, extra and annotation maps
        // replace any existing ones. This is the only place those maps are created.
        if ("groot_set_video_params".equals(point)) {
            ConcurrentHashMap concurrentHashMap5 = this.paramsSetCount;
            Object counter5 = concurrentHashMap5.computeIfAbsent(videoId, CountParamsSet.INSTANCE);
            ((AtomicInteger) counter5).incrementAndGet();
            ConcurrentHashMap concurrentHashMap6 = this.pointMaps;
            Map map = (Map) concurrentHashMap6.remove(videoId);
            if (map != null) {
                int size = map.size();
                if (size > 0) {
                    ConcurrentHashMap concurrentHashMap7 = this.pointsClearedAtParamsSet;
                    // Example: three buffered points when params are set add 3 to
                    // pointsClearedAtParamsSet.
                    Object counter6 = concurrentHashMap7.computeIfAbsent(videoId, AddPointsCleared.INSTANCE);
                    ((AtomicInteger) counter6).addAndGet(size);
                }
            }
            // concurrentHashMap still refers to pointsAttempted here, so the attempt counted at
            // the top of this call is discarded as well.
            concurrentHashMap.remove(videoId);
            Map map2 = (Map) concurrentHashMap6.get(videoId);
            if (map2 != null) {
                map2.clear();
            }
            ConcurrentHashMap concurrentHashMap8 = this.extras;
            Map map3 = (Map) concurrentHashMap8.get(videoId);
            if (map3 != null) {
                map3.clear();
            }
            ConcurrentHashMap concurrentHashMap9 = this.annotations;
            Map map4 = (Map) concurrentHashMap9.get(videoId);
            if (map4 != null) {
                map4.clear();
            }
            concurrentHashMap6.remove(videoId);
            concurrentHashMap8.remove(videoId);
            concurrentHashMap9.remove(videoId);
            Map newPointMap = CommonUtils.newMap();
            concurrentHashMap6.put(videoId, newPointMap);
            Map newExtrasMap = CommonUtils.newMap();
            concurrentHashMap8.put(videoId, newExtrasMap);
            Map newAnnotationsMap = CommonUtils.newMap();
            concurrentHashMap9.put(videoId, newAnnotationsMap);
        }
        Function function1;
        // Without a point map the point is dropped, counted as droppedNoMaps if markerStart has
        // run for this video, or as preMarkerStartDrops otherwise.
        Map map5 = (Map) this.pointMaps.get(videoId);
        if (map5 == null) {
            if (Checks.isTrue(this.markerStartCalled.get(videoId))) {
                concurrentHashMap = this.droppedNoMaps;
                function1 = CountBufferedPre.INSTANCE;
            } else {
                concurrentHashMap = this.preMarkerStartDrops;
                function1 = CountBufferedPre.INSTANCE;
            }
            Object counter7 = concurrentHashMap.computeIfAbsent(videoId, function1);
            ((AtomicInteger) counter7).incrementAndGet();
            return;
        }
        // put returns the previous time when the name is already buffered; the entry then keeps
        // the newer time and the call counts as a dedup rather than a first.
        if (map5.put(point, Long.valueOf(SystemClock.uptimeMillis())) == null) {
            concurrentHashMap = this.bufferedFirst;
            function1 = CountBufferedFirst.INSTANCE;
        } else {
            concurrentHashMap = this.bufferedDedup;
            function1 = CountBufferedDedup.INSTANCE;
        }
        Object counter8 = concurrentHashMap.computeIfAbsent(videoId, function1);
        ((AtomicInteger) counter8).incrementAndGet();
    }

    /**
     * Ends the marker with action id 4 and no end reason.
     */
    @Override // app.messaging.PsrMarkerApi
    public void markerEndSuccess(String videoId) {
        MarkerUtils.checkInitialized();
        endMarker(videoId, null, (short) 4);
    }

    /**
     * Ends the marker with action id 2 and no end reason.
     */
    @Override // app.messaging.PsrMarkerApi
    public void markerCancel(String videoId) {
        MarkerUtils.checkInitialized();
        endMarker(videoId, null, (short) 2);
    }

    /**
     * Ends the marker with action id 3 and writes the given reason as end_reason.
     */
    @Override // app.messaging.PsrMarkerApi
    public void markerEndWithReason(String videoId, String reason) {
        MarkerUtils.checkInitialized();
        endMarker(videoId, reason, (short) 3);
    }

    /**
     * Extras go straight to the marker when it is on. Otherwise, unless the kill switch is active,
     * they are merged into the buffered extras map; before a params-set point has created that map
     * they are discarded without any count.
     */
    @Override // app.messaging.PsrMarkerApi
    public void addExtras(String videoId, Map extras) {
        int instanceKey = getInstanceKey(videoId);
        if (getQuickPerformanceLogger().isMarkerOn(1904926, instanceKey)) {
            MarkerEditor markerEditorWithMarker2 = getQuickPerformanceLogger().withMarker(1904926, instanceKey);
            Iterator iterator = extras.entrySet().iterator();
            while (iterator.hasNext()) {
                MarkerUtils.annotateNext(markerEditorWithMarker2, iterator);
            }
            markerEditorWithMarker2.markerEditingCompleted();
            return;
        }
        if (isKillSwitchActive()) {
            return;
        }
        Map map = (Map) this.extras.get(videoId);
        if (map != null) {
            map.putAll(extras);
        }
    }

    /**
     * The supplier is always invoked, even when addExtras then drops the result.
     */
    @Override // app.messaging.PsrMarkerApi
    public void addExtrasLazy(LazyMapSupplier extras, String videoId) {
        Object value = extras.function.invoke();
        addExtras(videoId, (Map) value);
    }

    /**
     * Same routing as addExtras for a single pair; a repeated key in the buffer overwrites the
     * earlier value.
     */
    @Override // app.messaging.PsrMarkerApi
    public void annotate(String videoId, String key, String value) {
        int instanceKey = getInstanceKey(videoId);
        if (getQuickPerformanceLogger().isMarkerOn(1904926, instanceKey)) {
            getQuickPerformanceLogger().markerAnnotate(1904926, instanceKey, key, value);
            return;
        }
        if (isKillSwitchActive()) {
            return;
        }
        Map map = (Map) this.annotations.get(videoId);
        if (map != null) {
            map.put(key, value);
        }
    }

    /**
     * A change is counted only when a different key is already stored; the first key for a video
     * and setting the same key again are not counted. The new key is stored in every case.
     */
    @Override // app.messaging.PsrMarkerApi
    public void setInstanceKey(String videoId, int instanceKey) {
        Map map = PsrMarkerApi.instanceKeys;
        Number number = CommonUtils.getNumber(videoId, map);
        if (number != null && number.intValue() != instanceKey) {
            ConcurrentHashMap concurrentHashMap = this.instanceKeyChanges;
            Object counter = concurrentHashMap.computeIfAbsent(videoId, CountInstanceKeyChange.INSTANCE);
            ((AtomicInteger) counter).incrementAndGet();
        }
        MapHelpers.putInt(videoId, map, instanceKey);
    }

    /**
     * Same routing as addExtras, but the user session is resolved before the kill-switch check and
     * the values are written as string annotations.
     */
    @Override // app.messaging.PsrMarkerApi
    public void annotateMap(String videoId, Map annotations) {
        int instanceKey = getInstanceKey(videoId);
        if (getQuickPerformanceLogger().isMarkerOn(1904926, instanceKey)) {
            MarkerEditor markerEditorWithMarker2 = getQuickPerformanceLogger().withMarker(1904926, instanceKey);
            for (Object item : annotations.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                markerEditorWithMarker2.annotate((String) entry.getKey(), (String) entry.getValue());
            }
            markerEditorWithMarker2.markerEditingCompleted();
            return;
        }
        UserSessionProvider.sessionFor((IUserSession) ServiceLocator.getInstance(114948));
        if (isKillSwitchActive()) {
            return;
        }
        Map map = (Map) this.annotations.get(videoId);
        if (map != null) {
            map.putAll(annotations);
        }
    }
}
