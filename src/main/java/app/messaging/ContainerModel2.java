/*
 * Holds two optional nested models, a CountModel and a CountListModel2, plus a URL string, a
 * visibility flag and an id.
 */
package app.messaging;

public final class ContainerModel2 extends BaseModel2 implements app.messaging.ContainerModel2Fields {
    /**
     * Each nested getter returns null, not an empty model, when its node is absent.
     */
    @Override public app.messaging.CountModelFields getPrimaryMedia() {
        app.messaging.ElementNode node = resourceProvider.readNode(-1535047740);
        return node != null ? new app.messaging.CountModel(node) : null;
    }
    @Override public app.messaging.CountListModel2Fields getSecondaryMedia() {
        app.messaging.ElementNode node = resourceProvider.readNode(-65427436);
        return node != null ? new app.messaging.CountListModel2(node) : null;
    }
    @Override public String getTargetUrl() { return resourceProvider.readString(1565793390); }
    @Override public boolean isVisible() { return resourceProvider.readBoolean(-1106713348); }
    /**
     * The id is read through ContinuationHelper.readId, not by a key chosen here.
     */
    @Override public String getId() { return app.messaging.ContinuationHelper.readId(this); }

    public ContainerModel2(app.messaging.ElementNode node) { super(node); }
}
