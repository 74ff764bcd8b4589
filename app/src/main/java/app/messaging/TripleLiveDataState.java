/*
 * Holds three read-only LiveData and two MutableLiveData references with two ServiceLocator7
 * references; there is no third mutable counterpart and no session field.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class TripleLiveDataState {
    public LiveData firstLiveData;
    public LiveData thirdLiveData;
    public ServiceLocator7 secondSource;
    public ServiceLocator7 firstSource;
    public LiveData secondLiveData;
    public MutableLiveData secondMutable;
    public MutableLiveData firstMutable;
}
