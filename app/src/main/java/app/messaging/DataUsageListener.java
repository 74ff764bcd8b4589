/*
 * Callbacks that tell a data usage listener, for each user session, about updated parameters, the
 * session's close and every recorded transfer.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import java.util.Map;

/**
 * What MediaDataUsageTracker implements: onParamsUpdated, onSessionClosed, recordTransfer.
 */
public interface DataUsageListener {
    void onParamsUpdated(FbUserSession fbUserSession, Map map);

    void onSessionClosed(FbUserSession fbUserSession);

    void recordTransfer(FbUserSession fbUserSession, String lowerCase, long n);
}
