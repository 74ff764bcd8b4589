/*
 * One running time-to-render-complete (TTRC) trace of a surface. Its points, tags and
 * annotations go to the trace's marker (traceContext.config) while the trace runs; traceId and
 * traceName are filled in once from the trace context (TTRCTraceRunnable).
 */
package app.messaging;

public class ActiveTraceHolder {
    public final TraceContext traceContext;
    public volatile String traceId;
    public volatile String traceName;
    public volatile boolean isRunning = true;

    public ActiveTraceHolder(TraceContext traceContext) {
        this.traceContext = traceContext;
    }

    /** Whether the trace still takes points: once it has ended nothing more is logged. */
    public boolean isEnabled() {
        return isRunning;
    }

    public void markPoint(String pointName) {
        if (isRunning) {
            traceContext.config.markerPoint(pointName);
        }
    }

    public void markerPoint(String pointName) {
        markPoint(pointName);
    }

    /** A point that either happened or was cancelled. */
    public void addPoint(String pointName, boolean cancelled) {
        if (isRunning) {
            if (cancelled) {
                traceContext.config.cancelPoint(pointName);
            } else {
                traceContext.config.markerPoint(pointName);
            }
        }
    }

    /** A point together with its outcome, kept under the point's name. */
    public void annotatePoint(String pointName, String outcome) {
        if (isRunning) {
            traceContext.config.markerPoint(pointName);
            traceContext.config.setString(pointName, outcome);
        }
    }

    public void annotate(String text) {
        if (isRunning) {
            traceContext.config.addAnnotation(text);
        }
    }

    public void annotateFlag(String key, boolean value) {
        if (isRunning) {
            traceContext.config.setFlag(key, value);
        }
    }

    /** The values (an Object[] of strings) as one string list. */
    public void annotateStrings(String key, Object values) {
        if (isRunning) {
            Object[] items = (Object[]) values;
            String[] strings = new String[items.length];
            for (int i = 0; i < items.length; i++) {
                strings[i] = String.valueOf(items[i]);
            }
            traceContext.config.setStrings(key, strings);
        }
    }

    public void tagLong(String key, long value) {
        if (isRunning) {
            traceContext.config.setLong(key, value);
        }
    }

    public void tagValue(String key, Integer value) {
        if (isRunning && value != null) {
            traceContext.config.setInt(key, value);
        }
    }
}
