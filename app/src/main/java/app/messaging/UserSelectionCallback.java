package app.messaging;

import com.facebook.user.model.User;

/**
 * What UserSelectionListener implements: onUserSelected.
 */
public interface UserSelectionCallback {
    void onUserSelected(User user);
}
