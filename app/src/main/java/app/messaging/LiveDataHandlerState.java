/*
 * Holds a MutableLiveData and a LiveData beside two ServiceLocator7 references, a session and a
 * DataHandler; LiveData only exposes values for observing, while the mutable one accepts new
 * values.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;

public final class LiveDataHandlerState {
    public MutableLiveData mutableData;
    public LiveData liveData;
    public ServiceLocator7 source;
    public FbUserSession userSession;
    public ServiceLocator7 secondSource;
    public DataHandler handler;
}
