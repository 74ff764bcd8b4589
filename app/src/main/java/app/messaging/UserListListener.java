/*
 * Enter, exit, load, refresh, reset and clear signals, plus binding a User to an ActionSurface.
 */
package app.messaging;

import com.facebook.user.model.User;

public interface UserListListener {
    void onClearList();

    void onEnter();

    void onExit();

    void onLoadEnd();

    void onLoadStart();

    void onRefreshList();

    void onResetList();

    void onUserBound(ActionSurface actionSurface, User user);
}
