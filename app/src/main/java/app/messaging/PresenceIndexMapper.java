/*
 * Maps a FriendshipStatus to a small index through its checked ordinal, shifting the first six
 * ordinals down by one so that ordinal 0 lands last.
 */
package app.messaging;

public abstract class PresenceIndexMapper {
    public static final int mapIndex(FriendshipStatus friendshipStatus) {
        // Ordinals 1 through 5 map to 0 through 4, ordinal 0 maps to 5, and any other ordinal
        // throws the error from createUnknownError. For example, ordinal 3 gives 2.
        int ordinalChecked = IteratorUtil.ordinalChecked(friendshipStatus, 0);
        if (ordinalChecked != 0) {
            if (ordinalChecked != 1) {
                if (ordinalChecked != 2) {
                    if (ordinalChecked != 3) {
                        if (ordinalChecked != 4) {
                            if (ordinalChecked == 5) {
                                return 4;
                            }
                            throw CoroutineErrors.createUnknownError();
                        }
                        return 3;
                    }
                    return 2;
                }
                return 1;
            }
            return 0;
        }
        return 5;
    }
}
