/*
 * Loads one roll call for a screen: the args it was opened with, the LiveData its summary is
 * posted to, and the poster that posts it (MailboxResultCallback2 reads the rows into a summary).
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import com.facebook.messaging.rollcall.model.RollCallArgs;

public final class RollCallLoader {
    public ServiceLocator7 posterProvider;
    public MutableLiveData liveData;
    public RollCallArgs args;
}
