/*
 * Plain holder with six public, mutable fields (context, two locators, settings helper, router and
 * session) and no constructor or methods; every field starts null until assigned from outside.
 */
package com.facebook.messaging.archivedchats.plugins.archivedchats.archivedchatsitem;

import android.content.Context;

import app.messaging.ServiceLocator7;
import app.messaging.SettingsHelper;
import app.messaging.SettingsRouter;

import com.facebook.auth.usersession.FbUserSession;

public final class ArchivedChatsSetting {
   public Context context;
   public ServiceLocator7 archivedCountProvider;
   public ServiceLocator7 enabledProvider;
   public SettingsHelper settingsHelper;
   public SettingsRouter settingsRouter;
   public FbUserSession userSession;
}
