/*
 * Builds a CommunityChatThreadViewPresenter from the given context, session, scope and thread key,
 * but only for the registry name "All".
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class CommunityChatThreadViewFactory {
    public final CommunityChatThreadViewPresenter presenter;

    public CommunityChatThreadViewFactory(Context context, FbUserSession fbUserSession, ComponentScope componentScope, ThreadKey threadKey, String str) {
        // Any other name, including case variants such as "all", throws the exception returned by
        // MessagingUtils2.invalidRegistryName before a presenter exists; a null name throws
        // NullPointerException here.
        if (!str.equals("All")) {
            throw MessagingUtils2.invalidRegistryName(str);
        }
        this.presenter = new CommunityChatThreadViewPresenter(context, fbUserSession, componentScope, threadKey);
    }
}
