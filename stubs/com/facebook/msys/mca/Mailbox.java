/*
 * Stand-in for the maker's native mail store (msys), which can't be had: the mailbox that the
 * tasks of a MailboxApiHandle are given. It holds no data here, only the (empty) database
 * connection its DbConnectionResolutionCallbacks run on, the account session it was opened for,
 * the callback manager of that session's notifications, and the listeners told when stored
 * procedures change (the mailbox's notification observer walks them).
 */
package com.facebook.msys.mca;

import app.messaging.ChangedListener;
import app.messaging.NotificationCallbackManager;

import com.facebook.msys.mci.AccountSession;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Mailbox {
    public final SqliteHolder dbConnection = new SqliteHolder();
    /** The listeners of stored-procedure changes, in the order added; walked while others add. */
    public final Set<ChangedListener> mStoredProcedureChangedListeners = new CopyOnWriteArraySet<>();
    private final AccountSession accountSession = new AccountSession();
    private final NotificationCallbackManager notificationCallbackManager = accountSession.getSessionedNotificationCenterCallbackManager();

    private volatile boolean active;

    /** Marks the mailbox as started, once its owner has it in hand. */
    public void setStateActive() {
        active = true;
    }

    /** The session of the account this mailbox was opened for. */
    public AccountSession getAccountSession() {
        return accountSession;
    }

    /** The manager that callbacks of the session's notifications are registered with: the session's own. */
    public NotificationCallbackManager getSessionedNotificationCenterCallbackManager() {
        return notificationCallbackManager;
    }

    public void addStoredProcedureChangedListener(ChangedListener listener) {
        mStoredProcedureChangedListeners.add(listener);
    }

    public void removeStoredProcedureChangedListener(ChangedListener listener) {
        mStoredProcedureChangedListeners.remove(listener);
    }
}
