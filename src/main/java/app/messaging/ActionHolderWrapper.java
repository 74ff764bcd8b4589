/*
 * Exposes an optional ActionHolder11 over the child node under a fixed key, returning null when
 * that node is absent.
 */
package app.messaging;

public final class ActionHolderWrapper extends BaseModel2 implements app.messaging.ActionHolderWrapperFields {
    @Override public app.messaging.ActionHolder11Fields getCounterSource() {
        app.messaging.ElementNode node = resourceProvider.readNode(96801);
        return node != null ? new app.messaging.ActionHolder11(node) : null;
    }

    public ActionHolderWrapper(app.messaging.ElementNode node) { super(node); }
}
