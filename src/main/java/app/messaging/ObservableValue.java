/*
 * Holds one value guarded by a lock and notifies its listeners on an executor whenever a new,
 * unequal value is set.
 */
package app.messaging;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class ObservableValue {
    public final Context appContext;
    public final Object lock;
    public final ExecutorSource parentObserver;
    public final LinkedHashSet listeners;
    public Object value = null;

    public abstract Boolean computeVisibility();

    public ObservableValue(Context context, ExecutorSource executorSource) {
        this.parentObserver = executorSource;
        this.appContext = LayoutHelpers.applicationContextOrThrow(context);
        this.lock = CollectionFactory.newLock();
        this.listeners = CoroutineUtils.newLinkedHashSet();
    }

    public final void setValueAndNotify(Object obj) {
        synchronized (this.lock) {
            // A null current value always takes the new one; otherwise an equal value is ignored
            // and no notification is sent.
            if (this.value == null || !this.value.equals(obj)) {
                this.value = obj;
                // Listeners are copied while the lock is held, so the task gets a fixed list even
                // if the set changes later; parentObserver must be an ExecutorSourceImpl.
                List snapshot = ListUtils2.toList(this.listeners);
                ((ExecutorSourceImpl) this.parentObserver).executor.execute(new NotifyListenersTask(this, snapshot));
            }
        }
    }
}
