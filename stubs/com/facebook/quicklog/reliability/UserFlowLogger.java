/*
 * Stand-in for the maker's user-flow logging library (com.facebook.quicklog.reliability), which
 * reports flows to the maker's servers and can't be had. A flow is a named piece of work that the
 * app starts, marks points in, annotates and ends with success, failure or cancel; this one keeps
 * the open flows in the process and writes each flow to the Android log when it ends (tag
 * "UserFlow"), with its points, annotations and outcome. It sends nothing.
 */
package com.facebook.quicklog.reliability;

import android.os.SystemClock;
import android.util.Log;

import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.PointEditor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class UserFlowLogger {
    static final String TAG = "UserFlow";

    private static final class Flow {
        final String name;
        final long startMs = SystemClock.uptimeMillis();
        final List<String> points = new ArrayList<>();
        final Map<String, Object> annotations = new LinkedHashMap<>();

        Flow(String name) {
            this.name = name;
        }
    }

    final Map<Long, Flow> flows = new ConcurrentHashMap<>();
    private final AtomicInteger nextInstance = new AtomicInteger(1);

    /** A flow id: the marker in the high half, the instance in the low half. */
    public long generateFlowId(int markerId, int instanceKey) {
        return ((long) markerId << 32) | (instanceKey & 0xffffffffL);
    }

    /** A flow id of the marker with an instance no other flow of this logger has. */
    public long generateNewFlowId(int markerId) {
        return generateFlowId(markerId, nextInstance.getAndIncrement());
    }

    /** Starts the flow, replacing one open under the same id. */
    public void flowStart(long flowId, UserFlowConfig config) {
        flows.put(flowId, new Flow(config.name));
    }

    /** Starts the flow unless it is open; says whether it started it. */
    public boolean flowStartIfNotOngoing(long flowId, UserFlowConfig config) {
        return flows.putIfAbsent(flowId, new Flow(config.name)) == null;
    }

    public boolean isOngoingFlow(long flowId) {
        return flows.containsKey(flowId);
    }

    public void flowMarkPoint(long flowId, String point) {
        flowMarkPoint(flowId, point, null);
    }

    public void flowMarkPoint(long flowId, String point, String data) {
        Flow flow = flows.get(flowId);
        if (flow != null) {
            long elapsed = SystemClock.uptimeMillis() - flow.startMs;
            flow.points.add(data != null ? point + "@" + elapsed + "ms(" + data + ")" : point + "@" + elapsed + "ms");
        }
    }

    /** A point on the flow whose data is added before it is completed; the data goes into the flow's annotations. */
    public PointEditor markPointWithEditor(long flowId, String point) {
        return new FlowEditor(flowId).pointEditor(point);
    }

    /** The editor of one flow: its points and annotations go to that flow. */
    private final class FlowEditor extends MarkerEditor {
        private final long flowId;

        FlowEditor(long flowId) {
            super(null, (int) (flowId >>> 32), (int) flowId);
            this.flowId = flowId;
        }

        @Override
        public MarkerEditor annotate(String key, Object value) {
            UserFlowLogger.this.annotate(flowId, key, value);
            return this;
        }

        @Override
        public MarkerEditor point(String name) {
            flowMarkPoint(flowId, name);
            return this;
        }

        @Override
        public MarkerEditor point(String name, long timestampMs) {
            Flow flow = flows.get(flowId);
            if (flow != null) {
                flow.points.add(name + "@t=" + timestampMs + "ms");
            }
            return this;
        }
    }

    private void annotate(long flowId, String key, Object value) {
        Flow flow = flows.get(flowId);
        if (flow != null) {
            flow.annotations.put(key, value);
        }
    }

    public void flowAnnotate(long flowId, String key, String value) { annotate(flowId, key, value); }
    public void flowAnnotate(long flowId, String key, int value) { annotate(flowId, key, value); }
    public void flowAnnotate(long flowId, String key, boolean value) { annotate(flowId, key, value); }

    /** An annotation that the flow's report must keep even when it drops others. */
    public void flowAnnotateWithCrucialData(long flowId, String key, String value) { annotate(flowId, key, value); }
    public void flowAnnotateWithCrucialData(long flowId, String key, int value) { annotate(flowId, key, value); }

    private void end(long flowId, String outcome, String reason, String data) {
        Flow flow = flows.remove(flowId);
        if (flow == null) {
            return;
        }
        StringBuilder line = new StringBuilder(flow.name).append(' ').append(outcome);
        if (reason != null) {
            line.append(" reason=").append(reason);
        }
        if (data != null) {
            line.append(" data=").append(data);
        }
        line.append(" duration=").append(SystemClock.uptimeMillis() - flow.startMs).append("ms")
                .append(" points=").append(flow.points)
                .append(" annotations=").append(flow.annotations);
        Log.i(TAG, line.toString());
    }

    /** Forgets the open flow without reporting it. */
    public void flowDrop(long flowId) {
        flows.remove(flowId);
    }

    public void flowEndSuccess(long flowId) { end(flowId, "SUCCESS", null, null); }
    public void flowEndSuccess(long flowId, String data) { end(flowId, "SUCCESS", null, data); }
    public void flowEndFail(long flowId, String reason, String debugInfo) { end(flowId, "FAIL", reason, debugInfo); }
    public void flowEndCancel(long flowId, String reason) { end(flowId, "CANCEL", reason, null); }
    public void flowEndCancel(long flowId, String reason, String data) { end(flowId, "CANCEL", reason, data); }
}
