/*
 * Plain holder of what a subscribe context-menu item works with: the Android context, the user
 * session, the message the menu was opened on, and two lazily provided state objects.
 */
package com.facebook.messaging.threadsubscriptions.plugin.plugins.contextmenu.impl;

import app.messaging.LazyProvider4;
import app.messaging.MenuItemType;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;

public final class SubscribeMenuItemPluginImplementation {
    /**
     * Fixed to SUBSCRIBE. The unsubscribe counterpart has identical fields and differs only in
     * this constant.
     */
    public static final MenuItemType MENU_ITEM_TYPE = MenuItemType.SUBSCRIBE;

    public Context context;
    public FbUserSession userSession;
    public LazyProvider4 subscribeState;
    public LazyProvider4 unsubscribeState;
    public Message message;
}
