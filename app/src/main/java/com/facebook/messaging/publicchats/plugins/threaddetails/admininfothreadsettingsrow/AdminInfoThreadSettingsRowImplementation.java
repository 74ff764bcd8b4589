/*
 * Mutable holder with no constructor logic: the context, thread summary, session and two lazy
 * providers are public, non-final fields, null until assigned from outside.
 */
package com.facebook.messaging.publicchats.plugins.threaddetails.admininfothreadsettingsrow;

import app.messaging.LazyProvider4;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class AdminInfoThreadSettingsRowImplementation {
    public Context context;
    public ThreadSummary threadSummary;
    public FbUserSession userSession;
    public LazyProvider4 adminInfoLazy;
    public LazyProvider4 threadSettingsLazy;
}
