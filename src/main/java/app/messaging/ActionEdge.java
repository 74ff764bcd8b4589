/*
 * Edge that wraps its unkeyed child node, taken from BaseModel2.getChildNode, as ActionNode18, and
 * returns null if the child is missing.
 */
package app.messaging;

public final class ActionEdge extends BaseModel2 implements ItemRefHolder3 {
    @Override
    public ListItem8 getAction() {
        ElementNode h = BaseModel2.getChildNode(this);
        if (h != null) {
            return new ActionNode18(h);
        }
        return null;
    }

    public ActionEdge(ElementNode h) {
        super(h);
    }
}
