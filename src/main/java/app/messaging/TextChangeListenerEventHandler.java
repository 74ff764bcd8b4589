package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.textchangelistener.event.SetTextChangedListenerEvent;

import java.util.Set;

/**
 * Keeps a set of text-change listeners for one thread. SetTextChangedListenerEvent adds a listener
 * to the set, and TextChangedEventInternal passes the thread key and the set to
 * TextChangeNotifier. The set comes from TextChangeListenerFactory in the constructor, and any
 * other event name throws.
 */
public final class TextChangeListenerEventHandler extends AbstractThreadEventHandler {

    public final ThreadKeyHolderGateB host;

    public final ThreadKey threadKey;

    public final ValueHolder12 listenerHolder;

    public TextChangeListenerEventHandler(ThreadKeyHolderGateB host) {
        this.host = host;
        this.threadKey = host.threadKey;
        this.listenerHolder = ResultWrapper.newHolder();
        // The factory's result must be a Set, because both paths cast the holder's value to one.
        this.listenerHolder.value = TextChangeListenerFactory.create();
    }

    @Override
    public String getPluginName() {
        return "TextChangeListenerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventName) {
        NullChecks.requireNonNull(event);
        NullChecks.checkNotNull(eventName);
        String s = eventName;
        if (!s.equals("com.facebook.xapp.messaging.composer.textchangelistener.event.SetTextChangedListenerEvent")) {

            if (!s.equals("com.facebook.xapp.messaging.composer.text.event.TextChangedEventInternal")) {
                throw MessagingUtils.internalEventError(eventName);
            }
            // The event object is not passed on; only the thread key and the listeners are.
            TextChangeNotifier.notifyTextChanged(this.threadKey, (Set) this.listenerHolder.get());
            return;
        }
        SetTextChangedListenerEvent setEvent = (SetTextChangedListenerEvent) event;
        ValueHolder12 holder = this.listenerHolder;
        NullChecks.checkNotNull(holder);
        Set listeners = (Set) holder.value;
        // A null set means the registration is dropped without an error.
        if (listeners != null) {
            // The listener itself is stored, not a weak reference to it, so the set keeps it
            // reachable for as long as this handler lives.
            listeners.add(setEvent.listener);
        }
    }
}
