/*
 * Implements IdNode by returning the superclass's getIdString result, with no state of its own.
 */
package app.messaging;

public final class IdRef3 extends GraphQlTree implements IdNode {
    public IdRef3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.IdNode
    public String getId() {
        return super.getIdString();
    }
}
