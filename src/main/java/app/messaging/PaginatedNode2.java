/*
 * Maps a list field from ModelRuntime into a PaginableList through PaginableListMapper, using a
 * PaginationConfig built from 1, and returns null when the field is missing.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class PaginatedNode2 extends BaseModel2 implements PaginatedListProvider {
    @Override
    public PaginableList getPaginatedList() {
        PaginableList field = ModelRuntime.getGraphList(405304523);
        if (field == null) {
            return null;
        }
        return PaginableListMapper.mapItems(field, new PaginationConfig(1));
    }

    public PaginatedNode2(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
