/*
 * Forms the middle step of the config chain: Footer4 reaches this action, which hands out its
 * Link8 through the direct tree reader.
 */
package app.messaging;

public final class Action2 extends GraphQlTree implements ConfigHolderC {
    public Action2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ConfigHolderB2 getConfigRefA() {
        return getTreeValueDirect(Link8.class, -1210602490);
    }
}
