/*
 * Plain holder of what an unsubscribe context-menu item works with: the Android context, the user
 * session, the target message, and two lazily provided state objects.
 */
package com.facebook.messaging.threadsubscriptions.plugin.plugins.contextmenu.unsubscribeimpl;

import app.messaging.LazyProvider4;
import app.messaging.MenuItemType;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;

public final class UnsubscribeMenuItemPluginImplementation {
    /**
     * Fixed to UNSUBSCRIBE. The subscribe counterpart has identical fields and differs only in
     * this constant.
     */
    public static final MenuItemType MENU_ITEM_TYPE = MenuItemType.UNSUBSCRIBE;

    public Context context;
    public FbUserSession userSession;
    public LazyProvider4 subscribeState;
    public LazyProvider4 unsubscribeState;
    public Message message;
}
