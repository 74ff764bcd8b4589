/*
 * Computes AI flags for the feature's thread and binds them. The thread counts as an AI thread
 * according to the current gating. The session counts as an AI bot session when the thread is an
 * AI thread and a config flag is on, or when the thread key names an AI bot user. A thread-state
 * binder gets both flags, and a popup action is built from a session-derived sticker argument.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class ThreadFlagsInitializer {
    public static final void initializeThreadFlags(AiBotTextMessageFeature current) {
        MetaAiGating metaAiGating = StateUtils.current();
        ProviderFactory2.create(82981);

        ThreadHeader threadHeader = current.threadHeader;
        // The cast requires the thread header to be a MessengerPhotoState; any other header type
        // throws ClassCastException.
        MessengerPhotoState messengerPhotoState = (MessengerPhotoState) threadHeader;
        FbUserSession fbUserSession = messengerPhotoState.sessionProvider.getSession();
        ThreadKey threadKey = current.threadKeyProvider.getThreadKey();
        boolean isAiThread = metaAiGating.isAiThread(fbUserSession, threadKey);
        boolean isAiBotUser = MetaAiGating.isAiBotUser(fbUserSession, RuntimeHelpers.keyToString(threadKey));
        boolean isAiBotSession = isAiThread && CoroutineUtils.isConfigEnabled(MobileConfigProvider.getConfig(), 72339502818134366L) || isAiBotUser;
        StickerArg stickerArg = AiBotSessionFactory.create(fbUserSession, messengerPhotoState, threadHeader);
        current.bindThreadState(new ThreadStateBinder(current, 4, isAiThread, isAiBotSession));
        current.bindPopup(new PopupAction(stickerArg, current, 107));
    }
}
