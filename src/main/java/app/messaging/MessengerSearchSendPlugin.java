/*
 * Composer plugin that listens only for message-sent events. Every such event is forwarded to
 * SearchSendHandler together with the composer context. A hasSent flag is raised on the first
 * send, or when the composer state changes with a false flag, and it then stays true.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;

import java.util.HashSet;

public final class MessengerSearchSendPlugin implements ComposerPlugin {
    /**
     * Starts null and is filled in on the first getSubscribedEvents call.
     */
    public HashSet eventTypes;
    public boolean hasSent;

    @Override
    public java.util.Set getSubscribedEvents() {
        HashSet hashSet = this.eventTypes;
        if (hashSet == null) {
            hashSet = new HashSet();
            hashSet.add(MessageSentEvent.class);
            this.eventTypes = hashSet;
        }
        return hashSet;
    }

    @Override
    public String getName() {
        return "MessengerSearchSendPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, ComposerEvent composerEvent) {
        Preconditions2.checkNotNullParameter(composerContext2, 0);
        Preconditions2.checkNotNullParameter(composerEvent, 1);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 2);
        Preconditions2.checkNotNullParameter(capabilities, 3);
        // Other event types are ignored. The handler runs on every sent event, not only the first.
        if (composerEvent instanceof MessageSentEvent) {
            if (!this.hasSent) {
                this.hasSent = true;
            }
            SearchSendHandler.onMessageSent(composerContext2, (MessageSentEvent) composerEvent);
        }
    }

    @Override
    public void onComposerStateChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, boolean z) {
        Preconditions2.checkNotNullParameter(composerContext2, 0);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 1);
        Preconditions2.checkNotNullParameter(capabilities, 2);
        // A false state flag also raises hasSent, even when no message was sent.
        if (!z && !this.hasSent) {
            this.hasSent = true;
        }
    }
}
