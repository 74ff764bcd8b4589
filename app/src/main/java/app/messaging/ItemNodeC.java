/*
 * Exposes its body as BodyHolderB requires, by casting the inherited asFragment result to
 * ResultNode.
 */
package app.messaging;

public final class ItemNodeC extends GraphQlTree implements BodyHolderB {
    public ItemNodeC(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ResultNode getResult() {
        return (ResultNode) asFragment();
    }
}
