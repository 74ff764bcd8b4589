/*
 * An id-and-name leaf read through readId and readName; ReelNodeB.getCover builds it.
 */
package app.messaging;

public final class IdNamedNodeB extends GraphQlTree implements IdNamedSourceB {
    public IdNamedNodeB(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getId() {
        return super.readId();
    }

    @Override
    public String getName() {
        return super.readName();
    }
}
