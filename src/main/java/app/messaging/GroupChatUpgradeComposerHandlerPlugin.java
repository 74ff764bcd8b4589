/*
 * Composer plugin that listens only for CtaClickEvent and hands each click, with its session and
 * thread key, to CommunityCtaHandler.handleCommunityCta. The set of handled event classes is
 * created the first time it is requested and the same set is reused afterwards. The handled flag
 * becomes true on the first click, or on the first capabilities callback whose boolean argument is
 * false, and this class never clears it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;

public final class GroupChatUpgradeComposerHandlerPlugin implements ComposerPlugin {
    public final ThreadKey threadKey;
    public final FbUserSession session;
    public boolean handled;
    /**
     * Stays null until the first getEventClasses call; callers then share one mutable HashSet, so
     * changes they make to it remain.
     */
    public HashSet handledEventClasses;

    public GroupChatUpgradeComposerHandlerPlugin(FbUserSession fbUserSession, ThreadKey threadKey) {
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
        return "GroupChatUpgradeComposerHandlerPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, ComposerEvent composerEvent) {
        // Every argument is null-checked before the type test, so a null fails even for event
        // types that would be ignored.
        Preconditions2.checkNotNullParameter(composerContext2, 0);
        Preconditions2.checkNotNullParameter(composerEvent, 1);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 2);
        Preconditions2.checkNotNullParameter(capabilities, 3);
        // Events that are not CTA clicks are ignored without touching handled.
        if (composerEvent instanceof CtaClickEvent) {
            if (!this.handled) {
                this.handled = true;
            }
            CtaClickEvent ctaClickEvent = (CtaClickEvent) composerEvent;
            CommunityCtaHandler.handleCommunityCta(this.session, this.threadKey, composerContext2, ctaClickEvent);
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
