/*
 * Wraps the child from NodeAccessHelpers.getMediaFieldsNode as a MediaFieldsNode, or null;
 * MediaCollectionNode creates one per entry of its video collection.
 */
package app.messaging;

public final class MediaFieldsHolder
extends BaseModel2
implements MediaFieldsHolderInterface {
    @Override
    public newBoundedList getMediaFields() {
        ElementNode child = NodeAccessHelpers.getMediaFieldsNode(this);
        if (child == null) {
            return null;
        }
        return new MediaFieldsNode(child);
    }

    public MediaFieldsHolder(ElementNode tree) {
        super(tree);
    }
}
