/*
 * Holds a friends tab fragment reference in a final field set at construction.
 */
package app.messaging;

import com.facebook.messaging.contactstab.FriendsTabFragment;

public final class FragmentHolder2 {
    public final FriendsTabFragment fragment;

    public FragmentHolder2(FriendsTabFragment friendsTabFragment) {
        this.fragment = friendsTabFragment;
    }
}
