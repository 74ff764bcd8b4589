/*
 * Outer layer of the page chain: its optional child becomes PageListHolder, which leads to
 * PageList; null when the child is missing.
 */
package app.messaging;

final public class PageListsHolder extends BaseModel2 implements GraphFieldHolderM {
    @Override
    public GraphFieldHolderL getPageLists() {
        ElementNode node = ModelRuntime.getTreeValue(269348155);
        if (node != null) {
            return new PageListHolder(node);
        }
        return null;
    }

    public PageListsHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
