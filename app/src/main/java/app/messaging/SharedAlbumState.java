/*
 * Holds a SharedAlbumArgs with a Context, a session, a MediaHolder and two ServiceLocator7
 * references, beside a MutableLiveData and a read-only LiveData; of the two, only the mutable one
 * accepts setValue or postValue.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.sharedalbum.model.SharedAlbumArgs;

public final class SharedAlbumState {
    public LiveData liveData;
    public FbUserSession userSession;
    public MutableLiveData mutableData;
    public ServiceLocator7 source;
    public ServiceLocator7 secondSource;
    public SharedAlbumArgs args;
    public MediaHolder handler;
    public Context context;
}
