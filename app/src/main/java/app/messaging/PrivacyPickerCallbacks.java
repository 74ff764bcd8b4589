package app.messaging;

/**
 * What StoryPrivacyPickerCallbacks implements: hasSelectedUsers, isLimitReached, onBack,
 * onClearSelection, onClose, onDone, onPause, onResume, onSearchClosed, onSearchOpened,
 * onUserSelected.
 */
public interface PrivacyPickerCallbacks {
    boolean hasSelectedUsers();

    boolean isLimitReached();

    void onBack();

    void onClearSelection();

    void onClose();

    void onDone();

    void onPause();

    void onResume();

    void onSearchClosed();

    void onSearchOpened();

    void onUserSelected(ThreadItem threadItem);
}
