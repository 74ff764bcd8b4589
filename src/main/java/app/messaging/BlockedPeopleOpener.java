/*
 * Opens the block-user flow when a row that carries a user is forwarded. logForward reads the
 * attachment's item data and gets the user in one of two ways: directly from a user item, or by
 * converting an image row's source. It then passes that user, the owning fragment's session and
 * its fragment manager to BlockUserFlow. Every other tracker callback does nothing, and
 * shouldTrack always returns false.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

/**
 * Both fields are public and assigned from outside. logForward dereferences blockedPeopleHandler
 * without a check for user and image rows, so it must be set before such a forward event arrives.
 */
public final class BlockedPeopleOpener implements MessageSendTracker {
    public FbUserSession userSession;
    public BlockedPeopleHandler blockedPeopleHandler;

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
        // A null key fails here before isPending is read. The pending flag is then passed to
        // setPending together with the same id.
        NullChecks.checkNotNull(threadKey);
        setPending(j, threadKey.isPendingFamily());
    }

    @Override
    public final void logForward(SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Attachment2 attachment2, int i, int i2, int i3, int i4, int i5) {
        BlockedPeopleHandler quibHandler;
        User imageRowClickHandler;
        NullChecks.requireNonNull(attachment2);
        ItemDataProvider itemData = attachment2.getItemData();
        if (itemData instanceof UserItemType) {
            quibHandler = this.blockedPeopleHandler;
            imageRowClickHandler = ((UserItemType) itemData).user;
        } else {
            // Item data of any other type, including null, ends the call silently and shows no
            // flow.
            if (!(itemData instanceof ImageRowType)) {
                return;
            }
            quibHandler = this.blockedPeopleHandler;
            imageRowClickHandler = UserConverters.toUser(((ImageRowType) itemData).source);
        }
        // A user item holding a null user, or a conversion that yields null, fails here before any
        // fragment work starts.
        NullChecks.requireNonNull(imageRowClickHandler);
        HostFragment fragment = quibHandler.owner.fragment;
        BlockUserFlow flow = BlockUserFlow.create(fragment);
        FbUserSession session = fragment.userSession;
        // A fragment without a session is reported and then an exception is thrown, so no flow is
        // shown.
        if (session == null) {
            CommonHelpers.reportMissingSession();
            throw ThrowHelper.createAndThrow();
        }
        // The flow is labelled as entered from settings through the blocked-people entry point.
        EntryPoint3 entryPoint = EntryPoint3.SETTINGS;
        BlockEntryPoint blockEntryPoint = BlockEntryPoint.BLOCKED_PEOPLE;
        FragmentManager fragmentManager = fragment.mFragmentManager;
        NullChecks.checkNotNullValue(fragmentManager);
        flow.show(fragmentManager, session, entryPoint, blockEntryPoint, null, null, null, imageRowClickHandler);
    }
}
