/*
 * Opens a thread view for the given key. One flag derived from the context and session feeds both
 * flag parameters of the intent. When the session's user differs from its current user, the viewer
 * context is attached as an extra before the internal launcher starts the activity.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

public abstract class ThreadKeyIntentLauncher {
    public static final void launchThreadIntent(Context context, FbUserSession fbUserSession, ThreadKey threadKey) {
        boolean isFlagEnabled = InlineHelpers.isFlagEnabled(context, fbUserSession);
        NullChecks.requireNotNull(threadKey);
        ServiceLocator5.warmUp(229794);
        Intent threadViewIntent = ThreadKeysIntentCreator.createThreadViewIntent(context, threadKey, ParcelableSecondaryData.EMPTY, null, null, 29, isFlagEnabled, isFlagEnabled);
        FbUserSessionImpl fbUserSessionImpl = (FbUserSessionImpl) fbUserSession;
        // Only a session whose user ids differ adds the viewer context; a session acting as its
        // own user launches with no extra.
        if (!fbUserSessionImpl.userId.equals(fbUserSessionImpl.currentUserId)) {
            ViewerContext viewerContext = AuthTokenProvider.getViewerContext(fbUserSession);
            threadViewIntent.putExtra(StringTable11.getString(168), viewerContext);
        }
        IntentLaunchers.getInstance().getInternalLauncher().startActivity(context, threadViewIntent);
    }
}
