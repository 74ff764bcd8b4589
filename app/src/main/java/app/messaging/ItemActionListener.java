/*
 * Add and remove callbacks, each receiving a FolderListener2.
 */
package app.messaging;

public interface ItemActionListener {
    void onItemAdded(FolderListener2 folderListener2);

    void onItemRemoved(FolderListener2 folderListener2);
}
