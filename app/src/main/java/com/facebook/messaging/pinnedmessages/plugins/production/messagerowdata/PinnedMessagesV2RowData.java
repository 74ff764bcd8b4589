/*
 * The pinned-messages data of a message row: the context it is shown in, the message, and the
 * session it runs in.
 */
package com.facebook.messaging.pinnedmessages.plugins.production.messagerowdata;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;

public final class PinnedMessagesV2RowData {
    public Context context;
    public Message message;
    public FbUserSession session;
}
