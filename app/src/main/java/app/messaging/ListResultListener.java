/*
 * Takes a list result and routes it by the variant fixed at construction. Variant 0 completes the
 * target SettableFuture with the list. Any other variant passes the list to the UserCache that the
 * target UserListHolder's provider resolves to.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import com.google.common.collect.ImmutableList;

public final class ListResultListener implements TaskRunnable3 {
    public final int variant;
    public final Object target;

    public ListResultListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // app.messaging.TaskRunnable3
    public void onResult(ImmutableList immutableList) {
        int i = this.variant;
        Object obj = this.target;
        // A null list is rejected here, before either branch uses it.
        Preconditions2.checkNotNullArg(immutableList, 0);
        switch (i) {
            case 0:
                ((SettableFuture) obj).set(immutableList);
                return;
            default:
                UserListHolder userListHolder = (UserListHolder) obj;
                ((UserCache) ServiceLocator7.getService(userListHolder.userCacheProvider)).updateUsers(immutableList);
                immutableList.size();
                return;
        }
    }
}
