/*
 * Logs a business_ai_agent_ux event for a Shopify cart token in voice mode, with the given ad id,
 * event name and info map, tagged with the iab surface.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

public abstract class ShopifyCartVoiceLogger {
    public static final void log(FbUserSession fbUserSession, String adId, String eventName, Map map) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(fbUserSession).createEvent("business_ai_agent_ux");
        if (event.isSampled()) {
            // Unlike BusinessAiAgentEventLogger, page_id and pill_id are empty strings here, not
            // caller values.
            event.addString("page_id", "");
            event.addString("event_name", eventName);
            event.addString("event_target", "shopify_cart_token");
            event.addString("event_target_id", null);
            event.addString("event_target_index", null);
            event.addMap("event_target_info", map);
            event.addString("biz_ai_agent_mode", "VOICE");
            event.addString("ad_id", adId);
            event.addString("pill_id", "");
            event.addString(LogFieldNames.get(88), null);
            event.addString("prompt_info", null);
            MiscUtils.setSurface(event, "iab");
            event.addString("voice_session_id", null);
            event.log();
        }
    }
}
