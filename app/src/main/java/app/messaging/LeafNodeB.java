/*
 * Exposes its body through the inherited asFragment, cast to ResultNode; LeafHolderB holds this
 * node.
 */
package app.messaging;

public final class LeafNodeB extends GraphQlTree implements LeafLikeB {
    public LeafNodeB(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ResultNode getBody() {
        return (ResultNode) asFragment();
    }
}
