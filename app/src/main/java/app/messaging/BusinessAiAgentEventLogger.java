/*
 * Logs one business_ai_agent_ux event with the given page, name, target, pill id and target info
 * map, tagged with the fbm surface.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

public abstract class BusinessAiAgentEventLogger {
    public static final void log(FbUserSession fbUserSession, String eventName, String eventTarget, String pageId, String pillId, Map map) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(fbUserSession).createEvent("business_ai_agent_ux");
        // Fields are filled and logged only for sampled events; unsampled calls do nothing.
        if (event.isSampled()) {
            event.addString("page_id", pageId);
            event.addString("event_name", eventName);
            event.addString("event_target", eventTarget);
            // Target id, index, mode, ad id, prompt info and voice session id are always sent as
            // null.
            event.addString("event_target_id", null);
            event.addString("event_target_index", null);
            event.addMap("event_target_info", map);
            event.addString("biz_ai_agent_mode", null);
            event.addString("ad_id", null);
            event.addString("pill_id", pillId);
            event.addString(LogFieldNames.get(88), null);
            event.addString("prompt_info", null);
            MiscUtils.setSurface(event, "fbm");
            event.addString("voice_session_id", null);
            event.log();
        }
    }
}
