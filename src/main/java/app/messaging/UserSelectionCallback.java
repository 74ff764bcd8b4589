/*
 * A view that UserSelectionListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.facebook.user.model.User;

public interface UserSelectionCallback {
    void onUserSelected(User user);
}
