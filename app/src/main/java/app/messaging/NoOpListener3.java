/*
 * Listener-registry and fetch-type callbacks that do nothing: add, remove and fetch notifications
 * are ignored. A shared DEFAULT instance is returned by getDefault.
 */
package app.messaging;

import com.facebook.xapp.messaging.datafetch.interfaces.QueryableDataSource$FetchType;

public final class NoOpListener3 implements ObjectListenerRegistry, FetchTypeListener {
    public static final NoOpListener3 DEFAULT = new NoOpListener3(0);

    public NoOpListener3() {}

    public static final NoOpListener3 getDefault() {
        return DEFAULT;
    }

    @Override
    public void onAdd(ObjectListener listener) {
    }

    @Override
    public void onFetch(@QueryableDataSource$FetchType int i) {
    }

    @Override
    public void onRemove(ObjectListener listener) {
    }

    /**
     * The int argument is ignored; DEFAULT is built through this overload.
     */
    public NoOpListener3(int i) {}
}
