/*
 * Wraps the element BaseModel2.getNode returns for this wrapper as a SectionNode11, or returns
 * null when that element is null.
 */
package app.messaging;

public final class SectionItem2 extends BaseModel2 implements SectionItem2Api {
    @Override
    public SectionNode11Api getSectionNode() {
        ElementNode child = BaseModel2.getNode(this);
        if (child != null) {
            return new SectionNode11(child);
        }
        return null;
    }

    public SectionItem2(ElementNode elementNode) {
        super(elementNode);
    }
}
