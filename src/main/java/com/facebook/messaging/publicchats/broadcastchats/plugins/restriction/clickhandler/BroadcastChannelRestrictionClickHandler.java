/*
 * Plain holder for a broadcast channel restriction click: a dialog listener, the user session and
 * a logger-typed field.
 */
package com.facebook.messaging.publicchats.broadcastchats.plugins.restriction.clickhandler;

import X.InboxUnitThreadItem;
import app.messaging.ThreadViewListener2;

import com.facebook.auth.usersession.FbUserSession;

public final class BroadcastChannelRestrictionClickHandler {
    public ThreadViewListener2 restrictionDialog;
    public FbUserSession fbUserSession;
    public InboxUnitThreadItem restrictionLogger;
}
