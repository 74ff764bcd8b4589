/*
 * Wraps the node from BaseModel2.getChild in an ActorRoot, or returns null when there is no such
 * child.
 */
package app.messaging;

public final class ActorRootHolder extends BaseModel2 implements ActorRootHolderModel {
    public ActorRootHolder(ElementNode root) {
        super(root);
    }

    @Override
    public ListHolder28 getActorRoot() {
        ElementNode child = BaseModel2.getChild(this);
        return child != null ? new ActorRoot(child) : null;
    }
}
