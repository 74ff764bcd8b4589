package app.messaging;

import com.facebook.user.model.User;

/** User with display text */
public final class UserTextHolder {
    /**
     * displayName is stored apart from user, so nothing keeps them in sync.
     */
    public String displayName;
    public String subtitle;
    public User user;
}
