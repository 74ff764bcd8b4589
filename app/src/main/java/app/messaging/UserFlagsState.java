/*
 * Mutable per-user flag state. It holds the user, names, five boolean flags, badges and an
 * optional count.
 */
package app.messaging;

import com.facebook.user.model.User;

public final class UserFlagsState {
    public User user;
    public String name;
    public String nickname;
    public boolean isMuted;
    public boolean isBlocked;
    public boolean isAdmin;
    public boolean isVerified;
    public boolean isSelf;
    public java.util.Set badges;
    public Integer count;

    /**
     * Only nickname and badges get defaults: an empty string and an empty set. The user, name and
     * count stay null, and the flags stay false.
     */
    public UserFlagsState() {
        this.nickname = "";
        this.badges = CollectionFactory.newHashSet();
    }
}
