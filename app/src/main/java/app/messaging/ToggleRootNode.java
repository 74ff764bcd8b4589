/*
 * Entry to the toggle chain: MediaRootNode2 reaches it, and it leads to ToggleWrapperNode and then
 * ToggleHolderNode.
 */
package app.messaging;

public final class ToggleRootNode extends GraphQlTree implements OptionHolderB {
    public ToggleRootNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public OptionHolderA getToggleWrapper() {
        return (OptionHolderA) getCachedNullableTree(396809936, ToggleWrapperNode.class, -265959058);
    }
}
