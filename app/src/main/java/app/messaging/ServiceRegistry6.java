package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ServiceRegistry6 {
    /**
     * Both fields start null and are assigned independently of each other.
     */
    public AnalyticsLogger eventSampler;
    public FbUserSession userSession;
}
