/*
 * A view that ThreadRowView2, UserSessionButtonRow implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface UserSessionBindable {
    void bindUserSession(FbUserSession session, LoadCallbacks callbacks);
}
