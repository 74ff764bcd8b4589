/*
 * Implements IdHolderNode by returning the IdRef3 built by getCachedNullableTree under key
 * -693221091, cast to IdNode.
 */
package app.messaging;

public final class IdHolder11 extends GraphQlTree implements IdHolderNode {
    public IdHolder11(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.IdHolderNode
    public IdNode getIdNode() {
        return (IdNode) super.getCachedNullableTree(-693221091, IdRef3.class, -494898667);
    }
}
