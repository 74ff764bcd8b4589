/*
 * Id-only leaf reached from TokenWrapper; getId delegates to readId.
 */
package app.messaging;

public final class TokenNode extends GraphQLTreeNode implements IdOwner2 {
    public TokenNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return readId();
    }
}
