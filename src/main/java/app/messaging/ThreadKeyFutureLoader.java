/*
 * Returns a SettableFuture for a thread key. For a key that is not advanced crypto, the future is
 * completed at once with the key's string form. Otherwise it is wrapped in a CtwaRedirectRunnable
 * and submitted to runner with the key's msys id, so its completion depends on that task.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.SettableFuture;

public abstract class ThreadKeyFutureLoader {
    public static final SettableFuture loadThreadKeyFuture(ThreadKey threadKey, SemanticSearchRunnerB runner) {
        Preconditions2.checkNotNull(runner);
        Preconditions2.checkThreadKeyNotNull(threadKey);
        boolean isAdvanced = threadKey.isAdvancedCrypto();
        SettableFuture verificationFuture = CommonHelpers.createSettableFuture();
        if (!isAdvanced) {
            verificationFuture.set(MessagingHelpers2.threadKeyToString(threadKey));
        } else {
            long msysId = threadKey.getMsysId();
            runner.submit(CtwaRedirectRunnable.create(verificationFuture, 128), msysId);
        }
        return verificationFuture;
    }
}
