/*
 * Holds the state a reported-thread warning click in the inbox works with: context, session, a
 * fragment manager, a navigator listener, a logger and an inbox thread item. All are mutable
 * public fields, and this class defines no behaviour.
 */
package com.facebook.messaging.integrity.threadwarnings.plugins.core.inboxthreadwarning;

import androidx.fragment.app.FragmentManager;

import app.messaging.WarningLogger;
import app.messaging.InboxUnitThreadItem;
import app.messaging.ThreadViewListener2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ReportedThreadWarningInboxClickHandler {
    public Context context;
    public FragmentManager threadWarningStore;
    public FbUserSession userSession;
    public ThreadViewListener2 warningNavigator;
    public WarningLogger warningLogger;
    public InboxUnitThreadItem warningPolicy;
}
