/*
 * Turns a keyed graph list field into a PaginableList by mapping its items through a function from
 * DispatchFunction3.create; a missing field gives null.
 */
package app.messaging;

public final class PaginatedModel extends BaseModel2 implements app.messaging.PaginatedModelFields {
    @Override public com.facebook.graphservice.interfaces.PaginableList getPaginable() {
        app.messaging.GraphListField field = resourceProvider.readGraphListField(308220224);
        return field != null ? app.messaging.PaginableListMapper.mapItems(field, app.messaging.DispatchFunction3.create(80)) : null;
    }

    public PaginatedModel(app.messaging.ElementNode node) { super(node); }
}
