/*
 * Maps the same keyed list field as PaginableHolder to a PaginableList, but with
 * DispatchFunction3.create(18), and returns null when the field is missing.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

final public class PaginableHolderTwo extends BaseModel2 implements PaginatedSectionHolder {
    @Override
    public PaginableList getPaginableList() {
        PaginableList listField = ModelRuntime.getGraphList(724209336);
        if (listField != null) {
            return PaginableListMapper.mapItems(listField, DispatchFunction3.create(18));
        }
        return null;
    }

    public PaginableHolderTwo(ElementNode elementNode) {
        super(elementNode);
    }
}
