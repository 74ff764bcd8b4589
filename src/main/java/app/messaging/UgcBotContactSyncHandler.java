/*
 * On its accepted event, starts a contact sync for the bot of an AI bot thread, using the bot id
 * taken from the thread key's first user id and a false flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import kotlin.jvm.internal.Intrinsics;

public final class UgcBotContactSyncHandler implements EventHandler4 {
    public FbUserSession userSession;
    public ThreadKey threadKey;

    @Override // X.EventHandler4
    public String getHandlerName() {
        return "UgcBotContactSyncHandler";
    }

    @Override // X.EventHandler4
    public void handleEvent(ComposerEvent3 composerEvent3, String str) {
        if (!AnimationFinisher.matchesEvent(composerEvent3, str)) {
            throw MessagingUtils.internalEventError(str);
        }
        ThreadKey key = this.threadKey;
        // Non-bot threads are accepted but trigger no sync.
        if (key.isAiBot()) {
            BindingChecks.checkBinding(132659);
            FbUserSession fbUserSession = this.userSession;
            // Throws if userSession was never assigned; it is checked only for AI bot threads.
            Intrinsics.checkNotNull(fbUserSession);
            long botId = key.firstUserId;
            // A fixed false is passed on every call along with the bot id.
            Boolean syncFlag = false;
            ((ContactSyncWorker) ServiceLocator.getInstance(fbUserSession, 83221)).sync(syncFlag, botId);
        }
    }
}
