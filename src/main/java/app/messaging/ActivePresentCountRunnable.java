/*
 * Runnable that marks the folder subheader's presence host as present. The host is read through
 * presenceHolder on each run, so a replaced host is picked up.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.plugins.channellist.foldersubheader.CommunityMessagingFolderSubheaderImplementation;

public final class ActivePresentCountRunnable implements Runnable {
    public static final String __redex_internal_original_name = "CommunityMessagingFolderSubheaderImplementation$updatedActivePresentCountCallback$1$1";
    public final CommunityMessagingFolderSubheaderImplementation implementation;

    public ActivePresentCountRunnable(CommunityMessagingFolderSubheaderImplementation implementation) {
        this.implementation = implementation;
    }

    @Override
    public final void run() {
        ActivityHost.setPresent(implementation.presenceHolder.host, true);
    }
}
