/*
 * Exposes its body by calling the inherited asFragment and casting the result to ResultNode.
 */
package app.messaging;

public final class ItemNodeB extends GraphQlTree implements BodyHolderA {
    public ItemNodeB(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ResultNode getBody() {
        return (ResultNode) asFragment();
    }
}
