/*
 * Starts the feed chain: Collection3 leads to Group4, which leads to Feed3.
 */
package app.messaging;

public final class Collection3 extends GraphQlTree implements ProfileHolderC {
    public Collection3(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ProfileHolderB getProfileRefA() {
        return getCachedNullableTree(3599307, Group4.class, -1035837893);
    }
}
