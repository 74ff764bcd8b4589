/*
 * Exposes its body as BodyHolderC requires, by casting the inherited asFragment result to
 * ResultNode.
 */
package app.messaging;

public final class ItemNodeD extends GraphQlTree implements BodyHolderC {
    public ItemNodeD(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ResultNode getResult() {
        return (ResultNode) asFragment();
    }
}
