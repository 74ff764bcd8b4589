/*
 * Deletes pending montages: behind a feature flag it first points a session data source at the
 * first ID, then optimistically deletes the story whose numeric ID is first in the set, and
 * finally runs the named deletion operation on the service runner with the full ID set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableSet;

public final class PendingMontageDeleter {

    public final ServiceLocator7 deleteHelper = ProviderFactory2.create(148606);

    public final void deletePendingMontage(FbUserSession session, ImmutableSet<String> pendingMontageIds) {
        ServiceRunner runner = (ServiceRunner) CallbackNotificationFallback.getDefault();
        ServiceLocator4.get(session, 149291);

        SessionHelper sessionHelper = (SessionHelper) ServiceLocator6.get(147683);

        ServiceLocator7.get(deleteHelper);

        if (CoroutineUtils.isFlagEnabled(ProviderFactory.getSessionValue(session), 72340507828820108L)) {
            ListSource13 dataSource = (ListSource13) ServiceLocator4.get(session, 147639);
            Object first = ListUtils.getFirst(pendingMontageIds);
            Preconditions2.checkNotNull(first);
            dataSource.setQuery((String) first);
        }

        // Only the first ID is used for the optimistic delete, and it must be non-null.
        Object first = ListUtils.getFirst(pendingMontageIds);
        Preconditions2.checkNotNull(first);
        String storyId = (String) first;
        try {
            ((OptimisticStoryDeleter) ServiceLocator5.get(114770))
                    .forSession(session)
                    .deleteStory(Long.parseLong(storyId));
        } catch (NumberFormatException e) {
            // A non-numeric ID is only logged, and the runner operation below still runs.
            Logger4.logError("MontageMsysStoryOptimisticDeleter", "Failed to delete story", e);
        }

        runner.runOperation(sessionHelper.get(session),
                "PendingMontagesDeleterHelper.deletePendingMontage",
                OperationCallbacks.DEFAULT,
                pendingMontageIds);
    }
}
