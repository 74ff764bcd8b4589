/*
 * Offers three typed views of one story overlay: a GIF view, a notes sticker view and an empty
 * overlay view. Each is found by a type-named child lookup and is null when that lookup finds
 * nothing.
 */
package app.messaging;

public final class StoryOverlayModel extends ReactionEntry implements StickerInterface {
    /**
     * The GIF and empty-overlay type names are looked up from EventStringTableNnm at call time,
     * while the notes sticker name is a literal.
     */
    @Override
    public GifType asGif() {
        ElementNode child = tree.getChildTreeOfType(EventStringTableNnm.lookupString(379), 671283115);
        if (child != null) {
            return new CaptionHolderNode(child);
        }
        return null;
    }

    @Override
    public MediaHolderInterface asNotesSticker() {
        ElementNode child = tree.getChildTreeOfType("StoryOverlayFBNotesSticker", -1516007277);
        if (child != null) {
            return new NotesStickerWrapperModel(child);
        }
        return null;
    }

    @Override
    public EmptyInterface asEmptyOverlay() {
        ElementNode child = tree.getChildTreeOfType(EventStringTableNnm.lookupString(380), 2034282950);
        if (child != null) {
            return new StickerOverlayModel(child);
        }
        return null;
    }

    public StoryOverlayModel(ElementNode treeNode) {
        super(treeNode);
    }
}
