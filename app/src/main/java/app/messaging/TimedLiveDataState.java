/*
 * Couples a MutableLiveData, which callers can set or post to, with a session, a ChangedListener,
 * a ServiceLocator7 and a long timestamp.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;

public final class TimedLiveDataState {
    public MutableLiveData liveData;
    public FbUserSession userSession;
    public ChangedListener adapter;
    public long timestamp;
    public ServiceLocator7 source;
}
