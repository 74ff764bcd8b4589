/*
 * Holds the inputs for a rename call-to-action on an admin message as public, mutable fields.
 * There is no constructor, so every field, including both rename locators, stays null until a
 * caller assigns it.
 */
package com.facebook.messaging.sharedalbum.plugins.renameadmincta;

import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.AdminMessageCta;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SharedAlbumRenameAdminCta {
    public Context context;
    public AdminMessageCta adminMessageCta;
    public String threadName;
    public FbUserSession userSession;
    public ThreadKey threadKey;

    public ServiceLocator7 renameHelper;
    public ServiceLocator7 renameService;
}
