/*
 * Packs a message, its thread view context and the message list state into a new
 * UserControlRowData after checking all three for null.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.usercontrolrowdata.UserControlRowData;

import dalvik.annotation.optimization.NeverInline;

public abstract class UserControlRowDataFactory {

    @NeverInline
    public static UserControlRowData createUserControlRowData(Message message, ThreadViewContext threadViewContext, MessageListState messageListState) {
        // Unlike the session-based factories in this package, this row data carries no user
        // session; all three fields come straight from the arguments.
        RuntimeHelpers.checkNotNull3(message, threadViewContext, messageListState);
        UserControlRowData userControlRowData = new UserControlRowData();
        userControlRowData.message = message;
        userControlRowData.threadViewContext = threadViewContext;
        userControlRowData.messageListState = messageListState;
        return userControlRowData;
    }
}
