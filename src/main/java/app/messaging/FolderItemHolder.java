/*
 * Holds one CommunitiesChatsDrawerFolderItem in a final field, stored as given with no null check.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.plugins.communitieschatsdrawerfoldersection.standalonecommunitiesfolderitem.CommunitiesChatsDrawerFolderItem;

public final class FolderItemHolder {
    public final CommunitiesChatsDrawerFolderItem item;

    public FolderItemHolder(CommunitiesChatsDrawerFolderItem communitiesChatsDrawerFolderItem) {
        this.item = communitiesChatsDrawerFolderItem;
    }
}
