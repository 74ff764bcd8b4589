/*
 * Re-runs the community mentions query after a stored procedure change. It first flushes the IO
 * provider, then parses the community id and builds a callback bound to the manager. It submits a
 * StoredProcedureChangeCallback carrying the default source value and the id to a mailbox API
 * handle.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;

public final class StoredProcedureChangedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "CommunityMentionsQueryManager$storedProcedureChangedListener$1$1";
    public final CommunityMentionsQueryManager manager;

    public StoredProcedureChangedRunnable(CommunityMentionsQueryManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        CommunityMentionsQueryManager queryManager = manager;
        ServiceLocator7.getProvider(queryManager.ioProvider).flush();
        ChatTemplatesRepo mailbox = queryManager.mailbox;
        String communityId = queryManager.communityId;
        if (communityId == null) {
            // A null communityId throws here instead of starting a query.
            throw CollectionFactory.throwNullIllegalState();
        }
        // The id must parse as a long, or parseLong throws NumberFormatException.
        long id = Long.parseLong(communityId);
        int value = CommunityMentionsQueryManager.defaultSource.value;
        ThreadCallbackFactory callback = ThreadCallbackFactory.create(queryManager, 28);
        MailboxApiHandle handle = mailbox.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.create(handle, callback);
        // If the handle refuses the submission, the future is cancelled with false so it does not
        // stay pending.
        if (!handle.dispatch(new StoredProcedureChangeCallback(mailbox, future, value, id, false))) {
            future.cancel(false);
        }
    }
}
