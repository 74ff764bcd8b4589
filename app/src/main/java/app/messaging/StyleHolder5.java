/*
 * Wraps an attachment style node for Attachment4.getStyleInfo. getStyle returns a StyleTypeHolder
 * for a nested object, or null when that object is absent.
 */
package app.messaging;

public final class StyleHolder5 extends BaseModel2 implements StyleSource {
    @Override
    public StyleTypeSource getStyle() {
        ElementNode node = tree.getObjectField(-313280366);
        if (node != null) {
            return new StyleTypeHolder(node);
        }
        return null;
    }

    public StyleHolder5(ElementNode node) {
        super(node);
    }
}
