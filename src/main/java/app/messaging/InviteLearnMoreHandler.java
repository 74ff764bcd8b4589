/*
 * On a LEARN_MORE_INVITE_MODEL CTA click in a one-to-one-like thread, opens a fixed help page
 * through the DeepLinkRouter service, passing the session, the thread and an E2EE-thread entry
 * point.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public abstract class InviteLearnMoreHandler {
    public static final void handleInviteLearnMore(FbUserSession fbUserSession, ThreadKey threadKey, ComposerContext2 composerContext2, CtaClickEvent ctaClickEvent) {
        IteratorUtil.requireAsymmetric(composerContext2, fbUserSession, threadKey);
        // Other action types, and threads that are not one-to-one-like, are ignored.
        if (ctaClickEvent.action.getActionType() == CapabilityInfo.LEARN_MORE_INVITE_MODEL && threadKey.isOneToOneLike()) {
            ((DeepLinkRouter) ServiceLocator2.getService(148335)).openLink(composerContext2.context, IteratorUtil.parseUri("https://www.facebook.com/help/messenger-app/2258699540867663/?helpref=uf_share&ref=learn_more"), fbUserSession, threadKey, EntryPoint7.MESSENGER_E2EE_THREAD, null);
        }
    }
}
