/*
 * Implements the tracker interface with no effect. Every logging and state callback has an empty
 * body, and shouldTrack always reports false, so it can sit wherever a tracker is required but
 * nothing should be recorded.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;

/**
 * The class has no fields, so every instance behaves identically.
 */
public final class NoOpSearchListener implements MessageSendTracker {
    @Override
    public final void clearLog() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final boolean shouldTrack(SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Attachment2 attachment2, UserKey userKey, int i, int i2, int i3, int i4, int i5, boolean z) {
        // Always false, whatever the arguments.
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setArchived(long j, boolean z) {
    }

    @Override
    public final void setHidden(long j, boolean z) {
    }

    @Override
    public final void setPending(long j, boolean z) {
    }

    @Override
    public final void logAttachment(SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Attachment2 attachment2, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void logDelivery(SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Attachment2 attachment2, int i, int i2, int i3, int i4, int i5, long j) {
    }

    @Override
    public final void logForward(SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Attachment2 attachment2, int i, int i2, int i3, int i4, int i5) {
    }

    @Override
    public final void logMessageEvent(ThreadKey threadKey, SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Attachment2 attachment2, int i, int i2, int i3, int i4, int i5) {
    }

    @Override
    public final void logRetry(long j) {
    }

    @Override
    public final void logSendAttempt(RowCallbackTarget rowCallbackTarget, String str, String str2, int i, int i2, int i3, boolean z) {
    }

    @Override
    public final void logReaction(SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Integer num, Integer num2, String str) {
    }

    @Override
    public void setRead(ThreadKey threadKey, long j) {
        // setRead is the only method with a body. It rejects a null thread key and forwards the
        // key's pending flag to setPending, whose body is empty here, so only the null check has
        // an effect.
        NullChecks.checkNotNull(threadKey);
        setPending(j, threadKey.isPendingFamily());
    }
}
