/*
 * Pairs an androidx LiveData with an Observer in public fields, initially null.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class ObserverHolder {
    public LiveData liveData;
    public Observer observer;
}
