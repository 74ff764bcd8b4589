/*
 * Hears the choices of a contact row's menu: a tap on the profile icon, a block toggle for the
 * row's user, and the admin action.
 */
package app.messaging;

import com.facebook.user.model.User;

public interface MenuListener {
    void onProfileIconTap(User user);

    void onBlockToggle(User user);

    void onAdminAction();
}
