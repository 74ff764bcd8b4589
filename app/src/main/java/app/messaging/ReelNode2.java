/*
 * One reel entry whose only field is a child reinterpreted as NodeWithUriNode and cast to
 * NodeWithUri.
 */
package app.messaging;

public final class ReelNode2 extends GraphQlTree implements Reel {
    public ReelNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public NodeWithUri getReelUri() {
        return (NodeWithUri) getCachedReinterpret(347412058, NodeWithUriNode.class, -2029983716);
    }
}
