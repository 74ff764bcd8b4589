/*
 * Orders User objects by checking each block state against BlockState.NOT_BLOCKED, using
 * Equality.areEqual for the first user and != for the second; the int constructor ignores its
 * argument.
 */
package app.messaging;

import com.facebook.user.model.User;

import java.util.Comparator;

public final class NotBlockedFirstComparator implements Comparator {
    public NotBlockedFirstComparator() {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        User user = (User) obj;
        User user2 = (User) obj2;
        BlockState userBlockState = user.getBlockState();
        BlockState blockState = BlockState.NOT_BLOCKED;
        boolean z = Equality.areEqual(userBlockState, blockState);
        if (z == (user2.getBlockState() != blockState)) {
            return 0;
        }
        return z ? -1 : 1;
    }

    public NotBlockedFirstComparator(int i) {
    }
}
