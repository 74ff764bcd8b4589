/*
 * Middle step of the toggle chain; returns the nested ToggleHolderNode as ToggleHolderApi.
 */
package app.messaging;

public final class ToggleWrapperNode extends GraphQlTree implements OptionHolderA {
    public ToggleWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ToggleHolderApi getToggleHolder() {
        return (ToggleHolderApi) getCachedNullableTree(1881603113, ToggleHolderNode.class, -310905744);
    }
}
