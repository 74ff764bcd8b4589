/*
 * On tab selection, lets FriendsTabFragment.selectTab handle the index first, then stores the
 * matching FriendsSubTabTag from subTabs as the current sub-tab. The index must lie within
 * subTabs, or list.get throws.
 */
package app.messaging;

import com.facebook.messaging.contactstab.FriendsTabFragment;
import com.facebook.messaging.contactstab.intf.FriendsSubTabTag;

import java.util.List;

public final class TabSelectionListener implements TabListener {
    public final FriendsTabFragment fragment;

    public TabSelectionListener(FriendsTabFragment friendsTabFragment) {
        this.fragment = friendsTabFragment;
    }

    @Override
    public final void onTabSelected(int i) {
        FriendsTabFragment.selectTab(this.fragment, i);
        List list = this.fragment.subTabs;
        Preconditions2.requireNonNull(list);
        this.fragment.subTab = (FriendsSubTabTag) list.get(i);
    }
}
