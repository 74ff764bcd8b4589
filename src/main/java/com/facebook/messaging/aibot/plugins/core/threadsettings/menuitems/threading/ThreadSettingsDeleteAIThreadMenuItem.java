/*
 * Adds a menu item for deleting an AI thread that checks its required arguments and then hands all
 * work to ThreadMenuItemBase. Neither override changes the base behavior beyond these checks. The
 * three public fields are not read by either method.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.menuitems.threading;

import app.messaging.MessagingHelpers;
import app.messaging.ThreadMenuItemBase;
import app.messaging.MenuItemHolder;
import messaging.MenuActionListener;
import app.messaging.Preconditions2;
import messaging.FragmentHost;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadSettingsDeleteAIThreadMenuItem extends ThreadMenuItemBase {
    public Context context;
    public FbUserSession userSession;
    public ThreadKey threadKey;

    @Override
    public void onMenuItemClick(Context context, FragmentHost fragmentHost, FbUserSession fbUserSession, ThreadSummary threadSummary, MenuActionListener listener) {
        // Context, fragment host, listener and session must be non-null before the base class
        // runs; the thread summary is passed on without a check and may be null.
        MessagingHelpers.checkNotNull(context, fragmentHost, listener, fbUserSession);
        super.onMenuItemClick(context, fragmentHost, fbUserSession, threadSummary, listener);
    }

    @Override
    public MenuItemHolder createMenuItem(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        // Only the session is checked here; a null thread summary goes straight to the base
        // implementation.
        Preconditions2.requireNonNull(fbUserSession);
        return super.createMenuItem(fbUserSession, threadSummary);
    }
}
