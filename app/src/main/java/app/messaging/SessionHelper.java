/*
 * Initializes with an FbUserSession and a Context, returns a session key for a Context and
 * session, exposes a type and a token, and accepts a SessionCallback and a GraphQlTreeType.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionHelper {
    String getSessionKey(Context context, FbUserSession fbUserSession);

    int getType();

    String getSessionToken();

    void init(FbUserSession fbUserSession, Context context);

    void setNotificationListener(SessionCallback sessionCallback);

    void setPlatformClient(GraphQlTreeType graphQlTreeType);
}
