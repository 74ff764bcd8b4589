/*
 * Wraps the node found by MessagingUiHelpers.getUserNode as a TextHolder4, returning null when the
 * helper gives none.
 */
package app.messaging;

public final class ThumbHolder extends BaseModel2 implements ThumbHolderModel {
    @Override
    public TextHolderModel getThumb() {
        ElementNode tree = MessagingUiHelpers.getUserNode(this);
        if (tree != null) {
            return new TextHolder4(tree);
        }
        return null;
    }

    public ThumbHolder(ElementNode tree) {
        super(tree);
    }
}
