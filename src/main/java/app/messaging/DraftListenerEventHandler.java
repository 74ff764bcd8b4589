package app.messaging;

import com.facebook.xapp.messaging.composer.draftlistener.event.SetDraftListenerEvent;

import java.lang.ref.WeakReference;

/**
 * Sends typing and send events to a draft listener that is held through a weak reference.
 * UserTypingEvent, UserCancelTypingEvent and SendTextEvent each call TypingIndicatorNotifier with
 * the shared typingHolder and the current reference. SetDraftListenerEvent swaps that reference
 * for one to the new listener. Any other name, and any hash match whose string does not match,
 * throws.
 */
public final class DraftListenerEventHandler extends AbstractThreadEventHandler {

    public final ThreadPreviewGate host;

    /**
     * Shared by the three typing paths, so their calls all read and write one typing state.
     */
    public final ValueHolder12 typingHolder;

    public final ValueHolder12 listenerReferenceHolder;

    public final ValueHolder12 sendingFlag;

    public DraftListenerEventHandler(ThreadPreviewGate host) {
        this.host = host;
        Boolean initialFlag = false;
        this.typingHolder = ValueHolder12.of(initialFlag);
        this.listenerReferenceHolder = ValueHolder12.of((Object) null);
        this.sendingFlag = ValueHolder12.of(initialFlag);

        // Sets the holder to false again, the same value it was created with.
        this.typingHolder.value = initialFlag;

        // Start with an empty weak reference until a draft listener is set
        this.listenerReferenceHolder.value = CoroutineUtils.toWeakReference(null);
    }

    @Override
    public String getPluginName() {
        return "DraftListenerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventName) {
        String s = eventName;
        switch (EventSwitch.eventNameHash(event, eventName)) {
            case -1649434904:
                if (s.equals("com.facebook.xapp.messaging.feature.typingindicator.event.UserCancelTypingEvent")) {
                    WeakReference listenerRef = (WeakReference) this.listenerReferenceHolder.value;
                    TypingIndicatorNotifier.cancelTyping(this.typingHolder, listenerRef);
                    return;
                }
                break;
            case -1415575294:
                if (s.equals("com.facebook.xapp.messaging.feature.typingindicator.event.UserTypingEvent")) {
                    WeakReference listenerRef = (WeakReference) this.listenerReferenceHolder.get();
                    TypingIndicatorNotifier.startTyping(this.typingHolder, listenerRef);
                    return;
                }
                break;
            case -854425366:
                if (s.equals("com.facebook.xapp.messaging.composer.text.event.SendTextEvent")) {
                    WeakReference listenerRef = (WeakReference) this.listenerReferenceHolder.get();
                    TypingIndicatorNotifier.notifySendText(this.typingHolder, listenerRef);
                    return;
                }
                break;
            case 197677824:
                // Only one listener is tracked; setting a new one replaces the previous reference,
                // and nothing else refers to the old listener afterwards.
                if (s.equals("com.facebook.xapp.messaging.composer.draftlistener.event.SetDraftListenerEvent")) {

                    SetDraftListenerEvent setEvent = (SetDraftListenerEvent) event;
                    ValueHolder12 holder = this.listenerReferenceHolder;

                    // The holder is final and set in the constructor, so this check guards a state
                    // the constructor does not produce.
                    NullChecks.checkNotNull(holder);
                    holder.value = CoroutineUtils.toWeakReference(setEvent.listener);
                    return;
                }
                break;
            default:
                break;
        }
        // Also reached when a hash matches a case but the full name is different.
        throw MessagingUtils.internalEventError(eventName);
    }
}
