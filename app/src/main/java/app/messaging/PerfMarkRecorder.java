/*
 * Records named performance points of one flow (a screen query, a request, a passkey validation)
 * with the uptime at which each was reached, and the state the flow ended in.
 */
package app.messaging;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PerfMarkRecorder {
    public final Map<String, Long> points = new LinkedHashMap<>();
    public Integer state;
    public boolean finished;
    public boolean validationStarted;

    /** Records the point under its name, unless the flow has finished. */
    public static void markPoint(String name, PerfMarkRecorder recorder) {
        synchronized (recorder) {
            if (!recorder.finished) {
                recorder.points.put(name, SystemClock.uptimeMillis());
            }
        }
    }

    /** Records a step of the flow under the mode it reached. */
    public synchronized void mark(Integer mode) {
        markPoint("mark_" + mode, this);
    }

    /** Ends the flow in the given state; later points are not recorded. */
    public synchronized void markState(Integer endState) {
        if (!this.finished) {
            this.state = endState;
            markPoint("end_" + endState, this);
            this.finished = true;
        }
    }

    public void markNativeParseEnd() {
        markPoint("native_parse_end", this);
    }

    public void markRequestBuildEnd() {
        markPoint("request_build_end", this);
    }
}
