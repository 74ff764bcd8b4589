/*
 * Wraps a status music element, returning its track child as MusicTrackModel and its preview child
 * as MusicPreviewModel. Each is null when its key holds no child tree.
 */
package app.messaging;

public final class MusicAttachmentModel extends ReactionEntry implements MediaPairInterface {
    @Override
    public AuthorInterface getMusicTrack() {
        ElementNode child = tree.getChildTree(384096265);
        if (child != null) {
            return new MusicTrackModel(child);
        }
        return null;
    }

    @Override
    public IdInterface getMusicPreview() {
        ElementNode child = tree.getChildTree(1591703009);
        if (child != null) {
            return new MusicPreviewModel(child);
        }
        return null;
    }

    public MusicAttachmentModel(ElementNode treeNode) {
        super(treeNode);
    }
}
