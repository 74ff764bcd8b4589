/*
 * Wraps the node from BaseModel2.getFirstChild in a MediaAttachmentsNode; the getter itself
 * has no null branch.
 */
package app.messaging;

public final class ViewOwner extends BaseModel2 implements ProfileRefModel {
    public ViewOwner(ElementNode root) {
        super(root);
    }

    @Override
    public MediaAttachmentsSpec2 getViewFragment() {
        return new MediaAttachmentsNode(BaseModel2.getFirstChild(this));
    }
}
