/*
 * Composer plugin that subscribes only to CtaClickEvent and forwards each click, together with the
 * stored session and thread key, to CtaClickHandler2.handleCtaClick. The event-class set is built
 * on the first request and reused after that. The handled flag turns true on the first click, or
 * on the first capabilities change whose boolean argument is false, and nothing in this class
 * resets it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;

public final class CreatorMessagingLearnMoreHandlerPlugin implements ComposerPlugin {
    public final ThreadKey threadKey;
    public final FbUserSession session;
    public boolean handled;
    /**
     * Null until getEventClasses first runs; the same mutable set is returned from then on, so any
     * change a caller makes to it persists.
     */
    public HashSet handledEventClasses;

    public CreatorMessagingLearnMoreHandlerPlugin(FbUserSession fbUserSession, ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.session = fbUserSession;
    }

    @Override
    public java.util.Set getEventClasses() {
        HashSet hashSet = this.handledEventClasses;
        if (hashSet == null) {
            HashSet hashSet2 = new HashSet();
            hashSet2.add(CtaClickEvent.class);
            this.handledEventClasses = hashSet2;
            return hashSet2;
        }
        return hashSet;
    }

    @Override
    public String getPluginName() {
        return "CreatorMessagingLearnMoreHandlerPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, ComposerEvent composerEvent) {
        // A null argument fails here, before the event type is examined, even for events this
        // plugin ignores.
        Preconditions2.checkNotNullParameter(composerContext2, 0);
        Preconditions2.checkNotNullParameter(composerEvent, 1);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 2);
        Preconditions2.checkNotNullParameter(capabilities, 3);
        // Other event types fall through with no effect, so only clicks reach the handler.
        if (composerEvent instanceof CtaClickEvent) {
            if (!this.handled) {
                this.handled = true;
            }
            CtaClickEvent ctaClickEvent = (CtaClickEvent) composerEvent;
            CtaClickHandler2.handleCtaClick(this.session, this.threadKey, composerContext2, ctaClickEvent);
        }
    }

    @Override
    public void onCapabilitiesChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 model, boolean z) {
        Preconditions2.checkNotNullParameter(model, 0);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 1);
        Preconditions2.checkNotNullParameter(capabilities, 2);
        if (!z && !this.handled) {
            this.handled = true;
        }
    }
}
