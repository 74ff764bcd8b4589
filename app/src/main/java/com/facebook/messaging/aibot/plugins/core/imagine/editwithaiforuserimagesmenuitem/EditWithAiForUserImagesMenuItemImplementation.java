/*
 * Every instance reports the fixed EDIT_WITH_AI menu type; the message and user session are public
 * fields, null until a caller assigns them.
 */
package com.facebook.messaging.aibot.plugins.core.imagine.editwithaiforuserimagesmenuitem;

import app.messaging.MenuItemType;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;

public final class EditWithAiForUserImagesMenuItemImplementation {
    public static final MenuItemType menuItemType = MenuItemType.EDIT_WITH_AI;
    public Message message;
    public FbUserSession userSession;
}
