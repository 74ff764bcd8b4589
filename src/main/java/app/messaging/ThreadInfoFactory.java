/*
 * Builds a ThreadInfo for a thread summary, recording whether the thread is public and a feature
 * gate value read at creation.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

import redex.$StoreFenceHelper;

public final class ThreadInfoFactory {
    public ThreadInfoFactory() {}

    public static ThreadInfo create(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary) {
        ThreadInfo threadInfo = new ThreadInfo();
        threadInfo.context = context;
        threadInfo.fbUserSession = fbUserSession;
        boolean z = false;
        // A thread counts as public if its key says so or PublicChatUtil sees a public chat;
        // threadSummary and its key must be non-null, since both are dereferenced.
        if (threadSummary.threadKey.isPublicChat() || ThreadSummaryUtils.isPublicChat(threadSummary)) {
            z = true;
        }
        threadInfo.isPublicThread = z;
        threadInfo.threadSummary = threadSummary;
        threadInfo.lazyService = LazyLookup.get(131073);
        // The gate is read once and stored as a boolean, so later gate changes do not reach this
        // ThreadInfo.
        threadInfo.featureEnabled = FeatureGate.getBoolean((FeatureGate) InstanceLookup.getInstance(147779), true);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadInfo;
    }

    public ThreadInfoFactory(int i) {}
}
