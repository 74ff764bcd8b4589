/*
 * Holds an optional MetaNode2 and a nullable meta text string.
 */
package app.messaging;

public final class MetaWrapper extends GraphQlTree implements MetaHolder4 {

    public MetaWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * Uses the same field key IconHolderNode reads for its IconNode3 child, building MetaNode2
     * instead.
     */
    @Override
    public ItemTimestamps getMeta() {
        return (ItemTimestamps) getCachedNullableTree(-1147692044, MetaNode2.class, 1489110161);
    }

    @Override
    public String getMetaText() {
        return getCachedNullableString(96619420);
    }
}
