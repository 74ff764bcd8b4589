/*
 * Fetches the summary for a thread and hands it to a MessageInitiationNuxCallback, which decides
 * whether to show the message-initiation bottom sheet.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class CreatorMessagingSharedFunctions {
    public static final void loadThreadSummaryForNux(Context context, FragmentManager fragmentHost, FbUserSession fbUserSession, CreatorNuxState creatorNuxState, ThreadKey threadKey) {
        // Only creatorNuxState is null-checked here; the other arguments are passed straight
        // through to the loader and the callback.
        Preconditions2.checkNotNullParameter(creatorNuxState, 4);
        ThreadSummaryLoader loader = (ThreadSummaryLoader) ServiceLocator5.getInstance(82479);
        CallerContext callerContext = CallerContext.fromName("CreatorMessagingEventHandlerSharedFunctions");
        loader.createDefaultModel(fbUserSession, callerContext, threadKey).start(new MessageInitiationNuxCallback(context, fragmentHost, fbUserSession, creatorNuxState));
    }
}
