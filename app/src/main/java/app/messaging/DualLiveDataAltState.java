/*
 * Matches DualLiveDataState field for field: a MutableLiveData, two LiveData, two ServiceLocator7
 * references and a session, all null until assigned.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;

public final class DualLiveDataAltState {
    public MutableLiveData mutableData;
    public LiveData firstLiveData;
    public ServiceLocator7 firstSource;
    public ServiceLocator7 secondSource;
    public LiveData secondLiveData;
    public FbUserSession userSession;
}
