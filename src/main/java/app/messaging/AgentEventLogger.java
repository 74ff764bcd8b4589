/*
 * Static helpers that record agent-related analytics events for a user session. Each method asks
 * AnalyticsLoggerProvider for a logger tied to the session, creates an event whose name comes from
 * StringTable11, and fills and logs it only when the event reports itself sampled. Agent context
 * is usually attached through DrawableFactory.putAgentContext. The click, search-result and
 * entry-point helpers also report to LegacyEventLogger outside the sampling check, so those calls
 * run on every invocation.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class AgentEventLogger {
    public AgentEventLogger() {
    }

    /**
     * Parameters j, str and str2 feed the thread key, i becomes screen_type and str3 becomes
     * extra_section_name; the legacy call after the sampled block is made whether or not the event
     * is sampled.
     */
    public static final void logAgentClicked(ContentOwnership contentOwnership, AgentSurface agentSurface, SectionName sectionName, FbUserSession fbUserSession, String str, String str2, String str3, int i, long j) {
        String string = StringTable11.get(340);
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(fbUserSession).newEvent(string);
        if (event.isSampled()) {
            SharedUtils.putThreadKey(event, j, str, str2);
            ValueUtils.putInt(event, "screen_type", i);
            event.putObject(sectionName, "section_name");
            event.putObject(contentOwnership, "agent_creation_type");
            event.putString("extra_section_name", str3);
            DrawableFactory.putAgentContext(agentSurface, event);
            event.log();
        }
        LegacyEventLogger.logEvent("agent_clicked", 283782991);
    }

    /**
     * Unlike the click helper, this one gets its logger through getLoggerForSession, and str and
     * str2 become agent_name and persona_id.
     */
    public static final void logAgentCreation(ContentOwnership contentOwnership, AgentSurface agentSurface, FbUserSession fbUserSession, String str, String str2) {
        String string = StringTable11.get(2080);
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent(string);
        if (event.isSampled()) {
            DrawableFactory.putAgentContext(agentSurface, event);
            event.putString("agent_name", str);
            event.putString("persona_id", str2);
            event.putObject(contentOwnership, "agent_creation_type");
            event.log();
        }
    }

    public static final void logProfileView(AgentSurface agentSurface, FbUserSession fbUserSession) {
        String string = StringTable11.get(2081);
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(fbUserSession).newEvent(string);
        if (event.isSampled()) {
            DrawableFactory.putAgentContext(agentSurface, event);
            event.log();
        }
    }

    public static final void logSearchResultClick(AgentSurface agentSurface, FbUserSession fbUserSession) {
        String string = StringTable11.get(2083);
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(fbUserSession).newEvent(string);
        if (event.isSampled()) {
            DrawableFactory.putAgentContext(agentSurface, event);
            event.log();
        }
        LegacyEventLogger.logEvent("search_result_clicked", 283782991);
    }

    /**
     * The key is resolved before the sampling check, so resolveKey runs on every call. str goes
     * through MessagingUtils.putEvent, the remaining strings and z are packed into one extra_data
     * map, and the surface is stored as entrypoint rather than through putAgentContext.
     */
    public static final void logNuxEvent(AgentSurface agentSurface, FbUserSession fbUserSession, String str, String str2, String str3, String str4, String str5, boolean z) {
        NuxKeyResolver nuxKeyResolver = NuxKeyResolver.instance;
        String resolveKey = nuxKeyResolver.resolveKey(fbUserSession, str2, str5);
        String string = StringTable11.get(2082);
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent(string);
        if (event.isSampled()) {
            MessagingUtils.putEvent(event, str);
            event.putMap("extra_data", PairMaps.mapOf(PairUtils.booleanPair(ExtraDataKeys.get(127), z), InternalHelpers.createStringPair("nux_type", str2), InternalHelpers.createStringPair(ExtraDataKeys.get(378), str3), InternalHelpers.createStringPair("nux_key", resolveKey), InternalHelpers.createStringPair(ExtraDataKeys.get(146), str4)));
            event.putObject(agentSurface, "entrypoint");
            event.log();
        }
    }

    public static final void logEntryPoint(AgentSurface agentSurface, FbUserSession fbUserSession, boolean z) {
        String string = StringTable11.get(729);
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(fbUserSession).newEvent(string);
        if (event.isSampled()) {
            DrawableFactory.putAgentContext(agentSurface, event);
            event.putBoolean("is_garvoria", z);
            event.log();
        }
        // String.valueOf turns a null surface into the text "null" instead of throwing, and the
        // legacy begin call comes before the value event for the same numeric id.
        String surfaceName = String.valueOf(agentSurface);
        LegacyEventLogger.begin(283782991);
        LegacyEventLogger.logEventWithValue("entry_point", surfaceName, 283782991);
    }

    public static final void logShareOption(FbUserSession fbUserSession, Integer num, String str, boolean z) {
        // The session is checked before any other work, while num is read only inside the sampled
        // block.
        ArgChecks.checkNotNull(fbUserSession, 0);
        String string = StringTable11.get(2079);
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent(string);
        if (event.isSampled()) {
            ShareOption shareOption = ShareOption.SEND_MESSAGE;
            // Codes 0, 1 and 2 pick the three alternatives below; any other code, such as 5, keeps
            // SEND_MESSAGE.
            int intValue = num.intValue();
            if (intValue == 0) {
                shareOption = ShareOption.SHARE_TO_FACEBOOK;
            } else if (intValue == 1) {
                shareOption = ShareOption.SHARE_LINK;
            } else if (intValue == 2) {
                shareOption = ShareOption.COPY_LINK;
            }
            event.putObject(shareOption, "share_option");
            event.putString("persona_id", str);
            ContentOwnership contentOwnership = ContentOwnership.FIRST_PARTY;
            // z true records the agent as UGC, otherwise FIRST_PARTY.
            if (z) {
                contentOwnership = ContentOwnership.UGC;
            }
            event.putObject(contentOwnership, "agent_creation_type");
            event.log();
        }
    }

    /**
     * Takes an int it ignores and builds the same empty instance as the no-argument constructor;
     * every logging method is static either way.
     */
    public AgentEventLogger(int i) {
    }
}
