/*
 * Every instance reports the fixed IMAGINE_ME menu type; only the public userSession varies per
 * instance.
 */
package com.facebook.messaging.aibot.plugins.core.imagine.imaginememenuitem;

import app.messaging.MenuItemType;

import com.facebook.auth.usersession.FbUserSession;

public final class ImagineMeMenuItemPluginImplementation {
    public static final MenuItemType menuItemType = MenuItemType.IMAGINE_ME;
    public FbUserSession userSession;
}
