/*
 * Passes only users that are non-null and have isActive set, so null and inactive users both fail;
 * the shared INSTANCE serves every caller.
 */
package app.messaging;

import com.facebook.user.model.User;
import com.google.common.base.Predicate;

public final class ActiveUserPredicate implements Predicate {
    public static final ActiveUserPredicate INSTANCE = new ActiveUserPredicate();

    @Override
    public boolean apply(Object input) {
        User user = (User) input;
        if (user == null || !user.isActive) {
            return false;
        }
        return true;
    }
}
