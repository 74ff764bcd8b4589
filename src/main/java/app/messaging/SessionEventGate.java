/*
 * Submits a SessionEvent through the session's event manager, tagged with logTag, until one
 * submission has been made. A static volatile flag records that submission for every thread.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class SessionEventGate {
    public static volatile boolean sentFlag = false;

    public static final void sendEventOnce(FbUserSession userSession, String logTag) {
        Checks.checkParameter(userSession);
        if (!sentFlag) {
            // If no manager is found, sentFlag stays false, so a later call tries again. The flag
            // is set before submit, so a submit that throws is not retried.
            SessionEventManager eventManager = (SessionEventManager) ServiceLocator4.getService(userSession, 480);
            if (eventManager != null) {
                sentFlag = true;
                Integer dataClassification = LazyMode.defaultValue;
                eventManager.submit(new SessionEvent(logTag, dataClassification));
            }
        }
    }
}
