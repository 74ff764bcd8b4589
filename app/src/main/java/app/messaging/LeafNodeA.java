/*
 * Exposes its body through the inherited asFragment, cast to ResultNode; LeafHolderA holds this
 * node.
 */
package app.messaging;

public final class LeafNodeA extends GraphQlTree implements LeafLikeA {
    public LeafNodeA(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ResultNode getBody() {
        return (ResultNode) asFragment();
    }
}
