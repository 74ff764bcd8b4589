/*
 * Handles a User for a Context and a user session, returning nothing.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;

public interface UserHandler {
    void handle(Context context, FbUserSession payload, User sender);
}
