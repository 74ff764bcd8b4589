/*
 * A composer plugin that subscribes only to CTA click events and passes each one, with its user
 * session and thread key, to ContinueCtaHandler. hasLearnedMore becomes true when the composer
 * loses focus or a CTA is clicked, and nothing in the class resets it. Each callback null-checks
 * its arguments first.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;

public final class FaceRecLearnMorePlugin implements ComposerPlugin {
    public HashSet cachedEventTypes;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public boolean hasLearnedMore;

    public FaceRecLearnMorePlugin(FbUserSession userSession, ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.userSession = userSession;
    }

    @Override
    public String getPluginName() {
        return "FaceRecLearnMoreHandlerPlugin";
    }

    @Override
    public java.util.Set getSubscribedEvents() {
        HashSet eventTypes = cachedEventTypes;
        if (eventTypes == null) {
            eventTypes = new HashSet();
            eventTypes.add(CtaClickEvent.class);
            cachedEventTypes = eventTypes;
        }
        return eventTypes;
    }

    @Override
    public void onComposerFocusChanged(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, boolean z) {
        Preconditions2.checkParameter(composerContext, 0);
        Preconditions2.checkParameter(actionDispatcher, 1);
        Preconditions2.checkParameter(capabilities, 2);
        // Focus loss, meaning z is false, sets the flag once. Focus gain leaves it unchanged.
        if (!z && !hasLearnedMore) {
            hasLearnedMore = true;
        }
    }

    @Override
    public void onComposerEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        Preconditions2.checkParameter(composerContext, 0);
        Preconditions2.checkParameter(composerEvent, 1);
        Preconditions2.checkParameter(actionDispatcher, 2);
        Preconditions2.checkParameter(capabilities, 3);
        // Any other event type is ignored, even though the dispatcher may deliver one.
        if (composerEvent instanceof CtaClickEvent) {
            if (!hasLearnedMore) {
                hasLearnedMore = true;
            }
            CtaClickEvent ctaClickEvent = (CtaClickEvent) composerEvent;
            // The click is handed on every time, including when the flag was already set.
            ContinueCtaHandler.handle(userSession, threadKey, composerContext, ctaClickEvent);
        }
    }
}
