/*
 * Every public log method goes through the four-argument send, which checks the session and model,
 * creates the event from a new AnalyticsLogger, and returns early if the event is not sampled.
 * Otherwise it copies the model's fields into the event and sends it. The instance methods differ
 * only in the log_kind string they pass. Only the static logEvent can add a caller-supplied map.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;

import java.util.Map;

/**
 * Sends community messaging events: each log call turns its model into one analytics event named
 * after the model's event, with the kind of call (action, impression, view, ...) and every field
 * the model holds.
 */
public class CommunityLogger {
    public CommunityLogger() {
    }

    /**
     * log and logEvent send the same "event" kind, so their events look the same.
     */
    public void log(FbUserSession session, CommunityMessagingLoggerModel model) {
        send(session, "event", model);
    }

    public void logEvent(FbUserSession session, CommunityMessagingLoggerModel model) {
        send(session, "event", model);
    }

    /** Logs the model as an event without a logger at hand; extraFields, where given, are sent beside its extras. */
    public static void logEvent(FbUserSession session, CommunityMessagingLoggerModel model, Map extraFields) {
        send(session, "event", model, extraFields);
    }

    public void logAction(FbUserSession session, CommunityMessagingLoggerModel model) {
        send(session, "action", model);
    }

    public void logImpression(FbUserSession session, CommunityMessagingLoggerModel model) {
        send(session, "impression", model);
    }

    public void logView(FbUserSession session, CommunityMessagingLoggerModel model) {
        send(session, "view", model);
    }

    public void logNavigation(FbUserSession session, CommunityMessagingLoggerModel model) {
        send(session, "navigation", model);
    }

    private static void send(FbUserSession session, String kind, CommunityMessagingLoggerModel model) {
        // A null extraFields means no extra_fields entry is added.
        send(session, kind, model, null);
    }

    private static void send(FbUserSession session, String kind, CommunityMessagingLoggerModel model, Map extraFields) {
        NullChecks.checkNotNull(session);
        NullChecks.checkNotNull(model);
        AnalyticsEvent2 event = new AnalyticsLogger().newEvent(model.eventName);
        // An unsampled event gets no fields and is never sent; the null checks above still run
        // first, so a null session or model fails even when nothing would be logged.
        if (!event.isSampled()) {
            return;
        }
        event.putString("log_kind", kind);
        // eventType and entryPoint are checked for null because their string is read through a
        // member. The plain string fields below are passed as they are, null included.
        if (model.eventType != null) {
            event.putString("event_type", model.eventType.value);
        }
        if (model.entryPoint != null) {
            event.putString("entry_point", model.entryPoint.mValue);
        }
        event.putString("community_id", model.communityId);
        event.putString("group_id", model.groupId);
        event.putString("thread_id", model.threadId);
        event.putString("target_user_id", model.targetUserId);
        event.putString("click_target", model.clickTarget);
        event.putString("surface", model.surface);
        event.putString("entry_point_name", model.entryPointName);
        event.putString("extra_info", model.extraInfo);
        // extras and extraFields become two separate map entries, so the caller's map never merges
        // with the model's extras.
        if (model.extras != null) {
            event.putMap("extras", model.extras);
        }
        if (extraFields != null) {
            event.putMap("extra_fields", extraFields);
        }
        event.send();
    }
}
