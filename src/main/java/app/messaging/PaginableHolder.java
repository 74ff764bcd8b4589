/*
 * Maps a keyed list field to a PaginableList with DispatchFunction3.create(17), or returns null
 * when the field is missing.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

final public class PaginableHolder extends BaseModel2 implements PaginatedListHolder {
    @Override
    public PaginableList getPaginableList() {
        PaginableList listField = ModelRuntime.getGraphList(724209336);
        if (listField != null) {
            // PaginableHolderTwo reads the same list key and differs only by passing 18 here.
            return PaginableListMapper.mapItems(listField, DispatchFunction3.create(17));
        }
        return null;
    }

    public PaginableHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
