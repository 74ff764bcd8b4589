/*
 * Plain holder of public, mutable fields: a context, a fragment manager, a user session, a thread
 * key, a DataProvider4 and two ServiceLocator7 values. Nothing shown here sets or reads them.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.creatorinforow;

import androidx.fragment.app.FragmentManager;
import app.messaging.DataProvider4;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadSettingsAiBotCreatorInfoRow {
    public Context context;
    public FragmentManager handler;
    public FbUserSession session;
    public ServiceLocator7 firstRow;
    public ServiceLocator7 secondRow;
    public ThreadKey threadKey;
    public DataProvider4 model;
}
