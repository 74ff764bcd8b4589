/*
 * Holds one MutableLiveData and two read-only LiveData references with a session and two
 * ServiceLocator7 references; only the mutable one exposes setValue and postValue.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;

public final class DualLiveDataState {
    public MutableLiveData mutableData;
    public LiveData firstLiveData;
    public ServiceLocator7 firstSource;
    public ServiceLocator7 secondSource;
    public LiveData secondLiveData;
    public FbUserSession userSession;
}
