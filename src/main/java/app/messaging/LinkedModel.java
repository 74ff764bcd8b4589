/*
 * Reads a linked flag by a fixed key, and exposes an optional ReferenceListModel over a keyed
 * child node, returning null when that node is absent.
 */
package app.messaging;

public final class LinkedModel extends BaseModel2 implements app.messaging.LinkedModelFields {
    @Override public boolean isLinked() { return resourceProvider.readBoolean(-1663931050); }
    @Override public app.messaging.ReferenceListModelFields getReferenceList() {
        app.messaging.ElementNode node = resourceProvider.readNode(-954429273);
        return node != null ? new app.messaging.ReferenceListModel(node) : null;
    }

    public LinkedModel(app.messaging.ElementNode node) { super(node); }
}
