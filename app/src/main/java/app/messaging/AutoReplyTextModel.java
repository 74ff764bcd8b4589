/*
 * Reads a single string field from its element tree and returns it as the text.
 */
package app.messaging;

public final class AutoReplyTextModel extends BaseModel2 implements NodeWrapperC {

    @Override
    public String getText() {
        return tree.getStringField(-1567951468);
    }

    public AutoReplyTextModel(ElementNode node) {
        super(node);
    }
}
