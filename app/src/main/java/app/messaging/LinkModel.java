/*
 * Reads three plain strings, each under its own fixed key, fresh from the node's resource provider
 * on every call; nothing is cached here.
 */
package app.messaging;

public final class LinkModel extends BaseModel2 implements app.messaging.LinkModelFields {
    @Override public String getLabel() { return resourceProvider.readString(-877823864); }
    @Override public String getDescription() { return resourceProvider.readString(-892481550); }
    @Override public String getTarget() { return resourceProvider.readString(109780401); }

    public LinkModel(app.messaging.ElementNode node) { super(node); }
}
