/*
 * Handles a context-menu choice on a friends-tab entry by acting on the holder's
 * FriendsTabFragment. Item 1 mutes the fragment's current user key for the stored entry id, and
 * item 2 hides the stored user key through the montage hidden-user helper. Ids 0, 3 and 4 are
 * accepted with no action, and any other id returns false.
 */
package app.messaging;

import com.facebook.messaging.contactstab.FriendsTabFragment;
import com.facebook.messaging.dialog.MenuDialogItem;
import com.facebook.user.model.UserKey;

public final class FriendsTabMenuHandler implements MenuItemFilter {
    public final FriendsTabFragmentHolderThree holder;
    public final UserKey userKey;
    public final long entryId;

    public FriendsTabMenuHandler(FriendsTabFragmentHolderThree fragmentHolder, UserKey userKey, long entryId) {
        this.holder = fragmentHolder;
        this.userKey = userKey;
        this.entryId = entryId;
    }

    @Override
    public boolean onMenuItemSelected(MenuDialogItem menuDialogItem, Object payload) {
        Preconditions2.checkParamNotNull(menuDialogItem, 0);
        int menuItemId = menuDialogItem.id;
        if (menuItemId != 0) {
            if (menuItemId == 1) {
                FriendsTabFragmentHolderThree friendsTabFragmentHolderThree = this.holder;
                long entryId = this.entryId;
                FriendsTabFragment friendsTabFragment = friendsTabFragmentHolderThree.fragment;
                // Mutes the fragment's getCurrentUserKey(), not this.userKey, which only item 2
                // uses.
                friendsTabFragment.muteUserFor(friendsTabFragment.getCurrentUserKey(), entryId);
                return true;
            }
            if (menuItemId != 2) {
                if (menuItemId != 3 && menuItemId != 4) {
                    return false;
                }
            } else {
                FriendsTabFragmentHolderThree friendsTabFragmentHolderThree2 = this.holder;
                UserKey userKey = this.userKey;
                FriendsTabFragment friendsTabFragment2 = friendsTabFragmentHolderThree2.fragment;
                Provider4 provider4 = friendsTabFragment2.montageHiddenUserHelper;
                // A missing helper throws instead of reporting the item as unhandled.
                if (provider4 != null) {
                    ((StoryRingRepo7) provider4.get()).hideUser(userKey);
                    return true;
                }
                Preconditions2.failNullField("montageHiddenUserHelper");
                throw ExceptionFactory.createAndThrow();
            }
        }
        // Reached for ids 0, 3 and 4, which are reported as handled without any action.
        return true;
    }
}
