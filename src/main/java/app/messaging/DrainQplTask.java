/*
 * Drains the logger's queue of buffered QPL events on the running thread. Each event is replayed
 * on the QuickPerformanceLogger under one fixed marker id. The loop polls until the queue is
 * empty, so events added during the drain are handled in the same run. The three annotate event
 * classes map to markerAnnotate, point events to markerPoint, and end events to markerEnd, which
 * also removes the instance from openMarkers.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.TimeUnit;

public final class DrainQplTask implements Runnable {
    public static final String __redex_internal_original_name = "ComposerDrainQplLogger$scheduleFlush$1";
    public final ComposerDrainQplLogger drainLogger;

    public DrainQplTask(ComposerDrainQplLogger composerDrainQplLogger) {
        this.drainLogger = composerDrainQplLogger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ComposerDrainQplLogger logger = this.drainLogger;
        while (true) {
            QplEvent qplEvent = (QplEvent) logger.queue.poll();
            // An empty queue is the only normal exit.
            if (qplEvent == null) {
                return;
            }
            if (qplEvent instanceof AnnotateEvent) {
                QuickPerformanceLogger quickPerformanceLogger = logger.qpl;
                AnnotateEvent annotateEvent = (AnnotateEvent) qplEvent;
                quickPerformanceLogger.markerAnnotate(5515229, annotateEvent.instanceId, annotateEvent.key, annotateEvent.value);
                continue;
            }
            if (qplEvent instanceof AnnotateEventSwapped) {
                QuickPerformanceLogger quickPerformanceLogger = logger.qpl;
                AnnotateEventSwapped annotateEventSwapped = (AnnotateEventSwapped) qplEvent;
                quickPerformanceLogger.markerAnnotate(5515229, annotateEventSwapped.instanceId, annotateEventSwapped.key, annotateEventSwapped.value);
                continue;
            }
            if (qplEvent instanceof AnnotateEventPlain) {
                QuickPerformanceLogger quickPerformanceLogger = logger.qpl;
                AnnotateEventPlain annotateEventPlain = (AnnotateEventPlain) qplEvent;
                quickPerformanceLogger.markerAnnotate(5515229, annotateEventPlain.instanceId, annotateEventPlain.key, annotateEventPlain.value);
                continue;
            }
            if (qplEvent instanceof PointEvent) {
                PointEvent pointEvent = (PointEvent) qplEvent;
                String action = pointEvent.action;
                QuickPerformanceLogger quickPerformanceLogger = logger.qpl;
                int instanceId = pointEvent.instanceId;
                String pointName = pointEvent.pointName;
                // A point with an action uses the markerPoint overload that takes it, and a null
                // action uses the overload without one. Both pass the timestamp in nanoseconds.
                if (action != null) {
                    quickPerformanceLogger.markerPoint(5515229, instanceId, pointName, action, pointEvent.timestamp, TimeUnit.NANOSECONDS);
                    continue;
                }
                quickPerformanceLogger.markerPoint(5515229, instanceId, pointName, pointEvent.timestamp, TimeUnit.NANOSECONDS);
                continue;
            }
            // Any other event type throws, leaving the events still in the queue unprocessed by
            // this run.
            if (!(qplEvent instanceof EndEvent)) {
                throw CoroutineErrors.unexpectedEventType();
            }
            QuickPerformanceLogger quickPerformanceLogger = logger.qpl;
            EndEvent endEvent = (EndEvent) qplEvent;
            int instanceId = endEvent.instanceId;
            quickPerformanceLogger.markerEnd(5515229, instanceId, endEvent.actionId, endEvent.timestamp, TimeUnit.NANOSECONDS);
            // The boxed Integer selects remove(Object), which removes by value; on a List, a bare
            // int would remove by index instead.
            logger.openMarkers.remove(Integer.valueOf(instanceId));
        }
    }
}
