/*
 * Sits between Collection3 and Feed3 and returns the Feed3 sub-tree that holds avatars, owner and
 * count.
 */
package app.messaging;

public final class Group4 extends GraphQlTree implements ProfileHolderB {
    public Group4(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public CommentsSpec getProfileB() {
        return getCachedNullableTree(-600094315, Feed3.class, 572731730);
    }
}
