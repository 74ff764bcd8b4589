/*
 * The omnipicker subtitle plugin of community direct add: holds the context, the session and the
 * thread that it was resolved for; the subtitle text is read through its context.
 */
package com.facebook.messaging.communitymessaging.plugins.directadd.omnipickersubtitle;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class DirectAddOmnipickerSubtitle {
    public Context A00;
    public FbUserSession A01;
    public ThreadSummary A02;
}
