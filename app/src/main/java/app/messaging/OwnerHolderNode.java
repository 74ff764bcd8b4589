/*
 * Adds a level above ActorHolderNode: the owner child is read as ActorHolderNode, then
 * ActorNode10, then the actor itself.
 */
package app.messaging;

public final class OwnerHolderNode extends GraphQlTree implements OwnerHolderType {
    public OwnerHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActorHolderType getOwnerHolder() {
        return (ActorHolderType) getCachedNullableTree(312165533, ActorHolderNode.class, 1940465386);
    }
}
