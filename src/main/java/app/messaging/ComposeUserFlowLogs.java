/*
 * Keeps a map from ComposeState to FlowIdPair inside a ValueHolder and drives two UserFlowLogger
 * flows per state through start, mark-point, end and cancel. logComposeUserFlowEvent picks the
 * action from the event's integer type. Starting adds a pair; success or cancel removes it; start
 * and end markers read it without removing it. markFlowEnd records an end point and status but
 * leaves the flows open, and endAllFlows cancels whatever pairs remain. Callers must pass the same
 * holder on every call for a later event to find the ids created at start.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.xapp.messaging.composer.userflow.event.ComposeMessageUserFlowEvent;

import java.util.Map;

public abstract class ComposeUserFlowLogs {

    /**
     * Tracks the compose-message user flows. Each compose state owns a pair of flows: an outer
     * "stax_composer_plugin" flow and an inner flow of the given marker id.
     */

    public static final void logComposeUserFlowEvent(
            ThreadKey threadKey,
            UserFlowLogger userFlowLogger,
            ValueHolder flowIdsMap,
            ComposeMessageUserFlowEvent userFlowEvent,
            int flowName) {
        // eventType, and source for types 4 to 6, are unboxed, so a null value there throws
        // NullPointerException.
        Integer eventType = userFlowEvent.eventType;
        ComposeState composeState = userFlowEvent.composeState;
        switch (eventType.intValue()) {
            case 0:
                // Start both flows, once per compose state.
                Object flowIds = flowIdsMap.value;
                Map map = (Map) (flowIds == null ? flowIdsMap.getOrCreate() : flowIds);
                // A repeated start for a state that already has a pair is ignored, so the original
                // flow ids are kept.
                if (!map.containsKey(composeState)) {
                    // The outer flow always uses this fixed marker id, while the inner flow uses
                    // the caller's flowName.
                    long outerFlowId = userFlowLogger.generateNewFlowId(60497832);
                    long innerFlowId = userFlowLogger.generateNewFlowId(flowName);
                    map.put(composeState, new FlowIdPair(outerFlowId, innerFlowId));
                    String typeName = ThreadKey.getTypeName(threadKey);
                    String messageType = MessageTypeFormatter.format(composeState.toString());
                    // Both flows start with the same config name and get identical thread_type and
                    // message_type annotations; only their ids differ.
                    userFlowLogger.flowStart(outerFlowId, new UserFlowConfig("stax_composer_plugin", false));
                    userFlowLogger.flowAnnotateWithCrucialData(outerFlowId, "thread_type", typeName);
                    userFlowLogger.flowAnnotateWithCrucialData(outerFlowId, "message_type", messageType);
                    userFlowLogger.flowStart(innerFlowId, new UserFlowConfig("stax_composer_plugin", false));
                    userFlowLogger.flowAnnotateWithCrucialData(innerFlowId, "thread_type", typeName);
                    userFlowLogger.flowAnnotateWithCrucialData(innerFlowId, "message_type", messageType);

                    return;
                }
                return;
            case 1:
                // Cancel both flows.
                FlowIdPair cancelledFlowIds = (FlowIdPair) ((Map) flowIdsMap.getOrCreate()).remove(composeState);
                if (cancelledFlowIds != null) {
                    userFlowLogger.flowEndCancel(cancelledFlowIds.outerFlowId, "user_cancelled");
                    userFlowLogger.flowEndCancel(cancelledFlowIds.innerFlowId, "user_cancelled");
                    return;
                }
                return;
            case 2:
                // End both flows successfully.
                Object pendingFlowIds = flowIdsMap.value;
                FlowIdPair finishedFlowIds = (FlowIdPair) ((Map) (pendingFlowIds == null ? flowIdsMap.getOrCreate() : pendingFlowIds)).remove(composeState);
                if (finishedFlowIds != null) {
                    userFlowLogger.flowEndSuccess(finishedFlowIds.outerFlowId);
                    userFlowLogger.flowEndSuccess(finishedFlowIds.innerFlowId);
                    return;
                }
                return;
            case 3:
            // Type 3 and any unknown type change nothing.
            default:
                return;
            case 4:
                // Mark the start point on both flows.
                Integer source = userFlowEvent.source;
                FlowIdPair activeFlowIds = (FlowIdPair) ((Map) flowIdsMap.getOrCreate()).get(composeState);
                if (activeFlowIds != null) {
                    // Any non-zero source gives "SEARCH_start", and zero gives "NONE_start". The
                    // pair stays in the map, so the flows continue.
                    String pointName = StringConcat.join(source.intValue() != 0 ? "SEARCH" : "NONE", "_start");
                    userFlowLogger.flowMarkPoint(activeFlowIds.outerFlowId, pointName);
                    userFlowLogger.flowMarkPoint(activeFlowIds.innerFlowId, pointName);
                    return;
                }
                return;
            case 5:
                // Types 5 and 6 record an end point with success or failure status but keep the
                // flows open; only types 1 and 2 close them.
                markFlowEnd(userFlowLogger, composeState, userFlowEvent.source, (Map) flowIdsMap.getOrCreate(), true);
                return;
            case 6:
                markFlowEnd(userFlowLogger, composeState, userFlowEvent.source, (Map) flowIdsMap.getOrCreate(), false);
        }
    }

    /**
     * Marks the same named point on both flows and adds a "status" field. For example, source 0
     * with succeeded false gives point "NONE_end" with status "fail". A state with no pair is
     * skipped, and the map entry is never removed here.
     */
    public static final void markFlowEnd(UserFlowLogger userFlowLogger, ComposeState composeState, Integer source, Map map, boolean succeeded) {
        FlowIdPair flowIdPair = (FlowIdPair) map.get(composeState);
        if (flowIdPair != null) {
            String status = succeeded ? "success" : "fail";
            String pointName = StringConcat.join(source.intValue() != 0 ? "SEARCH" : "NONE", "_end");
            userFlowLogger.markPointWithEditor(flowIdPair.outerFlowId, pointName).addPointData("status", status).markerEditingCompleted();
            userFlowLogger.markPointWithEditor(flowIdPair.innerFlowId, pointName).addPointData("status", status).markerEditingCompleted();
        }
    }

    /**
     * Cancels each still-open pair with reason "user_cancelled" and removes it, so afterwards the
     * map holds no entry for any ComposeState. States that were never started are skipped.
     */
    public static final void endAllFlows(UserFlowLogger userFlowLogger, ValueHolder flowIdsMap) {
        for (ComposeState composeState : ComposeState.values()) {
            Object flowIds = flowIdsMap.value;
            if (flowIds == null) {
                flowIds = flowIdsMap.getOrCreate();
            }
            FlowIdPair flowIdPair = (FlowIdPair) ((Map) flowIds).remove(composeState);
            if (flowIdPair != null) {
                userFlowLogger.flowEndCancel(flowIdPair.outerFlowId, "user_cancelled");
                userFlowLogger.flowEndCancel(flowIdPair.innerFlowId, "user_cancelled");
            }
        }
    }
}
