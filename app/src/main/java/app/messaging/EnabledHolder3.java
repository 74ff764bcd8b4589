/*
 * Exposes one enabled-flag child, built as an EnabledNode2 through the inherited GraphQlTree
 * helper and returned as FlagHolderK.
 */
package app.messaging;

public final class EnabledHolder3 extends GraphQlTree implements FlagHolderL {
    public EnabledHolder3(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final FlagHolderK getEnabledNode() {
        return (FlagHolderK) getCachedNullableTree(-235173504, EnabledNode2.class, 1892422430);
    }
}
