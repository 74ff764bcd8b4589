/*
 * Creates the message footer decoration for chat entity user controls, checking config, action
 * source and session for null before storing them on a new decoration.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.messagefooterdecoration.ChatEntityUserControlMessageFooterDecoration;

import dalvik.annotation.optimization.NeverInline;

public abstract class UserControlFooterDecorationFactory {

    /**
     * NeverInline keeps this factory as its own call under the Android runtime's optimizer.
     */
    @NeverInline
    public static ChatEntityUserControlMessageFooterDecoration createUserControlFooterDecoration(FbUserSession fbUserSession, ActionSource actionSource, BottomSheetConfig2 bottomSheetConfig2) {
        // A null argument stops creation before any decoration is allocated, so callers never
        // receive one with missing fields.
        RuntimeHelpers.checkNotNull3(bottomSheetConfig2, actionSource, fbUserSession);
        ChatEntityUserControlMessageFooterDecoration chatEntityUserControlMessageFooterDecoration = new ChatEntityUserControlMessageFooterDecoration();
        chatEntityUserControlMessageFooterDecoration.config = bottomSheetConfig2;
        chatEntityUserControlMessageFooterDecoration.actionSource = actionSource;
        chatEntityUserControlMessageFooterDecoration.session = fbUserSession;
        return chatEntityUserControlMessageFooterDecoration;
    }
}
