/*
 * Final reference to one FriendsTabFragment, set by the constructor and never replaced afterwards.
 */
package app.messaging;

import com.facebook.messaging.contactstab.FriendsTabFragment;

public final class FriendsTabFragmentHolderOne {
    public final FriendsTabFragment fragment;

    public FriendsTabFragmentHolderOne(FriendsTabFragment friendsTabFragment) {
        this.fragment = friendsTabFragment;
    }
}
