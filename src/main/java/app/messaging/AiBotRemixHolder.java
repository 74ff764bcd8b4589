package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.remix.service.AiBotRemixService;

/**
 * Holds the remix service and user session.
 *
 * Fields:
 *   userSession: FbUserSession
 *   service: AiBotRemixService
 */
public final class AiBotRemixHolder {
    /**
     * Session and service start null, and callers assign each one separately.
     */
    public FbUserSession userSession;
    public AiBotRemixService service;
}
