/*
 * Holds a final reference to one MuteMemberOptionsFragment, stored exactly as passed, null
 * included, never replaced afterward.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.adminactions.mutememberoptions.MuteMemberOptionsFragment;

public final class MuteMemberOptionsFragmentHolder {
    public final MuteMemberOptionsFragment fragment;

    public MuteMemberOptionsFragmentHolder(MuteMemberOptionsFragment muteMemberOptionsFragment) {
        this.fragment = muteMemberOptionsFragment;
    }
}
