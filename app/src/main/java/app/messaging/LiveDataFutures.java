/*
 * Returns a SettableFuture at once and hands it to an ObserverDispatcher, which is registered on
 * the LiveData through observeOnce. A null liveData fails first.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.SettableFuture;

public abstract class LiveDataFutures {
    public static final SettableFuture toFuture(LiveData liveData) {
        Preconditions2.checkNotNull(liveData);
        SettableFuture future = CoroutineUtils.newSettableFuture();
        MessageSender4.observeOnce(liveData, new ObserverDispatcher(future, 56));
        return future;
    }
}
