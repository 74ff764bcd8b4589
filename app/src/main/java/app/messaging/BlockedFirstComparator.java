/*
 * Orders User objects by a NOT_BLOCKED test on their block state; the int constructor ignores its
 * argument.
 */
package app.messaging;

import com.facebook.user.model.User;

import java.util.Comparator;

public final class BlockedFirstComparator implements Comparator {
    public BlockedFirstComparator() {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        User user = (User) obj;
        User user2 = (User) obj2;
        BlockState blockState = user.getBlockState();
        BlockState notBlocked = BlockState.NOT_BLOCKED;
        boolean z = CollectionFactory.isEqual(blockState, notBlocked);
        if (z == (user2.getBlockState() == notBlocked)) {
            return 0;
        }
        // Reached only when z differs from the second user's == NOT_BLOCKED test; the user for
        // which z holds then sorts first.
        return z ? -1 : 1;
    }

    public BlockedFirstComparator(int i) {
    }
}
