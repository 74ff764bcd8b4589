/*
 * Line item view whose only value is a caption, built from a keyed child that is wrapped with no
 * null check.
 */
package app.messaging;

public final class LineItemNode extends BaseModel2 implements MetaHolderB {
    public LineItemNode(ElementNode element) {
        super(element);
    }

    @Override
    public CaptionApi getMetaB() {
        ElementNode node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, -1766107077);
        return new Caption6(node);
    }
}
