/*
 * Wraps the child node from ContinuationHelper.readChildNode as a TagListWrapper, so that helper
 * chooses the key; a null node gives null.
 */
package app.messaging;

public final class TagListHolder3 extends BaseModel2 implements app.messaging.TagListHolder3Fields {
    @Override public app.messaging.TagListWrapperFields getBlockListHolder() {
        app.messaging.ElementNode node = app.messaging.ContinuationHelper.readChildNode(this);
        return node != null ? new app.messaging.TagListWrapper(node) : null;
    }

    public TagListHolder3(app.messaging.ElementNode node) { super(node); }
}
