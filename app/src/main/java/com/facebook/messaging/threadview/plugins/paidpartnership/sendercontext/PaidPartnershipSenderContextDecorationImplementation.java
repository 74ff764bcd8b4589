/*
 * Bundles an Android context, a user session and message settings in public mutable fields, none
 * of which this class sets.
 */
package com.facebook.messaging.threadview.plugins.paidpartnership.sendercontext;

import app.messaging.MessageSettings;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class PaidPartnershipSenderContextDecorationImplementation {
    public Context context;
    public FbUserSession userSession;
    public MessageSettings threadViewData;
}
