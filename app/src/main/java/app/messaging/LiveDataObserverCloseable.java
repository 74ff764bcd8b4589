/*
 * Pairs a LiveData with one ConnectionStatusObserver, so closing this handle detaches exactly that
 * observer and ends its subscription through the Closeable contract.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import java.io.Closeable;

public final class LiveDataObserverCloseable implements Closeable {
    public final LiveData liveData;
    public final ConnectionStatusObserver observer;

    public LiveDataObserverCloseable(LiveData liveData, ConnectionStatusObserver observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public final void close() {
        liveData.removeObserver(this.observer);
    }
}
