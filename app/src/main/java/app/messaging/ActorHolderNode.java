/*
 * Reads one child as an ActorNode10 through getCachedNullableTree, so callers reach the
 * ReviewListFields actor in two steps.
 */
package app.messaging;

public final class ActorHolderNode extends GraphQlTree implements ActorHolderType {
    public ActorHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActorType2 getActorHolder() {
        return (ActorType2) getCachedNullableTree(1931525527, ActorNode10.class, 1947483699);
    }
}
