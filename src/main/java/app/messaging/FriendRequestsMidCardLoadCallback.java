/*
 * Turns one friend requests repository result into a suspending call's outcome by resuming a
 * CancellableContinuation with true on success and false on failure.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import com.facebook.messaging.friending.story.friendrequests.FriendRequestsMidCardLoader;

public final class FriendRequestsMidCardLoadCallback implements FriendRequestsListener {
    public final FriendRequestsMidCardLoader loader;
    public final CancellableContinuation continuation;

    public FriendRequestsMidCardLoadCallback(FriendRequestsMidCardLoader loader, CancellableContinuation continuation) {
        this.loader = loader;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure() {
        // Removing itself first keeps the listener single-use; isActive prevents resuming a
        // continuation that was already cancelled or resumed.
        loader.repository.removeListener(this);
        CancellableContinuation continuation = this.continuation;
        if (continuation.isActive()) {
            continuation.resumeWith(Boolean.FALSE);
        }
    }

    @Override
    public final void onSuccess() {
        loader.repository.removeListener(this);
        CancellableContinuation continuation = this.continuation;
        if (continuation.isActive()) {
            continuation.resumeWith(Boolean.TRUE);
        }
    }
}
