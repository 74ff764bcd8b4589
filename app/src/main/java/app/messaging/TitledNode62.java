/*
 * Reads two string fields, title and subtitle, from the wrapped element node by integer key, with
 * no null handling of its own.
 */
package app.messaging;

public final class TitledNode62 extends BaseModel2 implements TitledNode6Api {
    @Override
    public String getTitle() {
        return node.getStringValue(3029410);
    }

    @Override
    public String getSubtitle() {
        return node.getStringValue(-1115058732);
    }

    public TitledNode62(ElementNode elementNode) {
        super(elementNode);
    }
}
