/*
 * Exposes an optional preview list: the keyed field is wrapped as PreviewList when present, and
 * null is returned otherwise.
 */
package app.messaging;

public final class PreviewHolder4 extends BaseModel2 implements MenuRef {
    @Override
    public MetaList getPreviewList() {
        ElementNode h = node.getNodeField(-1031102882);
        if (h != null) {
            return new PreviewList(h);
        }
        return null;
    }

    public PreviewHolder4(ElementNode h) {
        super(h);
    }
}
