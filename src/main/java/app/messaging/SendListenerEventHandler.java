package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;
import com.facebook.xapp.messaging.composer.sendlistener.event.SetSendListenerEvent;

import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Keeps a set of weakly held send listeners for one thread. SetSendListenerEvent adds a weak
 * reference to the new listener. MessageSentEvent passes the thread key, the event and the whole
 * set to SendListenerNotifier. The set is created in the constructor and shared by the two paths.
 * Any other name throws.
 */
public final class SendListenerEventHandler extends AbstractThreadEventHandler {

    public final ThreadKeyMutableGate host;

    public final ThreadKey threadKey;

    public final ValueHolder12 listenerHolder;

    public SendListenerEventHandler(ThreadKeyMutableGate host) {
        this.host = host;
        this.threadKey = host.threadKey;
        this.listenerHolder = ResultWrapper.newHolder();
        ValueHolder12 listenerHolder = this.listenerHolder;
        // The holder's value is replaced with a new set; the code below reads it as a Set.
        listenerHolder.value = CoroutineUtils.newSet();
    }

    @Override
    public String getPluginName() {
        return "SendListenerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventName) {
        NullChecks.requireNonNull(event);
        NullChecks.checkNotNull(eventName);
        String s = eventName;
        // The outer test is for SetSendListenerEvent, so everything inside it handles the other
        // accepted name, MessageSentEvent.
        if (!s.equals("com.facebook.xapp.messaging.composer.sendlistener.event.SetSendListenerEvent")) {

            if (!s.equals("com.facebook.xapp.messaging.composer.send.event.MessageSentEvent")) {
                throw MessagingUtils.internalEventError(eventName);
            }
            MessageSentEvent sentEvent = (MessageSentEvent) event;
            // The set may still be empty here, in which case the notifier has no listeners to
            // reach.
            SendListenerNotifier.notifyMessageSent(this.threadKey, sentEvent, (Set) this.listenerHolder.value);
            return;
        }
        SetSendListenerEvent setEvent = (SetSendListenerEvent) event;
        ValueHolder12 holder = this.listenerHolder;
        NullChecks.checkNotNull(holder);
        Set listeners = (Set) holder.value;
        // If the holder's value is ever null, the registration is dropped without an error.
        if (listeners != null) {
            // Listeners are held weakly so the composer does not keep them alive
            WeakReference listenerRef = CoroutineUtils.toWeakReference(setEvent.listener);
            // The set is not cleared here, so each registration adds another entry.
            listeners.add(listenerRef);
        }
    }
}
