/*
 * Forwards a community-thread change to the folder section's item supplier. Its notifier is asked
 * to refresh the COMMUNITY_FOLDER section, with a reason string. The listener keeps no state
 * beyond the supplier.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.plugins.communitieschatsdrawerfoldersection.secondarydataitemsupplier.CommunitiesChatsDrawerFolderSecondaryDataItemSupplier;

public final class CommunityFolderChangeListener implements CommunityFolderListener {
    public final CommunitiesChatsDrawerFolderSecondaryDataItemSupplier supplier;

    public CommunityFolderChangeListener(CommunitiesChatsDrawerFolderSecondaryDataItemSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void onCommunityThreadsChanged() {
        this.supplier.notifier.notifyChanged("COMMUNITY_FOLDER", "community threads changed");
    }
}
