/*
 * Wraps the single child node from BaseModel2.getChildNode as a Page theme, and returns null when
 * the node has no child.
 */
package app.messaging;

public final class PageOwner2 extends BaseModel2 implements ThemeHolder2 {

    @Override
    public PageHolder5 getTheme() {
        ElementNode elementNode = BaseModel2.getChildNode(this);
        if (elementNode != null) {
            return new Page(elementNode);
        }
        return null;
    }

    public PageOwner2(ElementNode elementNode) {
        super(elementNode);
    }
}
