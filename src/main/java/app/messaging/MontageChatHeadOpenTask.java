/*
 * Runnable that calls the static ChatHeadsOpenHelper.openMontageChatHead with the captured user
 * session and helper.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MontageChatHeadOpenTask implements Runnable {
    public static final String ORIGINAL_NAME =
            "ChatHeadsOpenHelper$openMontageChatHead$1";

    public final ChatHeadsOpenHelper helper;
    public final FbUserSession session;

    public MontageChatHeadOpenTask(FbUserSession session, ChatHeadsOpenHelper helper) {
        this.helper = helper;
        this.session = session;
    }

    @Override
    public final void run() {
        // The session comes first, then the helper, matching the constructor's parameter order.
        ChatHeadsOpenHelper.openMontageChatHead(this.session, this.helper);
    }
}
