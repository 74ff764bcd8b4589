/*
 * Wraps a notes sticker overlay and returns its region child as StickerPositionModel, or null when
 * key -1148705873 holds no child.
 */
package app.messaging;

public final class NotesStickerWrapperModel extends ReactionEntry implements MediaHolderInterface {
    @Override
    public RegionInterface getRegion() {
        ElementNode child = tree.getChildTree(-1148705873);
        if (child != null) {
            return new StickerPositionModel(child);
        }
        return null;
    }

    public NotesStickerWrapperModel(ElementNode treeNode) {
        super(treeNode);
    }
}
