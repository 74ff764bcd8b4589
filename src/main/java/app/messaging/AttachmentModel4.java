/*
 * Typed view over an attachment tree in which each getter looks up one child by name and field id.
 * It wraps that child in its own model, or returns null when the child is absent.
 */
package app.messaging;

public final class AttachmentModel4 extends BaseModel2 implements AttachmentTarget {

    public AttachmentModel4(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public Story4 getStory() {
        // A missing Story child yields null, not an empty model, so callers must check before
        // reading it.
        ElementNode tree = ModelRuntime.getTreeField("Story", 1810784518);
        if (tree == null) return null;
        return new StoryModel2(tree);
    }

    @Override
    public IdApi getNode() {
        ElementNode tree = ModelRuntime.getTreeField("Node", 2433570);
        if (tree == null) return null;
        return new IdNode16(tree);
    }

    @Override
    public UriHolderC getPhoto() {
        ElementNode tree = ModelRuntime.getTreeField("Photo", 77090322);
        if (tree == null) return null;
        return new PhotoModel5(tree);
    }

}
