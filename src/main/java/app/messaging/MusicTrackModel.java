/*
 * Exposes a track node's song list child and its integer position.
 */
package app.messaging;

public final class MusicTrackModel extends ReactionEntry implements AuthorInterface {
    @Override
    public CommentListInterface getSongList() {
        ElementNode child = tree.getChildTree(-734364371);
        if (child != null) {
            return new MusicLyricsListModel(child);
        }
        return null;
    }

    /**
     * Position is an int and has no absent value, so check hasPosition on the same key,
     * 1106770299, to tell a missing field from a stored one.
     */
    @Override
    public int getPosition() {
        return tree.getIntValue(1106770299);
    }

    @Override
    public boolean hasPosition() {
        return tree.hasFieldValue(1106770299);
    }

    public MusicTrackModel(ElementNode treeNode) {
        super(treeNode);
    }
}
