/*
 * Reads a bot field through getTypedNodeField, which is given a type name along with the key. The
 * result is wrapped as BotIdNode, or null is returned.
 */
package app.messaging;

public final class BotNode extends BaseModel2 implements BotRef {
    @Override
    public Bot getBot() {
        ElementNode h = node.getTypedNodeField("XFBMessagingGenerativeAIBot", 1223296807);
        if (h != null) {
            return new BotIdNode(h);
        }
        return null;
    }

    public BotNode(ElementNode h) {
        super(h);
    }
}
