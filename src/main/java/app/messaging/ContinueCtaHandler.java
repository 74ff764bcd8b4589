/*
 * Routes a composer CTA click by the ordinal of its type. One ordinal logs a learn-more click and
 * opens a link read from mobile config, another logs a continue click and launches the continue
 * flow, and every other ordinal returns without effect.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public abstract class ContinueCtaHandler {
    public static final void handle(FbUserSession fbUserSession, ThreadKey threadKey, ComposerContext2 composerContext, CtaClickEvent ctaClickEvent) {
        Checks.requireArg(composerContext);
        Checks.requireNonNull(fbUserSession);
        Checks.checkNotNull(threadKey);
        // Ordinals of CtaType: 40 is learn more, 42 is continue
        int ordinal = ctaClickEvent.cta.getType().ordinal();
        // Every ordinal other than 40 enters this branch, so only 42 does work here and all the
        // rest reach the return.
        if (ordinal != 40) {
            if (ordinal == 42) {
                ServiceLocator.get(115027);
                ContinueLogger.log(ContinueAction.CONTINUE_BUTTON_CLICK, fbUserSession);
                InjectionHelpers.fetch(16785);
                ServiceLocator.get(115743);
                ContinueFlowLauncher.launch(fbUserSession, composerContext.context);
            }
            return;
        }
        ServiceLocator.get(229815);
        ServiceLocator.get(115027);
        ContinueLogger.log(ContinueAction.LEARN_MORE_BUTTON_CLICK, fbUserSession);
        // The link text comes from the current config snapshot and is parsed into a Uri before it
        // is opened for this thread with the E2EE-thread entry point.
        String a = ArgUtils.getConfigString(MobileConfigProvider.getCurrentSnapshot(), 36883237814404596L);
        LinkHandlers.get().open(composerContext.context, UriParser.parse(a), fbUserSession, threadKey, EntryPoint.MESSENGER_E2EE_THREAD, null);
    }
}
