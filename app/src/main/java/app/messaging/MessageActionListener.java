/*
 * Void callback taking an Android View, an FbUserSession, PageInfo and a Message, all in one call.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;

public interface MessageActionListener {
    void onMessageAction(View view, FbUserSession fbUserSession, PageInfo pageInfo, Message message);
}
