/*
 * Adds the members that the add-members screen returned (in its result intent, possibly null) to
 * the thread, for the session.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;

public interface AddMembersHandler {
    void handle(Context context, Intent data, FbUserSession fbUserSession);
}
