/*
 * A view that MediaDataUsageTracker implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import java.util.Map;

public interface DataUsageListener {
    void onParamsUpdated(FbUserSession fbUserSession, Map map);

    void onSessionClosed(FbUserSession fbUserSession);

    void recordTransfer(FbUserSession fbUserSession, String lowerCase, long n);
}
