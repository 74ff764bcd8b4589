/*
 * Holds a single identifier string, read through the inherited id-field accessor.
 */
package app.messaging;

public final class IdNode26 extends GraphQLTreeNode implements IdNode26Interface {
    public IdNode26(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getId() {
        return super.getIdField();
    }
}
