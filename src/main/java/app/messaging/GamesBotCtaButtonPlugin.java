/*
 * Composer plugin that reacts only to CTA-click events, forwarding each one, together with the
 * stored session and thread key, to GamesBotCtaHandler. The supported-event set is built on first
 * request and cached. The handled flag is set on the first click or on an unsuccessful composer
 * finish.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;

public final class GamesBotCtaButtonPlugin implements ComposerPlugin {
    public final ThreadKey threadKey;
    public final FbUserSession userSession;
    public HashSet supportedEvents;
    /**
     * Starts false; once set to true, nothing in this class resets it.
     */
    public boolean handled;

    public GamesBotCtaButtonPlugin(FbUserSession userSession, ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.userSession = userSession;
    }

    @Override
    public java.util.Set getSupportedEvents() {
        // Created lazily and cached, so every caller receives the same set instance.
        HashSet targetClasses = this.supportedEvents;
        if (targetClasses != null) {
            return targetClasses;
        }
        HashSet hashSet = new HashSet();
        hashSet.add(CtaClickEvent.class);
        this.supportedEvents = hashSet;
        return hashSet;
    }

    @Override
    public String getPluginName() {
        return "GamesBotThreadCTAButtonHandlerPlugin";
    }

    @Override
    public void onEvent(Capabilities capabilities, CapabilityRegistry capabilitiesRegistry, ComposerContext2 composerContext, ComposerEvent event) {
        Preconditions2.checkNotNullAt(composerContext, 0);
        Preconditions2.checkNotNullAt(event, 1);
        Preconditions2.checkNotNullAt(capabilitiesRegistry, 2);
        Preconditions2.checkNotNullAt(capabilities, 3);

        // Every other event type is ignored with no side effects.
        if (event instanceof CtaClickEvent) {
            if (!this.handled) {
                this.handled = true;
            }

            // The handler runs on every click, not only the first, because the flag does not gate
            // it.
            GamesBotCtaHandler.handle(this.userSession, this.threadKey, composerContext, (CtaClickEvent) event);
        }
    }

    @Override
    public void onComposerFinished(Capabilities capabilities, CapabilityRegistry capabilitiesRegistry, ComposerContext2 composerContext, boolean finishedSuccessfully) {
        Preconditions2.checkNotNullAt(composerContext, 0);
        Preconditions2.checkNotNullAt(capabilitiesRegistry, 1);
        Preconditions2.checkNotNullAt(capabilities, 2);

        // A successful finish never changes handled.
        if (!finishedSuccessfully && !this.handled) {
            this.handled = true;
        }
    }
}
