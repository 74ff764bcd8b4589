/*
 * Exposes a time value reinterpreted as a NamedContainer node and cast to GroupModel2.
 */
package app.messaging;

public final class TimeNode3 extends GraphQLTreeNode implements TimeNodeType {
    public TimeNode3(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public GroupModel2 getTimeHolder() {
        return (GroupModel2) getCachedReinterpret(-941837487, NamedContainer.class, 1295738000);
    }
}
