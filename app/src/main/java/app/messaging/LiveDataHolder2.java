/*
 * Holds a session, a flag, a context, a MutableLiveData and a LiveData, roll call args, a locator
 * and a loader; the LiveData fields are raw types.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.rollcall.model.RollCallArgs;

public final class LiveDataHolder2 {
    public FbUserSession userSession;

    public boolean flag;

    public Context context;

    public MutableLiveData mutableLiveData;

    public LiveData liveData;

    public RollCallArgs args;

    public ServiceLocator7 serviceLocator;

    public RollCallLoader rollCallLoader;
}
