/*
 * Exposes a paged list field whose items are each converted by a WrappingFunction.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class PagedItems2 extends BaseModel2 implements PagedItemsLike {
    @Override
    public PaginableList getPagedItems() {
        PaginableList graphList = this.node.getGraphList(2072248347);
        if (graphList != null) {
            // WrappingFunction(1) maps each page item. A missing list field gives null rather than
            // an empty list.
            return PaginableListMapper.mapItems(graphList, new WrappingFunction(1));
        }
        return null;
    }

    public PagedItems2(ElementNode elementNode) {
        super(elementNode);
    }
}
