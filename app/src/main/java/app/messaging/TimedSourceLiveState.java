/*
 * Holds a MutableLiveData and a ChangedListener with a session, five ServiceLocator7 references
 * and a long timestamp; TimedLiveDataState holds the same kinds of fields but only one
 * ServiceLocator7.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;

public final class TimedSourceLiveState {
    public FbUserSession userSession;
    public MutableLiveData mutableData;
    public long timestamp;
    public ServiceLocator7 firstSource;
    public ServiceLocator7 secondSource;
    public ServiceLocator7 fifthSource;
    public ServiceLocator7 thirdSource;
    public ChangedListener adapter;
    public ServiceLocator7 fourthSource;
}
