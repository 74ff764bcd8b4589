/*
 * Handles a VIEW_E2EE_CHAT CTA in a one-to-one thread. It checks the business disclosure for a
 * target user and subscribes a DisclosureCallback built from the composer context and the session.
 * The target user comes from the payload's first CtaMessage, and the session's own user is the
 * fallback.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;
import com.google.common.collect.ImmutableList;

public abstract class E2eeChatViewHandler {
    public static final void handleViewChat(FbUserSession fbUserSession, ThreadKey threadKey, ComposerContext2 composerContext2, CtaClickEvent ctaClickEvent, CtaPayload ctaPayload) {
        UserKey userKey;
        UserKey targetUserKey;
        IteratorUtil.requireAsymmetric(composerContext2, threadKey, fbUserSession);
        if (ctaClickEvent.action.getActionType() == CapabilityInfo.VIEW_E2EE_CHAT && ThreadKey.isOneToOneKey(threadKey)) {
            ImmutableList immutableList = ctaPayload.items;
            Preconditions2.checkExpressionValue(immutableList);
            CtaMessage ctaMessage = (CtaMessage) ListUtils2.firstOrNull(immutableList);
            // Target order: the message's UserKey, else a key parsed from its userId string, else,
            // when the payload has no first message, the session user's id. That last case casts
            // the session to FbUserSessionImpl.
            if (ctaMessage != null && (userKey = ctaMessage.userKey) != null) {
                targetUserKey = userKey;
            } else if (ctaMessage != null) {
                targetUserKey = ContextUtil.userKeyFromString(ctaMessage.userId);
            } else {
                targetUserKey = ProviderFactory.userKeyFromString(((FbUserSessionImpl) fbUserSession).userId);
            }
            BusinessDisclosureManager disclosureManager = BooleanUtils3.getDisclosureManager();
            Context context = composerContext2.context;
            // Every branch above assigns a key, and this check confirms it is non-null before the
            // disclosure lookup.
            Preconditions2.checkNotNull(targetUserKey);
            disclosureManager.checkDisclosure(context, fbUserSession, targetUserKey).subscribe(new DisclosureCallback(composerContext2, fbUserSession, 4));
        }
    }
}
