/*
 * Exposes an optional NamedListModel built from the child node under a fixed key, returning null
 * when that node is absent.
 */
package app.messaging;

public final class NamedListWrapper extends BaseModel2 implements app.messaging.NamedListWrapperFields {
    @Override public app.messaging.NamedListModelFields getRecordList() {
        app.messaging.ElementNode node = resourceProvider.readNode(-739557251);
        return node != null ? new app.messaging.NamedListModel(node) : null;
    }

    public NamedListWrapper(app.messaging.ElementNode node) { super(node); }
}
