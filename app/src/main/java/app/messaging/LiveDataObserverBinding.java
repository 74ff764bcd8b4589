/*
 * Ties an Observer to a LiveData through the overridden start and stop hooks: start registers it
 * with observeForever, stop removes it.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class LiveDataObserverBinding extends ComposerDataSourceBase {
    public LiveData liveData;
    public Observer observer;

    @Override
    public void startObserving() {
        liveData.observeForever(observer);
    }

    @Override
    public void stopObserving() {
        liveData.removeObserver(observer);
    }
}
