/*
 * Exposes a ViewerListModel built from the node getNonNullChild returns for a fixed key, with no
 * null check before wrapping.
 */
package app.messaging;

public final class CountModel extends BaseModel2 implements app.messaging.CountModelFields {
    @Override public app.messaging.ViewerListModelFields getRefresh() {
        app.messaging.ElementNode node = app.messaging.MessagingHelpers2.getNonNullChild(resourceProvider, -1326749846);
        return new app.messaging.ViewerListModel(node);
    }

    public CountModel(app.messaging.ElementNode node) { super(node); }
}
