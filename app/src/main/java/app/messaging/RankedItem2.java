/*
 * Ranked item holding an integer rank read from its own field and an id read through getCachedId.
 */
package app.messaging;

public final class RankedItem2 extends GraphQLTreeNode implements IdType {
    public RankedItem2(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public int getRank() {
        return getIntValue(-59350230);
    }

    @Override
    public String getId() {
        return getCachedId();
    }
}
