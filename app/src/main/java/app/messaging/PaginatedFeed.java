/*
 * Turns a paged list field of its node into a PaginableList of wrapped items.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class PaginatedFeed extends BaseModel implements AvatarStickersLike {
    @Override
    public PaginableList getPaginableList() {
        PaginableList list = this.modelRuntime.getGraphList(1983667201);
        // A null list field gives a null result; otherwise PaginableListMapper maps the items with
        // a WrappingFunction built with 0.
        if (list != null) {
            return PaginableListMapper.mapItems(list, new WrappingFunction(0));
        }
        return null;
    }

    public PaginatedFeed(ElementNode node) {
        super(node);
    }
}
