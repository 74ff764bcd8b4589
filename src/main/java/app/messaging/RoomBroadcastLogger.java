/*
 * Logs a room broadcast flow event for the room's call link. It reads the link from the thread
 * view model and gets the CallLinkLogger from the context provider. When the event is loggable, it
 * records the flow model under the logger's session id, fills the remaining fields and sends the
 * event. A missing link id or session id throws IllegalStateException.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Collections;
import java.util.HashSet;

public final class RoomBroadcastLogger {
    public FbUserSession userSession;
    public ServiceLocator7 contextProvider;
    public BroadcastStateHolder broadcastState;
    public Supplier2 analyticsSink;
    public String roomId;
    public EventStore eventStore;
    public BroadcastFlowHolder flowLogger;
    public ThreadViewModel threadViewModel;

    public static final void logBroadcastFlow(FlowAction action, RoomBroadcastLogger broadcastLogger) {
        // The current link info comes from the view model state, and its link id is required
        // before anything else is done.
        RoomLinkInfo linkInfo = broadcastLogger.threadViewModel.getState().linkInfo;
        CallLinkLogger callLogger = (CallLinkLogger) ServiceLocator7.getValue(broadcastLogger.contextProvider);
        HashSet excludedFields = CollectionFactory.newHashSet();
        FlowEntryPoint entryPoint = FlowEntryPoint.ROOM_BROADCAST_FLOW_SHEET;
        String linkId = linkInfo.linkId;
        // Throws before any event is built, so nothing is logged for a room without a link id.
        if (linkId == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        FlowSource source = linkInfo.getSource();
        // The excluded set is empty and wrapped read-only, so the creationVersion check below
        // passes and that field gets filled.
        java.util.Set excluded = Collections.unmodifiableSet(excludedFields);
        AnalyticsEvent3 event = ExecutorHolder4.createEventBuilder(callLogger);
        // Field writes and the send happen only for a loggable event; otherwise the method returns
        // after the link-id check.
        if (AnalyticsEvent2.isLoggable(event)) {
            FlowParams flowParams = new FlowParams(0);
            String sessionId = CallLoggingIds.getSessionId(callLogger);
            // A loggable event with no session id throws instead of sending an event that cannot
            // be attributed.
            if (sessionId == null) {
                throw CollectionFactory.throwIllegalState("Required value was null.");
            }
            CallModelFactory.logFlowEvent(action, entryPoint, event, flowParams, CallModelFactory.buildFlowModel(flowParams, callLogger, sessionId));
            CreationVersion creationVersion = null;
            if (!(excluded).contains("creationVersion")) {
                // stepMode is initialised on first use and then read from the static holder.
                // Errors from initialisation propagate to the caller.
                if (StepModeHolder.stepMode == null) {
                    try {
                        StepModeHolder.initStepMode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                creationVersion = StepModeHolder.stepMode;
            }
            event.setField(creationVersion, "creation_version");
            event.setField(source, "source");
            // surface is MESSENGER unless the source is NO_SURFACE, in which case it is null.
            event.setField(source == FlowSource.NO_SURFACE ? null : AppSurface.MESSENGER, "surface");
            // The dialog, screen-share, schedule and room-name fields are all written explicitly
            // as null.
            event.setField(null, "dialog_type");
            event.setField(null, "screen_share");
            event.setField(null, "schedule_type");
            event.setNullableField("room_name_emoji", null);
            event.setNullableField("room_name_text", null);
            // The link id string goes through CallLinkLogger.parseLinkId and then longOrZero
            // before it is set as a long.
            event.setLongField("video_call_link_id", TraceUtils.longOrZero(CallLinkLogger.parseLinkId(linkId)));
            SourceApp sourceApp = null;
            if ("whatsapp".equalsIgnoreCase(null)) {
                sourceApp = SourceApp.CONSUMER;
                event.setField(sourceApp, "source_app");
            } else if ("whatsappsmb".equalsIgnoreCase(null)) {
                sourceApp = SourceApp.SMB;
                event.setField(sourceApp, "source_app");
            }
            // Sends only after every field above has been written.
            event.send();
        }
    }
}
