/*
 * Wraps a story music node, exposing its flags child as StoryFlagsModel and its MusicSong-typed
 * child as MusicSongAttachmentModel.
 */
package app.messaging;

public final class StoryMusicAttachmentModel extends ReactionEntry implements StatsHolderInterface {
    @Override
    public ToggleInterface getFlags() {
        ElementNode child = tree.getChildTree(-378918638);
        if (child != null) {
            return new StoryFlagsModel(child);
        }
        return null;
    }

    /**
     * Returns null when the typed lookup under -1900880710 finds nothing, so callers must
     * null-check the result.
     */
    @Override
    public DetailInterface asMusicSong() {
        ElementNode child = tree.getChildTreeOfType("MusicSong", -1900880710);
        if (child != null) {
            return new MusicSongAttachmentModel(child);
        }
        return null;
    }

    public StoryMusicAttachmentModel(ElementNode treeNode) {
        super(treeNode);
    }
}
