/*
 * Stores a single FriendsTabFragment reference that the constructor sets and nothing can reassign.
 */
package app.messaging;

import com.facebook.messaging.contactstab.FriendsTabFragment;

public final class FriendsTabFragmentHolderThree {
    public final FriendsTabFragment fragment;

    public FriendsTabFragmentHolderThree(FriendsTabFragment friendsTabFragment) {
        this.fragment = friendsTabFragment;
    }
}
