/*
 * Exposes an OwnerListModel over the node that getNonNullChild returns for a fixed key; the
 * wrapper is built without a null check.
 */
package app.messaging;

public final class CountListModel2 extends BaseModel2 implements app.messaging.CountListModel2Fields {
    @Override public app.messaging.OwnerListModelFields getFilter() {
        app.messaging.ElementNode node = app.messaging.MessagingHelpers2.getNonNullChild(resourceProvider, 1363708294);
        return new app.messaging.OwnerListModel(node);
    }

    public CountListModel2(app.messaging.ElementNode node) { super(node); }
}
