/*
 * Combines three optional parts of a section: a header that holds a list of line items, a footer
 * that holds a URI, and a summary with a label and a description. Each getter reads its own key
 * and returns null when that child is absent, so any of the three can be missing on its own.
 */
package app.messaging;

public final class SectionGroupNode extends BaseModel2 implements SectionGroupApi {
    public SectionGroupNode(ElementNode element) {
        super(element);
    }

    @Override
    public ListHolderN getHeader() {
        ElementNode node = ModelRuntime.getChildNode(564950663);
        if (node != null) {
            return new LineItemListNode(node);
        }
        return null;
    }

    @Override
    public UriHolderB getFooter() {
        ElementNode node = ModelRuntime.getChildNode(-935700189);
        if (node != null) {
            return new UriLinkNode2(node);
        }
        return null;
    }

    @Override
    public LabelledTextApi getSummary() {
        ElementNode node = ModelRuntime.getChildNode(-1695157746);
        if (node != null) {
            return new LabelledTextNode(node);
        }
        return null;
    }
}
