/*
 * Holds one MessageRequestsHomeFragment, set once at construction in a final public field, so the
 * reference cannot be swapped later.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.threadlist.MessageRequestsHomeFragment;

public final class MessageRequestsHomeFragmentHolder {
    public final MessageRequestsHomeFragment fragment;

    public MessageRequestsHomeFragmentHolder(final MessageRequestsHomeFragment messageRequestsHomeFragment) {
        this.fragment = messageRequestsHomeFragment;
    }
}
