/*
 * getReplyRefA wraps the keyed child as ValueNode10 for reaching its theme node, returning null if
 * that child is absent.
 */
package app.messaging;

public final class ValueNodeHolder2 extends BaseModel2 implements ReplyHolderB {
    @Override // app.messaging.ReplyHolderB
    public ReplyHolderA getReplyRefA() {
        ElementNode node = ModelRuntime.getNodeField(-668388641);
        if (node != null) {
            return new ValueNode10(node);
        }
        return null;
    }

    public ValueNodeHolder2(ElementNode rawData) {
        super(rawData);
    }
}
