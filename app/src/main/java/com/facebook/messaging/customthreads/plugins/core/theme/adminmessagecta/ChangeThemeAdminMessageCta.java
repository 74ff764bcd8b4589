/*
 * Holds the data for a theme-change call to action on an admin message: a session, a theme
 * controller, two providers, an action source, the call-to-action model, the thread key and its
 * text. Every field is public and mutable, and the class has no constructor logic or methods.
 */
package com.facebook.messaging.customthreads.plugins.core.theme.adminmessagecta;

import app.messaging.ActionSource;
import app.messaging.ServiceLocator7;
import app.messaging.ThemeController;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.AdminMessageCta;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ChangeThemeAdminMessageCta {
    public ThemeController themeController;
    public FbUserSession userSession;
    public ServiceLocator7 ctaProvider;
    public ServiceLocator7 threadProvider;
    public ActionSource actionSource;
    public AdminMessageCta cta;
    public ThreadKey threadKey;
    public String ctaText;
}
