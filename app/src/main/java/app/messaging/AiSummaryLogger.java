/*
 * Sends analytics for the suggested-reply pills of the AI summary bottom sheet under the current
 * user session. Both methods create an event, fill it and send it only when it is sampled, and
 * they share the thread key, session id and source fields, which must be set before logging. They
 * differ in event name, in action_type (0 for a click, 1 for an impression) and in how
 * selected_item is chosen.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class AiSummaryLogger {
    public String source;
    public ThreadKey threadKey;
    public String threadSessionId;
    public FbUserSession userSession;

    /**
     * Always reports the single-pill item together with the given pill text. Nothing is written or
     * sent when the event is not sampled.
     */
    public final void logClick(String str) {
        AnalyticsEvent2 analyticsEvent2 = AnalyticsLoggerProvider.getMessengerConfig(this.userSession).createEvent("messenger_ai_summary_click");
        if (analyticsEvent2.isSampled()) {
            ProviderFactory.putIntParam(analyticsEvent2, "action_type", 0);
            ProviderFactory.putIntParam(analyticsEvent2, "view_name", 113);
            analyticsEvent2.putString("selected_item", "ai_summary_suggested_reply_single_pill");
            analyticsEvent2.putString("thread_session_id", this.threadSessionId);
            ThreadKey key = this.threadKey;
            // threadKey is dereferenced here, so it must be non-null whenever the event is
            // sampled.
            SpacingFactory.logAdvancedCrypto(analyticsEvent2, key.isAdvancedCrypto());
            DrawableFactory.logSurface(AgentSurface.AI_SUMMARY_BOTTOMSHEET, analyticsEvent2);
            AnimationUtils2.logThreadKey(analyticsEvent2, key);
            DrawableFactory.applyFlavor(ThreadTypeMapper.fromThreadKey(key), analyticsEvent2);
            ResultWrapper.logSource(analyticsEvent2, this.source);
            analyticsEvent2.putString("prompt_pill_text", str);
            analyticsEvent2.send();
        }
    }

    public final void logImpression(String str) {
        AnalyticsEvent2 analyticsEvent2 = AnalyticsLoggerProvider.getMessengerConfig(this.userSession).createEvent("messenger_ai_summary_impression");
        if (analyticsEvent2.isSampled()) {
            ProviderFactory.putIntParam(analyticsEvent2, "action_type", 1);
            ProviderFactory.putIntParam(analyticsEvent2, "view_name", 113);
            // A null text reports the generic suggested-reply item, and any non-null text reports
            // the single pill.
            analyticsEvent2.putString("selected_item", str != null ? "ai_summary_suggested_reply_single_pill" : "ai_summary_suggested_reply");
            analyticsEvent2.putString("thread_session_id", this.threadSessionId);
            ThreadKey key = this.threadKey;
            SpacingFactory.logAdvancedCrypto(analyticsEvent2, key.isAdvancedCrypto());
            DrawableFactory.logSurface(AgentSurface.AI_SUMMARY_BOTTOMSHEET, analyticsEvent2);
            AnimationUtils2.logThreadKey(analyticsEvent2, key);
            DrawableFactory.applyFlavor(ThreadTypeMapper.fromThreadKey(key), analyticsEvent2);
            ResultWrapper.logSource(analyticsEvent2, this.source);
            analyticsEvent2.putString("prompt_pill_text", str);
            analyticsEvent2.send();
        }
    }
}
