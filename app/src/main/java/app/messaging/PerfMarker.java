/*
 * One performance marker of a screen or task, logged through a QuickPerformanceLogger: started
 * once, given points and annotations, and ended once as a success, failure or plain end.
 * Annotations made with annotate/annotateInt are held until commitAnnotations writes them.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PerfMarker {
    /** QuickPerformanceLogger's end actions. */
    private static final short ACTION_SUCCESS = 2;
    private static final short ACTION_FAIL = 3;
    private static final short ACTION_CANCEL = 4;

    public QuickPerformanceLogger logger;
    public int markerId;
    public int instanceKey;
    public boolean started;
    public boolean ended;
    public String entryPoint;
    public String threadId;
    public String sessionId;
    private final Map<String, Object> pending = new LinkedHashMap<>();

    public static QuickPerformanceLogger getLogger(PerfMarker marker) {
        return marker.logger;
    }

    /** Starts the marker unless it has started already. */
    public void start() {
        if (!started) {
            started = true;
            logger.markerStart(markerId, instanceKey);
        }
    }

    public void start(String entryPoint) {
        this.entryPoint = entryPoint;
        start();
        logger.markerAnnotate(markerId, instanceKey, "entry_point", entryPoint);
    }

    public void point(String name, String detail) {
        if (started && !ended) {
            logger.markerPoint(markerId, instanceKey, name);
            if (detail != null) {
                logger.markerAnnotate(markerId, instanceKey, name, detail);
            }
        }
    }

    public void annotate(String key, String value) {
        pending.put(key, value);
    }

    public void annotateInt(String key, int value) {
        pending.put(key, value);
    }

    public void commitAnnotations() {
        for (Map.Entry<String, Object> entry : pending.entrySet()) {
            logger.markerAnnotate(markerId, instanceKey, entry.getKey(), entry.getValue());
        }
        pending.clear();
    }

    public void end() {
        finish(ACTION_CANCEL);
    }

    public void endSuccess() {
        finish(ACTION_SUCCESS);
    }

    public void endFailure() {
        finish(ACTION_FAIL);
    }

    /** Ends the marker as failed, with the reason as an annotation. */
    public void fail(String reason) {
        if (started && !ended) {
            logger.markerAnnotate(markerId, instanceKey, "failure_reason", reason);
        }
        finish(ACTION_FAIL);
    }

    private void finish(short action) {
        if (started && !ended) {
            ended = true;
            commitAnnotations();
            logger.markerEnd(markerId, instanceKey, action);
        }
    }
}
