/*
 * Wraps a tree node and exposes only its id, read by BooleanStringHelper.readId.
 */
package app.messaging;

public final class MusicPreviewModel extends ReactionEntry implements IdInterface {
    @Override
    public String getId() {
        return BooleanStringHelper.readId(this);
    }

    public MusicPreviewModel(ElementNode treeNode) {
        super(treeNode);
    }
}
