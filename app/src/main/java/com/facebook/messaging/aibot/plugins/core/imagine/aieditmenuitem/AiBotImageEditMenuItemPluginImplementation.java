/*
 * Every instance reports the fixed AI_EDIT menu type; only the public userSession varies per
 * instance.
 */
package com.facebook.messaging.aibot.plugins.core.imagine.aieditmenuitem;

import app.messaging.MenuItemType;

import com.facebook.auth.usersession.FbUserSession;

public final class AiBotImageEditMenuItemPluginImplementation {
    public static final MenuItemType menuItemType = MenuItemType.AI_EDIT;
    public FbUserSession userSession;
}
