/*
 * Adds increment to a per-user impression count kept in FbSharedPreferences, commits it, and
 * refreshes the folder item's badge from the new total. The count is stored under
 * COMMUNITY_CHAT_FOLDER_NUX_IMPRESSION, then the child
 * "community_chat_folder_new_nux_impression_ct", then the user id. The read and the write build
 * that same key path.
 */
package app.messaging;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.communitymessaging.plugins.communitieschatsdrawerfoldersection.standalonecommunitiesfolderitem.CommunitiesChatsDrawerFolderItem;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class CommunityNuxImpressionTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "CommunityChatsFolderNewBadgeNuxController$incrementNuxImpressions$1";

    public final CommunityChatsFolderNewBadgeNuxController controller;
    public final int increment;

    public CommunityNuxImpressionTask(CommunityChatsFolderNewBadgeNuxController controller, int increment) {
        this.controller = controller;
        this.increment = increment;
    }

    @Override
    public final void run() {
        CommunityChatsFolderNewBadgeNuxController controller = this.controller;
        Provider4 provider = controller.nuxContext.provider;
        FbSharedPreferences fbSharedPreferences = CoroutineUtils.getSharedPreferences(provider);
        PrefKey2 prefKey2 = PrefKeys.COMMUNITY_CHAT_FOLDER_NUX_IMPRESSION;
        PrefKey2 child = prefKey2.child("community_chat_folder_new_nux_impression_ct");
        String str = ((FbUserSessionImpl) controller.userSession).userId;
        PrefKey2 child2 = child.child(str);
        // For example, a stored 2 and an increment of 1 make 3, which is then written back.
        int intPref = CoroutineUtils.getIntPref(fbSharedPreferences, child2) + this.increment;
        PrefsEditor editor = MessagingUtils2.editPreferences(provider);
        editor.putInt(prefKey2.child("community_chat_folder_new_nux_impression_ct").child(str), intPref);
        editor.commit();
        // If folderItemRef.get() returns null, only the stored count changes.
        FolderItemHolder folderItemHolder = (FolderItemHolder) controller.folderItemRef.get();
        if (folderItemHolder != null) {
            // The badge flag comes from SpacingFactory.isAtLeast on the new count and 3. It is
            // recomputed from the stored total on every run, not from the increment.
            boolean badgeVisible = SpacingFactory.isAtLeast(intPref, 3);
            CommunitiesChatsDrawerFolderItem item = folderItemHolder.item;
            // Notify only when the badge state actually changes
            if (item.badgeVisible.getAndSet(badgeVisible) != badgeVisible) {
                item.badgeListener.onBadgeChanged();
            }
        }
    }
}
