/*
 * Holds highlights feed content and a user session, and isEnabled returns true without looking at
 * either of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;

public final class HighlightsGate implements EnabledProvider {
    public HighlightsFeedContent highlights;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
