/*
 * Exposes an optional PaginatedModel built from the child node under a fixed key, or null if there
 * is none.
 */
package app.messaging;

public final class PaginatedWrapper extends BaseModel2 implements app.messaging.PaginatedWrapperFields {
    @Override public app.messaging.PaginatedModelFields getPaginableSource() {
        app.messaging.ElementNode node = resourceProvider.readNode(-1264809462);
        return node != null ? new app.messaging.PaginatedModel(node) : null;
    }

    public PaginatedWrapper(app.messaging.ElementNode node) { super(node); }
}
