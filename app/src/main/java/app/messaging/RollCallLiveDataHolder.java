/*
 * A session, two locators, roll call args, MutableLiveData and LiveData, a submitter and a flag;
 * the raw LiveData types mean values read back are Object.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.rollcall.model.RollCallArgs;

public final class RollCallLiveDataHolder {
    public FbUserSession userSession;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;

    public RollCallArgs args;

    public MutableLiveData mutableLiveData;

    public LiveData liveData;

    public RollCallSubmitter rollCallSubmitter;

    public boolean flag;
}
