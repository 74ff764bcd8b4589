/*
 * Handles the see-chat thread action by looking up a ThreadViewOpener through the context and
 * opening the thread with the reply-see-chat source tag.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class QuicksnapSeeChatListener implements ThreadActionListener {
    public QuicksnapSeeChatListener() {
    }

    @Override
    public void onThreadAction(Context context, FbUserSession fbUserSession, ThreadKey threadKey) {
        ((ThreadViewOpener) ComponentLocator2.get(context, 115324)).openThread(fbUserSession, threadKey, "msgr_quicksnap_reply_see_chat");
    }

    /**
     * The int argument is ignored.
     */
    public QuicksnapSeeChatListener(int i) {
    }
}
