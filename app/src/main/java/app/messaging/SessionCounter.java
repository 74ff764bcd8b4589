/*
 * Receives a user session together with an int count.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionCounter {
    void onCount(FbUserSession forwardingOnly, int count);
}
