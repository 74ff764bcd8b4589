/*
 * Collects send listeners from SetSendListenerEvent and hands them, with the thread key, to
 * SendListenerNotifier when a MessageSentEvent arrives. Listeners are held through weak references
 * in a set created lazily by ensureListenerSet, which runs on either event and when the composer
 * state changes with a false flag. Only these two event classes are reported as subscribed, and
 * that subscription set is built on first request and reused afterwards.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;
import com.facebook.xapp.messaging.composer.sendlistener.event.SetSendListenerEvent;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SendListenerPlugin implements ComposerPlugin {

    public final ThreadKey threadKey;

    /**
     * Its value holds the listener set; it starts null and is filled by ensureListenerSet.
     */
    public final ValueHolder12 listeners;

    /**
     * Set once the listener set exists, so later calls keep the same set and the listeners already
     * registered in it.
     */
    public boolean initialized;

    public HashSet subscribedEvents;

    public SendListenerPlugin(ThreadKey threadKey) {
        // A null thread key throws instead of creating the plugin.
        if (threadKey != null) {
            this.threadKey = threadKey;
            this.listeners = new ValueHolder12(null);
            return;
        }
        throw IteratorUtil.newException();
    }

    // Creates the listener set once, on first use.
    private final void ensureListenerSet() {
        if (!this.initialized) {
            ValueHolder12 holder = this.listeners;
            Preconditions2.checkParameter(holder, 0);
            // LinkedHashSet keeps the entries in registration order.
            holder.value = new LinkedHashSet<>();
            this.initialized = true;
        }
    }

    @Override
    public final Set getSubscribedEvents() {
        HashSet hashSet = this.subscribedEvents;
        if (hashSet != null) {
            return hashSet;
        }
        HashSet hashSet2 = new HashSet<>();
        hashSet2.add(SetSendListenerEvent.class);
        hashSet2.add(MessageSentEvent.class);
        this.subscribedEvents = hashSet2;
        return hashSet2;
    }

    @Override
    public final String getName() {
        return "SendListenerPlugin";
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, ComposerEvent composerEvent) {
        Preconditions2.checkParameter(composerContext2, 0);
        Preconditions2.checkParameter(composerEvent, 1);
        Preconditions2.checkParameter(capabilityRegistry, 2);
        Preconditions2.checkParameter(capabilities, 3);
        if (composerEvent instanceof SetSendListenerEvent) {
            ensureListenerSet();
            SetSendListenerEvent setSendListenerEvent = (SetSendListenerEvent) composerEvent;
            ValueHolder12 holder = this.listeners;
            Preconditions2.checkParameter(holder, 1);
            Set set = (Set) holder.value;
            if (set != null) {
                // WeakReference uses identity equality, so registering the same listener twice
                // adds two entries; the weak reference lets a listener be collected without being
                // unregistered.
                set.add(new WeakReference<>(setSendListenerEvent.listener));
            }
        } else if (composerEvent instanceof MessageSentEvent) {
            ensureListenerSet();
            // ensureListenerSet runs first, so the notifier receives a set, possibly empty, rather
            // than null.
            SendListenerNotifier.notifyMessageSent(this.threadKey, (MessageSentEvent) composerEvent, (Set) this.listeners.value);
        }
    }

    @Override
    public final void onComposerStateChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, boolean z) {
        Preconditions2.checkParameter(composerContext2, 0);
        Preconditions2.checkParameter(capabilityRegistry, 1);
        Preconditions2.checkParameter(capabilities, 2);
        if (!z) {
            ensureListenerSet();
        }
    }
}
