/*
 * Looks up its child with the type name Page together with the key, and wraps a found node as
 * PageNode2, or returns null.
 */
package app.messaging;

final public class PageHolder extends BaseModel2 implements GraphFieldHolderJ {
    @Override
    public IdNamed getPage() {
        ElementNode node = ModelRuntime.getTreeValueOfType("Page", 2479791);
        if (node != null) {
            return new PageNode2(node);
        }
        return null;
    }

    public PageHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
