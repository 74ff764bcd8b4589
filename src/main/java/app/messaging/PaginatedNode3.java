/*
 * Exposes a paginated list: hasNextPage reads a boolean, and getPaginableList maps a keyed list
 * field through PaginableListMapper.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class PaginatedNode3 extends BaseModel2
    implements PaginatedNode {

    @Override
    public boolean hasNextPage() {
        return tree.getBoolean(1620209145);
    }

    @Override
    public PaginableList getPaginableList() {
        PaginableList field = tree.getGraphList(1478790749);
        // A missing list field yields null. Otherwise the mapper receives the field and a new
        // PaginationConfig constructed with 3.
        return field != null ? PaginableListMapper.mapItems(field, new PaginationConfig(3)) : null;
    }

    public PaginatedNode3(ElementNode element) {
        super(element);
    }
}
