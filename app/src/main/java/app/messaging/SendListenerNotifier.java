/*
 * Tells the send listeners of one thread that a message went out. The listeners are held weakly:
 * one that has been collected is passed over, and its entry stays in the set.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;

public final class SendListenerNotifier {

    private SendListenerNotifier() {
    }

    public static void notifyMessageSent(ThreadKey threadKey, MessageSentEvent event, Set listeners) {
        if (listeners == null) {
            return;
        }
        // A copy is walked, so a listener that registers another one while it is told does not
        // break the walk.
        for (Object entry : new ArrayList<Object>(listeners)) {
            ThreadKeyCallback listener = (ThreadKeyCallback) ((WeakReference) entry).get();
            if (listener != null) {
                listener.onThreadUpdated(threadKey, event.message);
            }
        }
    }
}
