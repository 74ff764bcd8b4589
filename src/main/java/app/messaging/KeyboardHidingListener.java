/*
 * On a forward event for a user row, hides the soft keyboard when keyboard state exists. It then
 * starts a lookup of that user's key through the controller's lookup service, with a
 * PickerCallback bound to the picker controller. Rows that are not user items are ignored. Every
 * other callback does nothing, and shouldTrack always returns false.
 */
package app.messaging;

import android.view.inputmethod.InputMethodManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

/**
 * userPickHandler is public and assigned from outside. It is dereferenced without a check whenever
 * a user row is forwarded.
 */
public final class KeyboardHidingListener implements MessageSendTracker {
    public FbUserSession userSession;
    public UserPickHandler userPickHandler;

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
        NullChecks.requireNonNull(attachment2);
        ItemDataProvider itemData = attachment2.getItemData();
        // Item data that is not a user item, including null, makes this call do nothing.
        if (itemData instanceof UserItemType) {
            UserPickHandler pickHandler = this.userPickHandler;
            User user = ((UserItemType) itemData).user;
            // A null user fails here, before the keyboard is touched or a lookup is started.
            NullChecks.requireNonNull(user);
            UserPickerController controller = pickHandler.owner;
            UserKey userKey = user.userKey;
            KeyboardState keyboardState = controller.keyboardState;
            // With no keyboard state, hiding is skipped but the user lookup still runs.
            if (keyboardState != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) keyboardState.inputMethodManager.getValue();
                LithoView lithoView = keyboardState.lithoView;
                // If keyboard state exists but has no view, the problem is reported and an
                // exception is thrown, so the lookup is not started either.
                if (lithoView == null) {
                    UiHelpers.reportMissingView();
                    throw ThrowHelper.createAndThrow();
                }
                // The keyboard is hidden before the lookup is issued.
                MessagingHelpers.hideKeyboard(lithoView, inputMethodManager);
            }
            ((UserLookup) ServiceLocator7.get(controller.userLookupProvider)).fetch(new PickerCallback(controller, 3), userKey);
        }
    }
}
