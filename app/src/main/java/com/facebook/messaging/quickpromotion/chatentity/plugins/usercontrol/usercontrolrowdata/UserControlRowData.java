/*
 * The user-control data of a chat entity's message row: the message, the thread view it is shown
 * in, and the state of the message list.
 */
package com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.usercontrolrowdata;

import app.messaging.MessageListState;
import app.messaging.ThreadViewContext;

import com.facebook.messaging.model.messages.Message;

public final class UserControlRowData {
    public Message message;
    public ThreadViewContext threadViewContext;
    public MessageListState messageListState;
}
