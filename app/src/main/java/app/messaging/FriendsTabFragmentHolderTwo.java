/*
 * Holds one FriendsTabFragment in a final field, fixed when this holder is constructed.
 */
package app.messaging;

import com.facebook.messaging.contactstab.FriendsTabFragment;

public final class FriendsTabFragmentHolderTwo {
    public final FriendsTabFragment fragment;

    public FriendsTabFragmentHolderTwo(FriendsTabFragment friendsTabFragment) {
        this.fragment = friendsTabFragment;
    }
}
