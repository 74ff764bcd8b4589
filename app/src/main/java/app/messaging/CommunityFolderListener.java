package app.messaging;

/**
 * What CommunityFolderChangeListener implements: onCommunityThreadsChanged.
 */
public interface CommunityFolderListener {
    void onCommunityThreadsChanged();
}
