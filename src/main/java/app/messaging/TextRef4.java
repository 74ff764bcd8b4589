/*
 * getPayload wraps a child element in a new TextHolder9 without a null check, so it never returns
 * null itself.
 */
package app.messaging;

public final class TextRef4 extends BaseModel2
    implements PayloadProvider2 {

    @Override
    public ImageHolder12 getPayload() {
        ElementNode element = MessagingHelpers2.getNonNullChild(tree, 146848998);
        return new TextHolder9(element);
    }

    public TextRef4(ElementNode element) {
        super(element);
    }
}
