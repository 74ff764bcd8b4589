/*
 * Holds four ServiceLocator7 references, a user session, layout metrics and a progress tracker,
 * each null until a caller assigns it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionFourHolder {

    public ServiceLocator7 locatorA;
    public ServiceLocator7 locatorB;
    public ServiceLocator7 locatorC;
    public ServiceLocator7 locatorD;
    public FbUserSession userSession;
    public LayoutMetrics2 layoutMetrics;
    public ProgressTracker progressTracker;
}
