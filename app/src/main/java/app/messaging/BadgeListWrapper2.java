/*
 * Holds one BadgeList9 subtree under key -867503855, a key other classes read as UserList4 or
 * CommentCount2.
 */
package app.messaging;

public final class BadgeListWrapper2 extends GraphQlTree implements BadgeListWrapper2Fields {
    public BadgeListWrapper2(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public BadgeList9Fields getBadgeList() {
        return (BadgeList9Fields) getCachedNullableTree(-867503855, BadgeList9.class, 871535408);
    }
}
