/*
 * Launches from an Android Context, a user session and a ThreadKey in one call.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadLauncher
{
    void launch(Context context, FbUserSession session, ThreadKey threadKey);
}
