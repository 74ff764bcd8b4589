/*
 * Turns one analytics call into an event record and delivers it twice: first to an event flow that
 * outside code reads through the events field, then to the surface handler chosen at construction.
 * Only the origin is required; surface, subsurface, screen and event name become their value
 * strings or null, and label, rank and extras are stored as given.
 */
package app.messaging;

import android.os.SystemClock;

import com.meta.hatch.analytics.HatchOrigin;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class HatchEventLogger {
    public final SurfaceHandler surfaceHandler;
    public final MutableEventFlow mutableEvents;
    public final EventFlow events;

    /**
     * A null origin fails the first check before anything is built, so no partial event reaches
     * the flow or the handler.
     */
    public final void logEvent(AnalyticsEventName analyticsEventName, HatchOrigin hatchOrigin, AnalyticsScreen analyticsScreen, AnalyticsSubsurface analyticsSubsurface, AnalyticsSurface analyticsSurface, Integer num, String str, Map map) {
        HatchOrigin hatchOrigin2 = hatchOrigin;
        Preconditions2.checkNotNull(hatchOrigin2);
        String str2 = hatchOrigin2.value;
        String str4 = analyticsSurface != null ? analyticsSurface.value : null;
        String str5 = analyticsSubsurface != null ? analyticsSubsurface.value : null;
        String str6 = analyticsScreen != null ? analyticsScreen.value : null;
        String str3 = analyticsEventName != null ? analyticsEventName.value : null;
        Map extras = map != null ? CollectionFactory.toMap(map) : null;
        // elapsedRealtime counts from boot, including deep sleep, so sentTimeMillis only compares
        // with other elapsedRealtime readings, not with wall-clock times.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Preconditions2.checkNotNull(str2);
        HatchMutableEvent event = new HatchMutableEvent();
        event.origin = str2;
        event.surface = str4;
        event.subsurface = str5;
        event.screen = str6;
        event.eventName = str3;
        event.label = str;
        event.extras = extras;
        event.rank = num;
        event.sentTimeMillis = elapsedRealtime;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The flow gets the event before the surface handler, and both get the same object; the
        // result of tryEmit is not checked.
        this.mutableEvents.tryEmit(event);
        this.surfaceHandler.handleSurfaceEvent(event);
    }

    public HatchEventLogger() {
        this(SurfaceHandlers.DEFAULT);
    }

    public HatchEventLogger(SurfaceHandler surfaceHandler) {
        Preconditions2.checkNotNullAt(surfaceHandler, 0);
        this.surfaceHandler = surfaceHandler;
        this.mutableEvents = SingleValueFlow.createObserver(32);
        // events wraps this same flow instance, so whatever is emitted above is what its
        // collectors see.
        this.events = new ReadonlyEventFlow(null, this.mutableEvents);
    }
}
