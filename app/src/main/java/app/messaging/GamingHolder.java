/*
 * Holds one GamingState node, the entry point into the profile reference, the state enum and the
 * counters.
 */
package app.messaging;

public final class GamingHolder extends GraphQLTreeNode implements GamingHolderType {
    public GamingHolder(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public GamingStateType getGamingState() {
        return (GamingStateType) getCachedNullableTree(1841525425, GamingState.class, 178385879);
    }
}
