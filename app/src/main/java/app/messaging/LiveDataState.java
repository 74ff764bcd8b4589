/*
 * Holds a LiveData, a MutableLiveData and four LazyProvider4 fields; only the MutableLiveData type
 * exposes public setValue and postValue.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataState {
    public LiveData liveData;
    public MutableLiveData mutableLiveData;
    public LazyProvider4 first;
    public LazyProvider4 second;
    public LazyProvider4 third;
    public LazyProvider4 fourth;
}
