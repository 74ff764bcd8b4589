/*
 * Adds an intent extra set to false unless the intent's source, read after the VoIP call extras
 * are added, matches one of the listed chat-head entry points.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;

public abstract class ChatHeadIntentHelper {
    public static final void addChatHeadExtra(FbUserSession fbUserSession, Intent intent) {
        // Any source other than the four listed values, including the chat head button itself,
        // leads to the false extra.
        if (!TextTrimmer.matchesAny(AppHelpers2.addVoipCallExtras(intent, fbUserSession), "chat_head_button", "chat_video_button", "outgoing_missed_admin_message_chat_heads", "page_outgoing_missed_admin_message_chat_heads")) {
            intent.putExtra(StringTable12.lookupString(18), false);
        }
    }
}
