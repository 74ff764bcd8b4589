/*
 * Exposes only a node's id, read from the base class's shared id field.
 */
package app.messaging;

public final class IdNode14 extends GraphQLTreeNode implements Identifiable2 {
    public IdNode14(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
