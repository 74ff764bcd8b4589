/*
 * Pairs a ThreadKey and a session with a MutableLiveData and a read-only LiveData, a
 * RefreshHolder, a MailboxStepTaskSixteen, four ServiceLocator7 references and three flags.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class LiveThreadState {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public LiveData liveData;
    public RefreshHolder handler;
    /**
     * The active, visible and enabled fields are primitive booleans, so each starts false and can
     * never be null, unlike the boxed flags in some sibling holders.
     */
    public boolean active;
    public boolean visible;
    public ServiceLocator7 firstSource;
    public MailboxStepTaskSixteen binder;
    public boolean enabled;
    public MutableLiveData mutableData;
    public ServiceLocator7 fourthSource;
    public ServiceLocator7 secondSource;
    public ServiceLocator7 thirdSource;
}
