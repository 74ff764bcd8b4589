/*
 * CompletableHolderType view that reads the root tree as a RefreshableNode and returns it as a
 * CompletableType.
 */
package app.messaging;

public final class RefreshHolderNode extends GraphQlTree implements CompletableHolderType {
    public RefreshHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final CompletableType getRefreshable() {
        return (CompletableType) getRootTree(RefreshableNode.class, 1883466175);
    }
}
