/*
 * Decides whether a thread and a user qualify for joining through a chain of early-return
 * rejections. The checks cover app state, thread key kind, folder, restriction, participant count,
 * the user's status and block state, and then the one-to-one key rules. Only when every check
 * passes does it touch the flag provider and return true.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

import java.util.AbstractCollection;

public final class ThreadEligibilityChecker2 {
    public final ServiceLocator7 featureMode;
    public final ServiceLocator7 flagProvider;

    public ThreadEligibilityChecker2() {
        this.flagProvider = ServiceLocator8.getLazyProvider(147780);
        this.featureMode = ThreadViewHelper.getCacheProvider();
    }

    public boolean isEligibleForJoin(ThreadSummary threadSummary, User user) {
        // Any state other than foreground rejects at once, before the thread is looked at.
        if (ServiceLocator7.getValue(this.featureMode) != AppState2.FOREGROUND) {
            return false;
        }
        ThreadKey threadKey = ArgChecker.threadKeyOf(threadSummary);
        if (threadKey != null && (threadKey.isGroup() || threadKey.isMarketplace())) {
            return false;
        }
        // A null summary skips the folder, restriction and participant checks but still reaches
        // the user checks.
        if (threadSummary != null) {
            ThreadFolder threadType3 = threadSummary.folder;
            if (threadType3 != null && threadType3 == ThreadFolder.COMMUNITY_CHANNELS) {
                return false;
            }
            if (ThreadSummaryUtils.isRestricted(threadSummary)) {
                return false;
            }
            AbstractCollection participants = threadSummary.participants;
            // Exactly one participant rejects. A null collection or any other size, including
            // zero, passes.
            if (participants != null && participants.size() == 1) {
                return false;
            }
        }
        // A null user always rejects, so true is never returned without a user.
        if (user == null || user.isDeactivated() || !user.canMessage() || user.getBlockState() != BlockState.NOT_BLOCKED) {
            return false;
        }
        // A null key or an encrypted one-to-one key bypasses the key-type checks below.
        if (threadKey != null && !threadKey.isEncryptedOneToOne()) {
            // 仅在无 key、isDirectThread 为真，或一对一且非自聊时允许
            if (!ThreadKey.isOneToOneKey(threadKey)) {
                return false;
            }
            if (threadKey.isSelfChatLegacy()) {
                return false;
            }
        }
        // This runs only on the success path, after every rejection has been ruled out.
        ServiceLocator7.ensureOpen(this.flagProvider);
        return true;
    }
}
