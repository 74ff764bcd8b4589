/*
 * Exposes an optional LinkedListModel built from a keyed child node; if that node is missing, the
 * getter returns null.
 */
package app.messaging;

public final class LinkedWrapper extends BaseModel2 implements app.messaging.LinkedWrapperFields {
    @Override public app.messaging.LinkedListModelFields getChoiceListHolder() {
        app.messaging.ElementNode node = resourceProvider.readNode(-954429273);
        return node != null ? new app.messaging.LinkedListModel(node) : null;
    }

    public LinkedWrapper(app.messaging.ElementNode node) { super(node); }
}
