/*
 * Exposes one optional nested node as an ImageRef8, found by a type string and a field id.
 */
package app.messaging;

public final class Sticker2 extends BaseModel2 implements StickerApi {
    public Sticker2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ImageRefApi getAuthor() {
        // The lookup passes a string from StringTable4 together with the field id; a null result
        // gives null, not a wrapper.
        ElementNode propTree = this.tree.getTypedTreeField(StringTable4.getString(105), 1210205055);
        if (propTree != null) {
            return new ImageRef8(propTree);
        }
        return null;
    }
}
