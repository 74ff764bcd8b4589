/*
 * Turns a forward event on a user search row into a user selection on the search delegate's source
 * provider, tagged with the origin "search". Every other callback does nothing, and shouldTrack
 * always returns false. The delegate is fixed when the object is constructed.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;

public final class SearchUserClickHandler implements MessageSendTracker {
    /**
     * Set once in the constructor. It is read on every forward event, but its sourceProvider is
     * dereferenced only for user rows.
     */
    public final SearchDelegate delegate;

    @Override
    public final void flush() {
    }

    @Override
    public final void clearLog() {
    }

    @Override
    public final boolean shouldTrack(SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Attachment2 attachment2, UserKey userKey, int i, int i2, int i3, int i4, int i5, boolean z) {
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
        // A null key fails here. The key's pending flag is then forwarded to setPending with the
        // same id.
        NullChecks.checkNotNull(threadKey);
        setPending(j, threadKey.isPendingFamily());
    }

    @Override
    public final void logForward(SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Attachment2 attachment2, int i, int i2, int i3, int i4, int i5) {
        // A null attachment fails here, before the delegate is consulted.
        NullChecks.requireNonNull(attachment2);
        SearchDelegate searchDelegate = this.delegate;
        ItemDataProvider itemData = attachment2.getItemData();
        // Only user items are acted on; any other item data, or null, is ignored.
        if (itemData instanceof UserItemType) {
            SourceProvider3 sourceProvider3 = searchDelegate.sourceProvider;
            // Without a registered source provider the selection is dropped. The user is passed on
            // without its own null check.
            if (sourceProvider3 != null) {
                sourceProvider3.onUserSelected(((UserItemType) itemData).user, "search");
            }
        }
    }

    public SearchUserClickHandler(SearchDelegate searchDelegate) {
        this.delegate = searchDelegate;
    }
}
