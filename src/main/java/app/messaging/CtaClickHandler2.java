/*
 * Handles a call-to-action click in a thread composer. Only the creator-messaging learn-more
 * invite action does anything: it opens a help page through the launcher service with the session,
 * thread key and MESSENGER_THREAD entry point.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import dalvik.annotation.optimization.NeverInline;

public abstract class CtaClickHandler2 {
    @NeverInline
    public static final void handleCtaClick(final FbUserSession fbUserSession, final ThreadKey threadKey, final ComposerContext2 composerContext, final CtaClickEvent ctaClickEvent) {
        // The context, session and thread key are checked before the action type is inspected.
        MessagingHelpers2.requireAsymmetric(composerContext, fbUserSession, threadKey);
        // Every other action type is ignored.
        if (ctaClickEvent.action.getType() == CapabilityInfo.CREATOR_MESSAGING_LEARN_MORE_INVITE_MODEL) {
            ((DailyGamesLauncher) ServiceLocator5.getService(148335)).launch(
                    composerContext.context,
                    MessagingHelpers2.parseUri("https://www.messenger.com/help/1423542538801707"),
                    fbUserSession,
                    threadKey,
                    EntryPoint7.MESSENGER_THREAD,
                    null
            );
        }
    }
}
