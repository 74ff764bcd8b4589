/*
 * The inbox folders that a folder row opens. ThreadListPresenter.onFolderChanged routes by ordinal
 * (1 JOBS_V2, 3 MESSAGE_REQUEST, 4 NFB_OVERFLOW_FOLDER, 5 SUPPORT, otherwise MARKETPLACE) and
 * NewFriendBumpLogger reads ordinal 4 as the new-friends folder, so the order is fixed. A folder's
 * value is its position; a missing parent folder id (0) is INBOX. FolderHolder2 builds a
 * different, 3-argument InboxFolder data source under this name; that user is not fitted here.
 */
package app.messaging;

public enum InboxFolder {
    INBOX,
    JOBS_V2,
    MARKETPLACE,
    MESSAGE_REQUEST,
    NFB_OVERFLOW_FOLDER,
    SUPPORT;

    public final long value = ordinal();

    /** The folder with this value, or null when no folder has it. */
    public static InboxFolder fromValue(long value) {
        for (InboxFolder folder : values()) {
            if (folder.value == value) {
                return folder;
            }
        }
        return null;
    }
}
