/*
 * Leaf node exposing only an id through the inherited keyless id getter, used by CategoryItemNode.
 */
package app.messaging;

public final class IdNodeB2 extends TreeWithGraphQL implements IdNodeHolder {
    public IdNodeB2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.IdNodeHolder
    public final String getId() {
        return getCachedId();
    }
}
