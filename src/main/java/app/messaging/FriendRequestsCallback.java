/*
 * Writes the outcome of three friend-request operations back into a FriendRequestsRepository, with
 * kind choosing which. Kind 0 handles the unseen-summary fetch, kind 1 the request-list fetch, and
 * any other value marking all requests seen. Each path clears the repository's matching in-flight
 * flag: fetchingSummary, fetchingRequests or markingAllSeen. The two fetch paths then call their
 * own listener list. The mark-seen path logs failures and, on success, may replace the stored
 * snapshot with one whose unseen count is zero, then calls notifyChanged.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FriendRequestsCallback implements FutureCallback2 {
    public final int kind;
    /**
     * Declared as Object, but the constructor accepts only a FriendRequestsRepository, so the
     * casts to that type below always hold.
     */
    public final Object repository;

    public FriendRequestsCallback(FriendRequestsRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public void onFailure(Throwable error) {
        switch (kind) {
            case 0: {
                FriendRequestsRepository repo = (FriendRequestsRepository) repository;
                // The flag is cleared before listeners run, so each listener already sees the
                // summary fetch as finished.
                repo.fetchingSummary = false;
                java.util.Iterator<FriendRequestsListener> it = repo.summaryListeners.iterator();
                while (it.hasNext()) it.next().onFailure();
                return;
            }
            case 1: {
                FriendRequestsRepository repo = (FriendRequestsRepository) repository;
                repo.fetchingRequests = false;
                java.util.Iterator<FriendRequestsListener> it = repo.requestListeners.iterator();
                while (it.hasNext()) it.next().onFailure();
                return;
            }
            default: {
                // Only this path checks error for null, because error is passed on to the logger.
                Preconditions2.checkParameterNotNull(error, 0);
                ((FriendRequestsRepository) repository).markingAllSeen.set(false);
                Logger4.logError("FriendRequestsRepository", "mark all seen failed", error);
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                SummaryHolder holder = (SummaryHolder) result;
                FriendRequestsRepository repo = (FriendRequestsRepository) repository;
                repo.fetchingSummary = false;
                // summaryLoaded becomes true even when the payload is missing, so a null result
                // still counts as a finished load.
                repo.summaryLoaded = true;
                boolean unseen = false;
                // A null at any level (holder, payload or summary) leaves hasUnseen false; a null
                // holder therefore overwrites an earlier true with false instead of keeping it.
                if (holder != null) {
                    SummaryPayload payload = (SummaryPayload) holder.value;
                    if (payload != null) {
                        SummaryData result2 = payload.getSummary();
                        if (result2 != null) {
                            unseen = result2.hasUnseen();
                        }
                    }
                }
                repo.hasUnseen = unseen;
                java.util.Iterator<FriendRequestsListener> it = repo.summaryListeners.iterator();
                while (it.hasNext()) it.next().onSuccess();
                return;
            }
            case 1: {
                FriendRequestsSnapshot snapshot = (FriendRequestsSnapshot) result;
                FriendRequestsRepository repo = (FriendRequestsRepository) repository;
                // The new snapshot is stored before the listeners are called, so they read the
                // fresh list.
                repo.snapshot = snapshot;
                repo.fetchingRequests = false;
                java.util.Iterator<FriendRequestsListener> it = repo.requestListeners.iterator();
                while (it.hasNext()) it.next().onSuccess();
                return;
            }
            default: {
                FriendRequestsRepository repo = (FriendRequestsRepository) repository;
                repo.markingAllSeen.set(false);
                // The snapshot is rebuilt only when it exists and both count and unseenCount are
                // non-null; otherwise nothing is replaced and notifyChanged is not called.
                FriendRequestsSnapshot snap = repo.snapshot;
                // Rebuild the snapshot with the unseen count cleared.
                if (snap != null && snap.count != null) {
                    // Each field is read after re-reading repo.snapshot, with a null check that
                    // throws "Required value was null.".
                    snap = repo.snapshot;
                    if (snap == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    if (snap.unseenCount != null) {
                        snap = repo.snapshot;
                        if (snap == null) {
                            throw CollectionFactory.illegalState("Required value was null.");
                        }
                        ImmutableList items = snap.items;
                        snap = repo.snapshot;
                        if (snap == null) {
                            throw CollectionFactory.illegalState("Required value was null.");
                        }
                        Integer count = snap.count;
                        Integer zero = 0;
                        snap = repo.snapshot;
                        if (snap == null) {
                            throw CollectionFactory.illegalState("Required value was null.");
                        }
                        String token = snap.token;
                        snap = repo.snapshot;
                        if (snap == null) {
                            throw CollectionFactory.illegalState("Required value was null.");
                        }
                        boolean exhausted = snap.exhausted;
                        // items, count, token and exhausted carry over, with 0 in place of
                        // unseenCount: a snapshot with count 12 and unseenCount 5 becomes count 12
                        // and unseenCount 0.
                        repo.snapshot = new FriendRequestsSnapshot(items, count, zero, token, exhausted);
                        // Only this branch calls notifyChanged, and it does not call the summary
                        // or request listener lists.
                        repo.notifyChanged();
                    }
                }
                return;
            }
        }
    }
}
