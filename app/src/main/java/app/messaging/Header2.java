/*
 * Starts the config chain; its single getter returns the Footer4 sub-tree, from which Action2 and
 * Link8 are reached in turn.
 */
package app.messaging;

public final class Header2 extends GraphQlTree implements ConfigHolderE {
    public Header2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ConfigHolderD getConfigRefC() {
        return getCachedNullableTree(1167953613, Footer4.class, 1856946432);
    }
}
