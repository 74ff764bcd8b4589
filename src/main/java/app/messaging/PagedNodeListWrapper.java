/*
 * Begins the results chain, which leads through PagedNodeListHolder, PagedNodeList and PagedNode
 * to PagedDetailNode; getResultList returns null when its keyed child is absent.
 */
package app.messaging;

public final class PagedNodeListWrapper extends BaseModel2 implements ResultListHolder2 {
    @Override
    public final ResultListProvider getResultList() {
        ElementNode node = ModelRuntime.getNode(1752275616);
        return node != null ? new PagedNodeListHolder(node) : null;
    }

    public PagedNodeListWrapper(ElementNode elementNode) {
        super(elementNode);
    }
}
