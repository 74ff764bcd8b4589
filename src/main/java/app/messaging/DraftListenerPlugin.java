/*
 * Composer plugin that forwards typing, send and cancel events to TypingIndicatorNotifier, along
 * with a typing flag and the current draft-listener reference. SetDraftListenerEvent installs the
 * listener, stored through CoroutineUtils.toWeakReference and read back as a WeakReference. A lazy
 * initialize step resets the flag to false and replaces the listener reference. It runs at most
 * once per instance, triggered by the first event or by a focus change whose flag is false.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.draftlistener.event.SetDraftListenerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.text.event.SendTextEvent;
import com.facebook.xapp.messaging.feature.typingindicator.event.UserCancelTypingEvent;
import com.facebook.xapp.messaging.feature.typingindicator.event.UserTypingEvent;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public final class DraftListenerPlugin implements ComposerPlugin {
    public boolean initialized;
    /**
     * Boolean state passed to every notifier call; it starts false and initialize resets it to
     * false.
     */
    public final CounterHolder typingFlag;
    /**
     * Holds the current listener reference; it starts null until initialize or a
     * SetDraftListenerEvent assigns it.
     */
    public final CounterHolder draftListenerRef;
    public HashSet supportedEventTypes;

    public DraftListenerPlugin() {
        Boolean bool = false;
        this.typingFlag = new CounterHolder(bool);
        this.draftListenerRef = new CounterHolder(null);
    }

    /**
     * The flag guard means repeated calls never clear a listener installed after the first run.
     */
    private final void initialize() {
        if (!this.initialized) {
            CounterHolder.reset(this.typingFlag, false);
            this.draftListenerRef.value = CoroutineUtils.toWeakReference(null);
            this.initialized = true;
        }
    }

    @Override
    public final java.util.Set getSupportedEvents() {
        HashSet hashSet = this.supportedEventTypes;
        if (hashSet == null) {
            hashSet = new HashSet();
            hashSet.add(UserTypingEvent.class);
            hashSet.add(SendTextEvent.class);
            hashSet.add(UserCancelTypingEvent.class);
            hashSet.add(SetDraftListenerEvent.class);
            this.supportedEventTypes = hashSet;
        }
        return hashSet;
    }

    @Override
    public final String getName() {
        return "DraftListenerPlugin";
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, ActionDispatcher dispatcher, ComposerContext2 composerContext2, ComposerEvent composerEvent) {
        Preconditions2.requireNonNullAt(composerContext2, 0);
        Preconditions2.requireNonNullAt(composerEvent, 1);
        Preconditions2.requireNonNullAt(dispatcher, 2);
        Preconditions2.requireNonNullAt(capabilities, 3);
        if (composerEvent instanceof UserTypingEvent) {
            if (!this.initialized) {
                initialize();
            }
            CounterHolder counterHolder = this.draftListenerRef;
            Object value = counterHolder.value;
            // Falls back to the holder's getOrCreate when no reference has been assigned.
            WeakReference weakReference = (WeakReference) (value == null ? counterHolder.getOrCreate() : value);
            TypingIndicatorNotifier.onTyping(this.typingFlag, weakReference);
        } else if (composerEvent instanceof SendTextEvent) {
            if (!this.initialized) {
                initialize();
            }
            CounterHolder counterHolder = this.draftListenerRef;
            Object value = counterHolder.value;
            WeakReference weakReference = (WeakReference) (value == null ? counterHolder.getOrCreate() : value);
            TypingIndicatorNotifier.onSent(this.typingFlag, weakReference);
        } else if (composerEvent instanceof UserCancelTypingEvent) {
            if (!this.initialized) {
                initialize();
            }
            // Unlike the typing and send branches, the stored value is passed as is, without the
            // getOrCreate fallback.
            TypingIndicatorNotifier.onCancel(this.typingFlag, (WeakReference) this.draftListenerRef.value);
        } else if (composerEvent instanceof SetDraftListenerEvent) {
            // Runs initialize before assigning, so a first-time initialize cannot overwrite the
            // new listener reference with the empty one.
            initialize();
            this.draftListenerRef.value = CoroutineUtils.toWeakReference(((SetDraftListenerEvent) composerEvent).listener);
        }
    }

    @Override
    public final void onFocusChanged(Capabilities capabilities, ActionDispatcher dispatcher, ComposerContext2 composerContext2, boolean z) {
        Preconditions2.requireNonNullAt(composerContext2, 0);
        Preconditions2.requireNonNullAt(dispatcher, 1);
        Preconditions2.requireNonNullAt(capabilities, 2);
        // A focus change with z false triggers the one-time initialize; after that it has no
        // effect.
        if (!z) {
            initialize();
        }
    }
}
