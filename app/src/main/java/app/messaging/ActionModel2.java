/*
 * Reads an action label string and two optional nested models, a StatusModel2 and a UriModel, each
 * from its own keyed child node.
 */
package app.messaging;

public final class ActionModel2 extends BaseModel2 implements app.messaging.ActionModel2Fields {
    @Override public String getActionLabel() { return resourceProvider.readString(-737588058); }
    /**
     * Each nested getter returns null when its node is absent, so callers must null-check both.
     */
    @Override public app.messaging.StatusModel2Fields getStatus() {
        app.messaging.ElementNode node = resourceProvider.readNode(-646877047);
        return node != null ? new app.messaging.StatusModel2(node) : null;
    }
    @Override public app.messaging.UriModelFields getUriModel() {
        app.messaging.ElementNode node = resourceProvider.readNode(961256200);
        return node != null ? new app.messaging.UriModel(node) : null;
    }

    public ActionModel2(app.messaging.ElementNode node) { super(node); }
}
