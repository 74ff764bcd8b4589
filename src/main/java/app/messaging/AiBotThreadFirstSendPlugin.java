/*
 * Updates a first-send flag that is shared through firstSendTracker and firstSendState each time a
 * message is sent. The composer routes only SendMessageEvent here. On each send the plugin
 * computes a first-send value from both holders and stores it in the tracker while the tracker's
 * flag is still false. Once that flag is true, later sends leave it as it is. Both holders must be
 * set before the first send.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class AiBotThreadFirstSendPlugin implements ComposerPlugin {
    public BooleanHolderB4 firstSendTracker;
    public StringSetHolderA2 firstSendState;
    public HashSet subscribedEventTypes;
    /**
     * Becomes true on the first send or the first unhandled dispatch; nothing in this class resets
     * it.
     */
    public boolean sendHandled = false;

    @Override
    public final String getPluginName() {
        return "AiBotThreadFirstSendPlugin";
    }

    @Override
    public final void onDispatchComplete(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, boolean handled) {
        BooleanUtils2.checkNonNullArgs(composerContext, actionDispatcher, capabilities);
        if (!handled && !this.sendHandled) {
            this.sendHandled = true;
        }
    }

    @Override
    public final Set getSubscribedEventTypes() {
        if (this.subscribedEventTypes == null) {
            HashSet newHashSet = CollectionUtils2.newHashSet();
            this.subscribedEventTypes = newHashSet;
            newHashSet.add(SendMessageEvent.class);
        }
        return this.subscribedEventTypes;
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        TraceUtils.checkFourNotNull(composerContext, composerEvent, actionDispatcher, capabilities);
        if (composerEvent instanceof SendMessageEvent) {
            if (!this.sendHandled) {
                this.sendHandled = true;
            }
            BooleanHolderB4 booleanHolderB4 = this.firstSendTracker;
            StringSetHolderA2 stringSetHolderA2 = this.firstSendState;
            // Computed from both holders before the flag is checked, so it is evaluated on every
            // send, even when it will not be stored.
            boolean computeFirstSend = BooleanUtils2.computeFirstSend(booleanHolderB4, stringSetHolderA2);
            if (!booleanHolderB4.flag) {
                Iterator it = stringSetHolderA2.set.iterator();
                if (it.hasNext()) {
                    it.next();
                    throw new NullPointerException("onSend");
                }
                // Reached only when firstSendState's set is empty.
                booleanHolderB4.flag = computeFirstSend;
            }
        }
    }
}
