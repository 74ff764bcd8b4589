/*
 * Wraps the node from BaseModel2.getChild in a MediaGroup4, returning null when there is no such
 * child.
 */
package app.messaging;

public final class MediaGroupHolder extends BaseModel2 implements StoryHolderModel {
    public MediaGroupHolder(ElementNode root) {
        super(root);
    }

    @Override
    public StoryModel getMediaGroup() {
        ElementNode child = BaseModel2.getChild(this);
        return child != null ? new MediaGroup4(child) : null;
    }
}
