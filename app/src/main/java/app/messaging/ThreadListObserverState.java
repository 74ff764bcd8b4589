/*
 * Holds a MailboxOrcaSlim$ThreadListObserverCallback with two separate FbUserSession fields, a
 * UserSessionProvider2, an ItemList18, a ClearHolder, a raw Set of keys, three ServiceLocator7
 * references and an active flag that starts false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orcaslim.mca.MailboxOrcaSlim$ThreadListObserverCallback;

public final class ThreadListObserverState {
    public FbUserSession userSession;
    public FbUserSession otherUserSession;
    public MailboxOrcaSlim$ThreadListObserverCallback observer;
    public UserSessionProvider2 model;
    public ServiceLocator7 firstSource;
    public ServiceLocator7 secondSource;
    public boolean active;
    public ItemList18 handler;
    public java.util.Set keys;
    public ClearHolder binder;
    public ServiceLocator7 thirdSource;
}
