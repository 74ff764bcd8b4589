package com.facebook.messaging.model.folders;

/**
 * How many threads of a folder are unread and unseen; EMPTY for a folder not loaded yet.
 */
public final class FolderCounts {
    public static final FolderCounts EMPTY = new FolderCounts(0, 0);

    public final int unreadCount;
    public final int unseenCount;

    public FolderCounts(int unreadCount, int unseenCount) {
        this.unreadCount = unreadCount;
        this.unseenCount = unseenCount;
    }
}
