/*
 * Wraps the child node given by BaseModel2.getChildNode as an ActionNode3, and returns null if
 * this model has no such child.
 */
package app.messaging;

public final class ActionHolder12 extends BaseModel2 implements DetailProvider {
    @Override
    public ActionLike getDetail() {
        ElementNode child = BaseModel2.getChildNode(this);
        if (child == null) {
            return null;
        }
        return new ActionNode3(child);
    }

    public ActionHolder12(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
