/*
 * Boolean leaf that ButtonNode7 returns as its flag through getTreeCast.
 */
package app.messaging;

public final class FlagNode36 extends GraphQlTree implements EnabledLeaf {
    public FlagNode36(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final boolean isEnabled() {
        return getBooleanValue(797854486);
    }
}
