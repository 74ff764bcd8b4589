/*
 * Every instance reports the fixed REIMAGINE menu type; only the public userSession varies per
 * instance.
 */
package com.facebook.messaging.aibot.plugins.core.imagine.reimaginemenuitem;

import app.messaging.MenuItemType;

import com.facebook.auth.usersession.FbUserSession;

public final class AiBotReimagineContextMenuItem {
    public static final MenuItemType menuItemType = MenuItemType.REIMAGINE;
    public FbUserSession userSession;
}
