/*
 * A view that CommunityFolderChangeListener implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface CommunityFolderListener {
    void onCommunityThreadsChanged();
}
