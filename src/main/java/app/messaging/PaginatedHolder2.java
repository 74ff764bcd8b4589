/*
 * Maps one graph list field to a PaginableList through PaginableListMapper, or returns null when
 * the field is absent. It also wraps another field's node as a CountHolder9.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class PaginatedHolder2 extends BaseModel2 implements PaginatedHolderModel {
    @Override
    public PaginableList getPaginableList() {
        PaginableList items_list = this.realm.getGraphList(1045683496);
        if (items_list == null) return null;
        // A new PaginationConfig is made on every call and passed along with the list.
        return PaginableListMapper.mapItems(items_list, new PaginationConfig(2));
    }

    @Override
    public CountAccessor getCountAccessor() {
        ElementNode node = this.realm.getNodeField(1835204386);
        if (node == null) return null;
        return new CountHolder9(node);
    }

    public PaginatedHolder2(ElementNode realm){
        super(realm);
    }
}
