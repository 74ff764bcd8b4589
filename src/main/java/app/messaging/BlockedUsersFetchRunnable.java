/*
 * Loads the hidden-users list for a HiddenUsersFragmentController along one of two paths, chosen
 * by a gated flag checked against the session's context. With the flag on, a query runs
 * asynchronously and its result goes to a controller callback on the controller's executor. With
 * the flag off, the hidden users are fetched here and passed to the controller's listener.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutionException;

public final class BlockedUsersFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "HiddenUsersFragmentController$fetchBlockedUsers$1";
    public final HiddenUsersFragmentController controller;
    public BlockedUsersFetchRunnable(HiddenUsersFragmentController hiddenUsersFragmentController) {
        this.controller = hiddenUsersFragmentController;
    }
    @Override
    public final void run() {
        HiddenUsersFragmentController controller = this.controller;
        ServiceLocator7.ensureOpen(controller.dataSource);
        FbUserSession userSession = controller.userSession;
        if (CoroutineUtils.isEnabled(ProviderFactory.contextOf(userSession), 72340507830327449L)) {
            QueryFuture query = ((HiddenUsersQueryFactory) ServiceLocator8.getInstance(115974)).createQuery(controller.userSession);
            ControllerCallback callback = ControllerCallback.create(controller, 21);
            FutureCallbacks.addCallback(controller.executor, callback, query);
            // The query path ends here; its result reaches the controller only through the
            // callback.
            return;
        }
        ImmutableList hiddenUsers = ((StoryRingEnvironment) ServiceLocator4.get(userSession, 147597)).getHiddenUsers();
        ImmutableList list;
        // fetchUsers can fail with ExecutionException or InterruptedException; either one is
        // logged and turned into a null list.
        try {
            list = ((UserFetcher) ServiceLocator7.getValue(controller.fetcherProvider)).fetchUsers(userSession, hiddenUsers);
        } catch (ExecutionException | InterruptedException e) {
            Logger4.logError("HiddenUsersFragmentController", "Query to get a list hidden users failed: %s", e);
            list = null;
        }
        // The listener is called for both outcomes, so a null list in HiddenUsersResult stands for
        // a failed fetch.
        controller.listener.onResult(new HiddenUsersResult(controller, list));
    }
}
