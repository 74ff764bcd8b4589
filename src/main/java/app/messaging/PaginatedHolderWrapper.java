/*
 * Wraps one field's node as a PaginatedHolder2 through getScope, which gives the paginated list
 * and its count. Returns null when the field is empty.
 */
package app.messaging;

public final class PaginatedHolderWrapper extends BaseModel2 implements SearchSectionData {
    @Override
    public PaginatedHolderModel getScope() {
        ElementNode node = this.realm.getNodeField(648617679);
        if (node == null) return null;
        return new PaginatedHolder2(node);
    }

    public PaginatedHolderWrapper(ElementNode realm){
        super(realm);
    }
}
