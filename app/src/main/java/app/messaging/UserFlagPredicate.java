/*
 * Passes only non-null users whose isFlaggedUser field is set; null and unflagged users are
 * rejected.
 */
package app.messaging;

import com.facebook.user.model.User;
import com.google.common.base.Predicate;

public final class UserFlagPredicate implements Predicate {
    public static final UserFlagPredicate INSTANCE = new UserFlagPredicate();

    @Override
    public boolean apply(Object input) {
        User user = (User) input;
        if (user == null || !user.isFlaggedUser) {
            return false;
        }
        return true;
    }
}
