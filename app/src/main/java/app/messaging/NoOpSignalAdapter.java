/*
 * Folds every range-based change callback into one onChanged call, dropping positions, counts and
 * payloads, so subclasses react only through onChanged; the overrides are final and cannot be
 * refined.
 */
package app.messaging;

public abstract class NoOpSignalAdapter extends AdapterObserverBase {
    @Override
    public final void onItemRangeChanged(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeChangedWithPayload(Object obj, int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeStateChanged(int i, int i2) {
        onChanged();
    }
}
