/*
 * Fans a batch of state changes out to a fixed list of observers, calling onBatch on each in list
 * order. dispatchSingle wraps one item and its two state strings into a one-element batch.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MutationObserverDispatcher {
    public final List observers;

    public MutationObserverDispatcher(List list) {
        this.observers = list;
    }

    @NeverInline
    public static void dispatchSingle(MutationItem mutationItem, MutationObserverDispatcher mutationObserverDispatcher, String str, String str2) {
        mutationObserverDispatcher.dispatch(Collections.singletonList(new PendingItem(mutationItem, str, str2)));
    }

    public final void dispatch(List list) {
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            ((MutationObserver) it.next()).onBatch(list);
        }
    }
}
