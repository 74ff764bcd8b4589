/*
 * Entry point of the active chain: reads the root tree as an ActiveOuterNode, typed as
 * ActiveSection.
 */
package app.messaging;

public final class ActiveParentNode extends GraphQlTree implements ActiveResponse {
    public ActiveParentNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ActiveSection getActiveParent() {
        return (ActiveSection) getRootTree(ActiveOuterNode.class, 1950443231);
    }
}
