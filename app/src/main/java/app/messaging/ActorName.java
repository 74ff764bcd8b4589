/*
 * Holds only an actor's id and name, and is the node GamingStatus returns from getActor.
 */
package app.messaging;

public final class ActorName extends GraphQLTreeNode implements ActorNameType {
    public ActorName(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public String getId() {
        return getCachedId();
    }

    @Override
    public String getName() {
        return getCachedName();
    }
}
