/*
 * Suggestion element of TokenListNode; its TokenNode child is read through readTree, not a
 * nullable reader.
 */
package app.messaging;

public final class TokenWrapper extends GraphQLTreeNode implements IdOwnerHolder {
    public TokenWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IdOwner2 getIdOwnerHolder() {
        return (IdOwner2) readTree(TokenNode.class, -77629682);
    }
}
