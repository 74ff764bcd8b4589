/*
 * For a CANNES_UNREACHABLE_COMPOSER_BLOCK_LEARN_MORE click, opens a help link in the thread and
 * then logs a learn-more tap as an unreachable-to-R-rated-account interaction. Other CTA types do
 * nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public abstract class LearnMoreCtaHandler {
    public static final void handle(FbUserSession fbUserSession, ThreadKey threadKey, ComposerContext2 composerContext, CtaClickEvent ctaClickEvent) {
        IteratorUtil.requireAllNonNull(composerContext, fbUserSession, threadKey);
        if (ctaClickEvent.cta.getType() == CapabilityInfo.CANNES_UNREACHABLE_COMPOSER_BLOCK_LEARN_MORE) {
            ServiceLocator.get(82245);
            // A default-snapshot config flag chooses between a resource string and a fixed help
            // address. In either case the text is parsed to a Uri and opened with the E2EE-thread
            // entry point before the log call.
            String o = CoroutineUtils.isEnabled(MobileConfigProvider.getDefaultSnapshot(), 72343518600771023L) ? StringT.getString(691)
                    : "https://www.messenger.com/help/1105851604342488?ref=lm";
            LinkHandlers.get().open(composerContext.context, UriParser.parse(o), fbUserSession, threadKey, EntryPoint.MESSENGER_E2EE_THREAD, null);
            ServiceLocator.get(116072);
            LearnMoreAction learnMoreAction = LearnMoreAction.LEARN_MORE_BUTTON_TAPPED;
            InteractionType interactionType = InteractionType.INTERACTION;
            LearnMoreLogger.log(SafetyEventType.UNREACHABLE_TO_R_RATED_ACCOUNT_INTERACTION, learnMoreAction, interactionType, fbUserSession);
        }
    }
}
