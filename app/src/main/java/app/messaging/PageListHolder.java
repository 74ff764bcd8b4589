/*
 * Wraps an optional keyed child as PageList, and returns null when that child node is absent.
 */
package app.messaging;

final public class PageListHolder extends BaseModel2 implements GraphFieldHolderL {
    @Override
    public GraphFieldHolderK getPageList() {
        ElementNode node = ModelRuntime.getTreeValue(1252597855);
        if (node != null) {
            return new PageList(node);
        }
        return null;
    }

    public PageListHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
