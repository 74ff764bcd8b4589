/*
 * Returns the delegate target as a TimespanNode2 child, read through getCachedNullableTree and
 * cast to TimespanInfo.
 */
package app.messaging;

public final class TimespanHolder2 extends GraphQlTree implements DelegateTarget {
    public TimespanHolder2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public TimespanInfo getDelegateTarget() {
        return (TimespanInfo) getCachedNullableTree(1533433723, TimespanNode2.class, 30727997);
    }
}
