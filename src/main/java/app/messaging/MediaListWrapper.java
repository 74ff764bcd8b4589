/*
 * Exposes an optional MediaListHolder built from the child node under a fixed key; if that child
 * is absent, the getter returns null.
 */
package app.messaging;

public final class MediaListWrapper extends BaseModel2 implements app.messaging.MediaListWrapperFields {
    @Override public app.messaging.MediaListHolderFields getEdgeList() {
        app.messaging.ElementNode node = resourceProvider.readNode(898516428);
        return node != null ? new app.messaging.MediaListHolder(node) : null;
    }

    public MediaListWrapper(app.messaging.ElementNode node) { super(node); }
}
