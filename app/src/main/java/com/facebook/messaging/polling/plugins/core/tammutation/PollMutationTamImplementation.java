/*
 * Plain holder for a session, context, lazy helper, start time and poll id that callers assign
 * directly; it has no methods.
 */
package com.facebook.messaging.polling.plugins.core.tammutation;

import app.messaging.LazyProvider4;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class PollMutationTamImplementation {
    public FbUserSession userSession;
    public Context context;
    public LazyProvider4 tamHelper;
    public long startTime;
    public long pollId;
}
