/*
 * Holds both toggle variants, a ToggleNode7 and a ToggleAltNode, and fetches each under its own
 * key through getCachedNullableTree.
 */
package app.messaging;

public final class ToggleHolderNode extends GraphQlTree implements ToggleHolderApi {
    public ToggleHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ToggleApi getToggle() {
        return (ToggleApi) getCachedNullableTree(-1699597560, ToggleNode7.class, 1091828663);
    }

    @Override
    public ToggleAltApi getToggleAlt() {
        return (ToggleAltApi) getCachedNullableTree(-966253391, ToggleAltNode.class, 2059124808);
    }
}
