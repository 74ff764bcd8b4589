/*
 * Wraps one TimeNode3, returned through TimeNodeType; it is the only field this holder reads.
 */
package app.messaging;

public final class TimeHolder4 extends GraphQLTreeNode implements TimeHolderType {
    public TimeHolder4(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public TimeNodeType getTimeNode() {
        return (TimeNodeType) getCachedNullableTree(-2126662224, TimeNode3.class, 1078603876);
    }
}
