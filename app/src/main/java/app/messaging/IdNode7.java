/*
 * Leaf that only exposes an id via readId; reached from IdWrapper2.
 */
package app.messaging;

public final class IdNode7 extends GraphQLTreeNode implements IdHolder12 {
    public IdNode7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return readId();
    }
}
