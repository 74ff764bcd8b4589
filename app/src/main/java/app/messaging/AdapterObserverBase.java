/*
 * An observer of a list adapter's data: a whole change, or a range of items changed (with or
 * without a payload), inserted, removed or changed in state. NoOpSignalAdapter folds every range
 * event into onChanged.
 */
package app.messaging;

public abstract class AdapterObserverBase {
    public abstract void onChanged();

    public abstract void onItemRangeChanged(int positionStart, int itemCount);

    public abstract void onItemRangeChangedWithPayload(Object payload, int positionStart, int itemCount);

    public abstract void onItemRangeInserted(int positionStart, int itemCount);

    public abstract void onItemRangeRemoved(int positionStart, int itemCount);

    public abstract void onItemRangeStateChanged(int positionStart, int itemCount);
}
