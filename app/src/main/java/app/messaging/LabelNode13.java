/*
 * Reads one text string from the node each time getTextP is called.
 */
package app.messaging;

public final class LabelNode13 extends BaseModel2 implements TextHolderW {
    public LabelNode13(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getTextP() {
        return this.treeReader.getStringField(-726622126);
    }
}
