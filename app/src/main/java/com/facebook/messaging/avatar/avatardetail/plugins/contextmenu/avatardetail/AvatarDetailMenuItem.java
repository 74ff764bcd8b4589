/*
 * Plain mutable holder for the context, user session, locator, message and thread summary that an
 * avatar-detail context menu entry works with, identified statically by the AVATAR_DETAIL menu
 * item type.
 */
package com.facebook.messaging.avatar.avatardetail.plugins.contextmenu.avatardetail;

import app.messaging.MenuItemType;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class AvatarDetailMenuItem {
    public Context context;
    public FbUserSession userSession;
    public ServiceLocator7 locator;
    public Message message;
    public ThreadSummary threadSummary;
    public static final MenuItemType ITEM_ID = MenuItemType.AVATAR_DETAIL;
}
