/*
 * Resolves a subtree through BaseModel2.getTreeNode and wraps it as ActorNode6, returning null
 * when there is none.
 */
package app.messaging;

public final class ActorRefNode extends BaseModel2 implements ActorRefFields {
    @Override
    public ActorFields getActorNode() {
        ElementNode tree = BaseModel2.getTreeNode(this);
        return tree != null ? new ActorNode6(tree) : null;
    }

    public ActorRefNode(ElementNode tree) {
        super(tree);
    }
}
