/*
 * Reads a single boolean from the node under a fixed key, on every call.
 */
package app.messaging;

public final class VisibilityModel extends BaseModel2 implements app.messaging.VisibilityModelFields {
    @Override public boolean isRefreshing() { return resourceProvider.readBoolean(-1179770748); }

    public VisibilityModel(app.messaging.ElementNode node) { super(node); }
}
