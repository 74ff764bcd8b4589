/*
 * Exposes an optional TagListModel2 over the child node stored under a fixed key, returning null
 * if that node is missing.
 */
package app.messaging;

public final class TagListWrapper extends BaseModel2 implements app.messaging.TagListWrapperFields {
    @Override public app.messaging.TagListModel2Fields getBlockList() {
        app.messaging.ElementNode node = resourceProvider.readNode(1091464861);
        return node != null ? new app.messaging.TagListModel2(node) : null;
    }

    public TagListWrapper(app.messaging.ElementNode node) { super(node); }
}
