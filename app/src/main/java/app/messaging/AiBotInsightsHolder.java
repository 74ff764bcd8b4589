package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.insights.ugcinsightsfragment.AiBotInsightsService;

/**
 * Holds the AI bot insights service reference.
 *
 * Fields:
 *   userSession: FbUserSession
 *   service: AiBotInsightsService
 */
public final class AiBotInsightsHolder {
    /**
     * Both fields start null; this holder neither sets nor checks either one.
     */
    public FbUserSession userSession;

    public AiBotInsightsService service;
}
