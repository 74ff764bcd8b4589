package app.messaging;

import com.facebook.user.model.User;

/**
 * Decides which of a thread's users are shown.
 */
public final class ThreadVisibilityPolicy {
    private ThreadVisibilityPolicy() {
    }

    /** A user is shown unless the user is hidden. */
    public static boolean isVisible(User user) {
        return !user.isHidden();
    }
}
