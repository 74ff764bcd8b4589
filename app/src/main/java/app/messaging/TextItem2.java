/*
 * Wraps a node and returns its single text field by integer key.
 */
package app.messaging;

public final class TextItem2 extends BaseModel2 implements TextItemSpec {
    @Override
    public String getText() {
        return node.getStringField(-160985414);
    }

    public TextItem2(ElementNode element) {
        super(element);
    }
}
