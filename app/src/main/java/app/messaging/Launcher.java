/*
 * launch and openDialog each take one FriendRequestModel with a Context and FbUserSession, while
 * launchAll takes a raw List, so a whole batch shares one context and session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public interface Launcher {
    void launch(Context context, FbUserSession fbUserSession, FriendRequestModel friendRequestModel);

    void launchAll(Context context, FbUserSession fbUserSession, List list);

    void openDialog(Context context, FbUserSession fbUserSession, FriendRequestModel friendRequestModel);
}
