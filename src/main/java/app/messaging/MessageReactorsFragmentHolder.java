/*
 * Keeps the MessageReactorsFragment passed to the constructor in a final field, so that same
 * fragment can be reached later.
 */
package app.messaging;

import com.facebook.messaging.msys.thread.reactions.reactors.fragment.MessageReactorsFragment;

public final class MessageReactorsFragmentHolder {
    public final MessageReactorsFragment fragment;

    public MessageReactorsFragmentHolder(MessageReactorsFragment fragment) {
        this.fragment = fragment;
    }
}
