/*
 * Holds the inputs for an admin-message call-to-action in a thread as public, mutable fields.
 * There is no constructor and there are no checks, so every field, including both service
 * locators, stays null until a caller assigns it.
 */
package com.facebook.messaging.sharedalbum.plugins.adminmessagecta;

import app.AdminCtaHost;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.AdminMessageCta;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SharedAlbumAdminMessageCta {
    public Context context;
    public AdminMessageCta adminMessageCta;
    public String ctaLabel;
    public FbUserSession userSession;
    public AdminCtaHost ctaHelper;
    public ThreadKey threadKey;
    public ServiceLocator7 primaryService;
    public ServiceLocator7 secondaryService;
}
