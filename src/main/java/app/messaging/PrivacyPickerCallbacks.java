/*
 * A view that StoryPrivacyPickerCallbacks implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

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
