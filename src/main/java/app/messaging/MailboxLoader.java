/*
 * Loads seen-count data for a group through the mailbox feature, keeping one current request, a
 * cached last id and the latest pending mailbox call. load answers repeat requests from the cache
 * and otherwise replaces the request and starts new fetches. clearRequest detaches a listener but
 * keeps the group and count, and attach and detach tie a change listener to the owner's start and
 * stop.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

public final class MailboxLoader {
    public ServiceLocator7 sessionRef;
    public ServiceLocator7 featureRef;
    public ServiceLocator7 ownerRef;
    public LoadRequest request;
    public StoredProcedureChangeListener lifecycle;
    public Long lastId;
    public Cancellable4 pendingCall;

    /**
     * Does nothing when there is no request or its user was cleared; otherwise starts a mailbox
     * request for the request's count and group id and makes its future the only pending call,
     * cancelling the one before under the instance lock.
     */
    public static final void dispatchRequest(MailboxLoader self) {
        LoadRequest req = self.request;
        if (req == null || req.user == null) return;

        MailboxFeature feature = (MailboxFeature) ServiceLocator7.get(self.featureRef);
        Long userId = req.count;
        String magicGroupId = req.magicGroupId;
        MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = new MailboxFutureImpl(handle);
        RuntimeHelpers.cancelIfNotDoneWith(future, handle, new MailboxRequestTask(feature, future, userId, magicGroupId, 0), false);

        synchronized (self) {
            Cancellable4 previous = self.pendingCall;
            if (previous != null) {
                previous.cancel();
            }
            self.pendingCall = future;
        }

        ServiceLocator7 session = self.sessionRef;
        future.setExecutor(ServiceLocator7.getScoped(session));
        future.addResultCallback(new RequestResultCallback(req, self, 18));
    }

    public final synchronized SeenCountsV2Data load(SeenCountsListener user, String magicGroupId, long count) {
        Preconditions2.checkArgumentNotNull(user);

        LoadRequest existing = this.request;
        SeenCountsV2Data result;
        // An identical request (same count, group id and user) starts no fetch and returns the
        // cached last id; a null magicGroupId throws here when a request exists.
        if (existing != null && existing.count == count && magicGroupId.equals(existing.magicGroupId) && Preconditions2.areEqual(existing.user, user)) {
            // Same request already in flight
            ColorKey alreadyDone = SeenCountsV2Data.Companion;
            Long lastId = this.lastId;
            result = new SeenCountsV2Data(lastId, magicGroupId, count);
        } else {
            LoadRequest existing2 = this.request;
            // The cached id is dropped when the count or group changes; a change of user alone
            // keeps it, so re-adding a cleared listener with the same group and count reuses it.
            if (existing2 == null || existing2.count != count || !magicGroupId.equals(existing2.magicGroupId)) {
                this.lastId = null;
            }
            this.request = new LoadRequest(user, magicGroupId, count);

            MailboxFeature feature = (ThreadsMailboxFeature) ServiceLocator7.get(this.featureRef);
            MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl future = new MailboxFutureImpl(handle);
            // This fetch future is not stored in pendingCall, so the dispatch that follows does
            // not cancel it; dispatchRequest re-enters the lock this synchronized method already
            // holds.
            RuntimeHelpers.cancelIfNotDoneWith(future, handle, new MailboxFetchTask(feature, future, magicGroupId, 2, count), false);

            dispatchRequest(this);
            ColorKey alreadyDone = SeenCountsV2Data.Companion;
            Long lastId = this.lastId;
            result = new SeenCountsV2Data(lastId, magicGroupId, count);
        }
        return result;
    }

    public final void attach() {
        CacheStore owner = ServiceLocator7.get(this.ownerRef);
        SubscriptionHelpersKt.observeOnStart(this.lifecycle, owner);
    }

    public final void detach() {
        CacheStore owner = ServiceLocator7.get(this.ownerRef);
        SubscriptionHelpersKt.observeOnStop(this.lifecycle, owner);
    }

    /**
     * Only the current request's listener can clear it: the request becomes one with no user but
     * the same group and count, so dispatchRequest does nothing until load runs again.
     */
    public final synchronized void clearRequest(SeenCountsListener user) {
        Preconditions2.checkParameterNotNull(user);
        LoadRequest current = this.request;
        SeenCountsListener currentUser = current != null ? current.user : null;
        if (Preconditions2.areEqual(currentUser, user)) {
            LoadRequest current2 = this.request;
            if (current2 != null) {
                long count = current2.count;
                String groupId = current2.magicGroupId;
                Preconditions2.checkValueNotNull(groupId);
                this.request = new LoadRequest(null, groupId, count);
            } else {
                throw CollectionFactory.throwNullIllegalState();
            }
        }
    }
}
