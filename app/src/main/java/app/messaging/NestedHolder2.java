/*
 * Returns an optional NameIdPair2 child, cast to TokenContract, and a boolean flag, both fetched
 * from the inherited node by integer key.
 */
package app.messaging;

public final class NestedHolder2 extends GraphQLTreeNode implements NestedContract{
    public NestedHolder2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public TokenContract getNested() {
        return (TokenContract) getCachedNullableTree(860661479, NameIdPair2.class, 1682138625);
    }

    @Override
    public boolean isFlagged() {
        return getBooleanValue(2038328686);
    }
}
