/*
 * Wraps a tree node whose only exposed value is its id, read through the shared readId helper.
 */
package app.messaging;

public final class Identifier4 extends GraphQLTreeNode implements IdentifierModel {
    public Identifier4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getId() {
        return readId();
    }
}
