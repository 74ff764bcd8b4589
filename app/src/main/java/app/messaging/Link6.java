/*
 * Reads two string fields, an href and a label text, straight from the wrapped tree;
 * Footer3.getLinkInfo returns this wrapper.
 */
package app.messaging;

public final class Link6 extends BaseModel2 implements HrefApi {
    public Link6(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getHref() {
        return this.tree.getStringField(-730047437);
    }

    @Override
    public final String getLabelText() {
        return this.tree.getStringField(1176240459);
    }
}
