/*
 * Plain holder of mutable public state for the third-party chats setting: a context, a user
 * session, an enabled flag, four ServiceLocator7 configs, a settings helper and a change listener,
 * with no behavior of its own.
 */
package com.facebook.messaging.cuckoo.thirdpartychats.plugins.thirdpartychatssetting;

import app.messaging.ChangedListener;
import app.messaging.ServiceLocator7;
import app.messaging.SettingsHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ThirdPartyChatsSetting {
    public Context context;
    public boolean enabled;
    public ServiceLocator7 primaryConfig;
    public ServiceLocator7 secondaryConfig;
    public SettingsHelper settingsHelper;
    public ChangedListener settingsListener;
    public ServiceLocator7 tertiaryConfig;
    public FbUserSession userSession;
    public ServiceLocator7 quaternaryConfig;

}
