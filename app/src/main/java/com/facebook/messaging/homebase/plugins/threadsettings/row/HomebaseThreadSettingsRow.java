/*
 * The homebase row of a thread's settings: what HomebaseThreadSettingsRowFactory hands it, kept for
 * building and logging the row of that thread.
 */
package com.facebook.messaging.homebase.plugins.threadsettings.row;

import app.messaging.ComponentScope;
import app.messaging.DataProvider;
import app.messaging.EditListener;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class HomebaseThreadSettingsRow {
    public Context context;
    public FbUserSession fbUserSession;
    public DataProvider dataProvider;
    public Capabilities capabilities;
    public MigColorScheme colorScheme;
    public EditListener editListener;
    public ComponentScope componentScope;
    public ThreadKey threadKey;
}
