/*
 * Decides whether a thread-change broadcast should refresh the filtered item supplier. A change is
 * dropped when tracked keys exist and none of the changed keys is tracked. It is also dropped when
 * it is a multi-thread update or removal whose threads all sit in visible folders, or when it is
 * the montage list update. Any other action triggers a refresh.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.nativepagereply.plugins.filters.filtereditemsupplier.FilteredItemSupplierImplementation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ThreadListUpdateHandler {
    public final CallbackHandler owner;

    public ThreadListUpdateHandler(CallbackHandler handler) {
        this.owner = handler;
    }

    public final void onThreadsUpdated(String action, java.util.Set changedKeys) {
        CallbackHandler handler = owner;
        List threadKeyList = ListUtils.toList(changedKeys);

        java.util.Set validKeys = CallbackHandler.VISIBLE_FOLDERS;
        int count = threadKeyList.size();

        // Ignore the update unless at least one changed key is tracked.
        java.util.Set modifiedKeys = handler.trackedKeys;
        // An empty tracked set turns this filter off. For example, with tracked {A}, a change of
        // {B} returns, while a change of {A, B} continues.
        if (!modifiedKeys.isEmpty()) {
            if (threadKeyList instanceof Collection && threadKeyList.isEmpty()) {
                return;
            }
            boolean anyTracked = false;
            Iterator it = threadKeyList.iterator();
            while (it.hasNext()) {
                if (modifiedKeys.contains(it.next())) {
                    anyTracked = true;
                    break;
                }
            }
            if (!anyTracked) {
                return;
            }
        }

        if ("com.facebook.orca.ACTION_MULTIPLE_THREADS_UPDATED_FOR_UI".equals(action) ||
                "com.facebook.orca.ACTION_MULTIPLE_THREADS_REMOVED_FOR_UI".equals(action)) {
            ThreadCacheAccessor threadListHelper = (ThreadCacheAccessor) ServiceLocator7.get(handler.threadCacheRef);
            java.util.Set removedIds = CallbackHandler.VISIBLE_FOLDERS;
            NullChecks.requireNonNullValue(removedIds);

            // Returns when every changed thread has a cached summary in one of VISIBLE_FOLDERS,
            // which includes the case of no changed keys. The first key with no summary, or with
            // another folder, breaks out toward the refresh.
            Iterator it = threadKeyList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                }
                ThreadKey key = CoroutineUtils.nextThreadKey(it);
                ThreadSummary summary = ((MessagesCache) ServiceLocator7.get(threadListHelper.cacheRef)).getThreadSummary(key);

                if (summary == null || !ListUtils.contains(removedIds, summary.folder)) {
                    break;
                }
            }
        }

        // Montage list updates that get this far never refresh.
        if ("com.facebook.orca.ACTION_MONTAGE_THREAD_LIST_UPDATED_FOR_UI".equals(action)) {
            return;
        }

        FilteredItemSupplierImplementation.refresh(handler.supplierHolder.supplier, RefreshReasons.DEFAULT);
    }
}
