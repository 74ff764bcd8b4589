/*
 * Adapts Listener2 callbacks to a ValueStore: both add and remove replace the stored value and
 * then notify the store's listeners.
 */
package app.messaging;

public final class ValueCallbackAdapter implements Listener2 {
    public final ValueStore target;

    public ValueCallbackAdapter(final ValueStore storeComponent) {
        this.target = storeComponent;
    }

    @Override
    public void add(final Object value) {
        final ValueStore s = this.target;
        // The write happens under the store's lock, and notification runs after the lock is
        // released.
        synchronized (s) {
            s.value = value;
        }
        ValueStore.notifyListeners(s);
    }

    @Override
    public void remove(final Object value) {
        final ValueStore s = this.target;
        synchronized (s) {
            s.value = value;
        }
        ValueStore.notifyListeners(s);
    }
}
