/*
 * View implementing countCloseFriendsTab that pairs an optional song with an optional FlagNode35
 * flag. The song is looked up by type name and key and wrapped as SongNode. Both getters return
 * null when their child is missing.
 */
package app.messaging;

public final class MusicWrapper extends BaseModel2 implements countCloseFriendsTab {
    @Override
    public SongView getSong() {
        ElementNode child = modelRuntime.getObjectFieldByName("MusicSong", -1900880710);
        if (child != null) {
            return new SongNode(child);
        }
        return null;
    }

    @Override
    public FlagView2 getFlag() {
        ElementNode child = modelRuntime.getObjectField(-378918638);
        if (child != null) {
            return new FlagNode35(child);
        }
        return null;
    }

    public MusicWrapper(ElementNode node) {
        super(node);
    }
}
