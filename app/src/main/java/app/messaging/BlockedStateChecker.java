/*
 * Reports whether user is blocked: if summary is non-null and isMessengerThread accepts it, only
 * BLOCKED_ON_MESSENGER counts; otherwise, null summary included, only FULLY_BLOCKED does.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

import dalvik.annotation.optimization.NeverInline;

public abstract class BlockedStateChecker {
    @NeverInline
    public static final boolean isBlockedForUser(ThreadSummary summary, User user) {
        return summary != null && ThreadSummaryUtils.isMessengerThread(summary) ? user.getBlockState() == BlockState.BLOCKED_ON_MESSENGER : user.getBlockState() == BlockState.FULLY_BLOCKED;
    }
}
