/*
 * Keeps a bounded set of recently used meme ids and offers meme results as a flow. addRecent
 * merges new non-null ids into a synchronized set and trims it to a config-driven limit, while
 * getFlow hands this supplier to a MemeFetchContinuation that drives a MemeFlow. sortByChain is a
 * static helper that reorders items by repeatedly taking the first item whose id differs from the
 * one taken before. The future API throws, and add and dispatch do nothing.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class RecentItemsSupplier implements StickerDataSource {
    public final Function1 callback;
    public final boolean enforceLimit;
    public final String label;
    public final String queryKey;
    /**
     * Accessed by addRecent, which locks on the set itself while iterating, as
     * Collections.synchronizedSet requires.
     */
    public final Set<String> recentSet;
    public final FbUserSession userSession;

    /**
     * Rejects a null session and an empty query key before any field is set; the recent set starts
     * empty and is wrapped by Collections.synchronizedSet so that single add and remove calls are
     * serialized.
     */
    public RecentItemsSupplier(FbUserSession userSession, String queryKey, String label, Function1 callback, boolean enforceLimit) {
        Preconditions2.checkNotNull(userSession);
        Preconditions2.checkNotEmpty(queryKey);
        this.userSession = userSession;
        this.queryKey = queryKey;
        this.enforceLimit = enforceLimit;
        this.label = label;
        this.callback = callback;
        Set<String> setSynchronizedSet = Collections.synchronizedSet(CoroutineUtils.newHashSet());
        Preconditions2.checkNotNullValue(setSynchronizedSet);
        this.recentSet = setSynchronizedSet;
    }

    /**
     * An empty input comes back as the same list object; otherwise a new list is built from a
     * working copy. Each round skips leading items whose id equals startingItemId, removes the
     * first item that differs (or the head when all match), appends it, and makes its id the next
     * startingItemId. Example: ids [a, b, c] starting from a yield b, then a because it differs
     * from b, then c, giving [b, a, c].
     */
    public static final List<MemeItem> sortByChain(List<MemeItem> chain, String startingItemId) {
        if (chain.isEmpty()) {
            return chain;
        }
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        ArrayList arrayListNewArrayList2 = CollectionFactory.newArrayListOf(chain);
        while (!arrayListNewArrayList2.isEmpty()) {
            Iterator it = arrayListNewArrayList2.iterator();
            int i = 0;
            Object objRemove;
            while (true) {
                if (it.hasNext()) {
                    if (Preconditions2.areEqual(((MemeItem) it.next()).id, startingItemId)) {
                        i++;
                        continue;
                    }
                    // i counts only the matching items seen so far, so it equals the index of the
                    // current non-matching item.
                    if (i >= 0) {
                        objRemove = arrayListNewArrayList2.remove(i);
                        break;
                    }
                }
                // Reached when every remaining item matches startingItemId; taking the head means
                // each round still removes one item, so the loop ends.
                objRemove = arrayListNewArrayList2.remove(0);
                break;
            }
            MemeItem item = (MemeItem) objRemove;
            arrayListNewArrayList.add(item);
            startingItemId = item.id;
        }
        return arrayListNewArrayList;
    }

    /**
     * Items without an id are skipped; if none has one, the method returns before reading config
     * or touching the set.
     */
    public final void addRecent(List<MemeItem> items) {
        Preconditions2.checkNotNull(items);
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        Iterator<MemeItem> it = items.iterator();
        while (it.hasNext()) {
            String str = it.next().id;
            if (str != null) {
                arrayListNewArrayList.add(str);
            }
        }
        if (arrayListNewArrayList.isEmpty()) {
            return;
        }
        // configured limit, clamped to 10..200
        int i = CoroutineUtils.getInt(MobileConfigProvider.get(), 72625139606489337L);
        // Example: a configured 5 becomes 10, 150 stays 150 and 500 becomes 200.
        int i2 = 10;
        if (i >= 10) {
            i2 = 200;
            if (i <= 200) {
                i2 = i;
            }
        }
        Set<String> recentSet = this.recentSet;
        synchronized (recentSet) {
            // Ids already present are not added again, so only new ids raise the size.
            recentSet.addAll(arrayListNewArrayList);
            // drop entries from the front of the set until it fits the limit
            int size = recentSet.size() - i2;
            if (size > 0) {
                Iterator<String> it2 = recentSet.iterator();
                do {
                    it2.next();
                    it2.remove();
                    size--;
                } while (size > 0);
            }
        }
    }

    @Override
    public ListenableFuture getFuture(Bundle bundle) {
        throw new UnsupportedOperationException("Use getFlow() instead");
    }

    @Override
    public SupplierFlow getFlow(Bundle params) {
        return new MemeFlow(new MemeFetchContinuation(this, null));
    }

    @Override
    public void add(Object obj) {
    }

    @Override
    public void dispatch(Object obj) {
    }
}
