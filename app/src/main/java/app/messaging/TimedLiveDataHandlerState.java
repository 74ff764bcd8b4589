/*
 * Holds three LiveData references with a ChatTemplatesRepo, a ModelHolder and a session, plus
 * start and end times as long fields that default to zero.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;

public final class TimedLiveDataHandlerState {
    public LiveData firstLiveData;
    public long startTime;
    public ChatTemplatesRepo model;
    public FbUserSession userSession;
    public LiveData thirdLiveData;
    public ModelHolder handler;
    public long endTime;
    public LiveData secondLiveData;
}
