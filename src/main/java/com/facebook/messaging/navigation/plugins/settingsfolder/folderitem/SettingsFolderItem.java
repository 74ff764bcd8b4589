/*
 * Holds the context, session and callbacks for the settings folder, and creates its settings
 * provider at construction. All four arguments are null-checked first. SettingsProvider.create
 * then receives a SettingsCallback that wraps this instance.
 */
package com.facebook.messaging.navigation.plugins.settingsfolder.folderitem;

import app.messaging.FolderListener;
import app.messaging.InvitesCallbacks;
import app.messaging.MessagingUtils2;
import app.messaging.SettingsCallback;
import app.messaging.SettingsProvider;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SettingsFolderItem {
    public final Context context;
    public final FolderListener folderCallbacks;
    public final InvitesCallbacks listener;
    public final SettingsProvider settingsProvider;
    public final FbUserSession userSession;

    public SettingsFolderItem(Context context, FbUserSession fbUserSession, FolderListener folderListener,
                              InvitesCallbacks invitesCallbacks) {
        MessagingUtils2.checkFourNotNull(context, fbUserSession, folderListener, invitesCallbacks);
        this.context = context;
        this.userSession = fbUserSession;
        this.folderCallbacks = folderListener;
        this.listener = invitesCallbacks;
        // Runs after every other field is assigned, so the callback wrapping this instance sees
        // them already set.
        this.settingsProvider = SettingsProvider.create(context, fbUserSession, new SettingsCallback(this, 0));
    }
}
