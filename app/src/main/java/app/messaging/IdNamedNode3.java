/*
 * An id-and-name leaf read with readId and readName; ReelNode.getCover builds it as the
 * IdNamedSource cover.
 */
package app.messaging;

public final class IdNamedNode3 extends GraphQlTree implements IdNamedSource {
    public IdNamedNode3(int i, int[] iArr) {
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
