/*
 * Wraps a status media element, exposing its caption child as TextLabelModel and its media child
 * as MediaElementModel.
 */
package app.messaging;

public final class StoryMediaAttachmentModel extends ReactionEntry implements HeaderFooterInterface {
    @Override
    public CaptionInterface getCaptionHolder() {
        ElementNode child = tree.getChildTree(-18840123);
        if (child != null) {
            return new TextLabelModel(child);
        }
        return null;
    }

    /**
     * Returns null when key 2397719 holds no child; otherwise a new MediaElementModel is built on
     * every call.
     */
    @Override
    public ImagePairInterface getMedia() {
        ElementNode child = tree.getChildTree(2397719);
        if (child != null) {
            return new MediaElementModel(child);
        }
        return null;
    }

    public StoryMediaAttachmentModel(ElementNode treeNode) {
        super(treeNode);
    }
}
