/*
 * LiveData helpers: observeOnce hands the first value a LiveData gives to an observer, and then
 * removes it. Call it on the main thread, as LiveData.observeForever asks.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class MessageSender4 {
    public static void observeOnce(final LiveData liveData, final Observer observer) {
        liveData.observeForever(new Observer() {
            @Override
            public void onChanged(Object value) {
                liveData.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }
}
