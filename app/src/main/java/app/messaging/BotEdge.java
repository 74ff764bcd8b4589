/*
 * Edge view that wraps its unkeyed child from BaseModel2.getChildNode as BotNode, or returns null
 * when the child is absent.
 */
package app.messaging;

public final class BotEdge extends BaseModel2 implements SingleBot {
    @Override
    public BotRef getBotNode() {
        ElementNode h = BaseModel2.getChildNode(this);
        if (h != null) {
            return new BotNode(h);
        }
        return null;
    }

    public BotEdge(ElementNode h) {
        super(h);
    }
}
