/*
 * Wraps a node whose only accessor returns its MusicSong-typed child as MusicSongModel, or null
 * when the typed lookup finds nothing.
 */
package app.messaging;

public final class MusicSongWrapperModel extends ReactionEntry implements StatsHolderInterface2 {
    @Override
    public DetailInterface2 asMusicSong() {
        ElementNode child = tree.getChildTreeOfType("MusicSong", -1900880710);
        if (child != null) {
            return new MusicSongModel(child);
        }
        return null;
    }

    public MusicSongWrapperModel(ElementNode treeNode) {
        super(treeNode);
    }
}
