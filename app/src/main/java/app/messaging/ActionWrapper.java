/*
 * Wraps an optional ActionModel2 child read by a fixed key, and adds an id and a name that
 * ContinuationHelper reads from this same node.
 */
package app.messaging;

public final class ActionWrapper extends BaseModel2 implements app.messaging.ActionWrapperFields {
    /**
     * Returns null, not an empty model, when the action node is absent.
     */
    @Override public app.messaging.ActionModel2Fields getAction() {
        app.messaging.ElementNode node = resourceProvider.readNode(-1058180099);
        return node != null ? new app.messaging.ActionModel2(node) : null;
    }
    @Override public String getId() { return app.messaging.ContinuationHelper.readId(this); }
    @Override public String getName() { return app.messaging.ContinuationHelper.readName(this); }

    public ActionWrapper(app.messaging.ElementNode node) { super(node); }
}
