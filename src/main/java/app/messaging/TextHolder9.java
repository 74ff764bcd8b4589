/*
 * Finds a child by a name from StringPool plus a numeric key and wraps it as a TextNode10, or
 * returns null when it is absent.
 */
package app.messaging;

public final class TextHolder9 extends BaseModel2
    implements ImageHolder12 {

    @Override
    public IdName getImage() {
        ElementNode element = tree.getNodeByName(StringPool.lookupString(124), 127132465);
        return element != null ? new TextNode10(element) : null;
    }

    public TextHolder9(ElementNode element) {
        super(element);
    }
}
