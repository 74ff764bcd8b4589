/*
 * Passes a user only when its block state is NOT_BLOCKED; a null input fails with a
 * NullPointerException at the getBlockState call.
 */
package app.messaging;

import com.facebook.user.model.User;
import com.google.common.base.Predicate;

public final class NotBlockedPredicate implements Predicate {
    public static final NotBlockedPredicate INSTANCE = new NotBlockedPredicate();

    @Override
    public boolean apply(Object input) {
        return ((User) input).getBlockState() == BlockState.NOT_BLOCKED;
    }
}
