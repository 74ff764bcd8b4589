/*
 * Plain mutable holder for the best-practices settings row: the launcher, helper, session and
 * context are public non-final fields, null until set from outside.
 */
package com.facebook.messaging.publicchats.plugins.threaddetails.bestpractices.bestpracticessettingsrow;

import app.messaging.EditListener;
import app.messaging.EntryPointUtils;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class BestPracticesSettingsRow {
    public EditListener bestPracticesLauncher;
    public EntryPointUtils bestPracticesHelper;
    public FbUserSession userSession;
    public Context context;
}
