/*
 * Id-only leaf reached from SimpleIdWrapper; getId delegates to the inherited readId.
 */
package app.messaging;

public final class SimpleIdNode extends GraphQLTreeNode implements IdProvider3 {
    public SimpleIdNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return readId();
    }
}
