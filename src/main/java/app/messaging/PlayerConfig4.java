/*
 * Player settings node combining two guarded media subtrees, three values with presence checks, a
 * rank subtree and an id. Primary and secondary media are each returned only when their own
 * boolean guard key reads true; otherwise null comes back without touching the media field.
 * hasMuted, hasAutoplay and hasBitrate share keys with isMuted, isAutoplay and getBitrate, so each
 * reports whether its paired value exists.
 */
package app.messaging;

public final class PlayerConfig4 extends GraphQlTree implements PlayerConfigModel {
    public PlayerConfig4(int index, int[] data) {
        super(index, data);
    }

    @Override
    public AttachmentListHolderModel getPrimaryMedia() {
        // Returns null unless the guarding boolean field is set.
        if (getBooleanValue(-1815627873)) {
            return (AttachmentListHolderModel) getCachedNullableReinterpret(-1207604997, AttachmentListHolder2.class, 1062546051);
        }
        return null;
    }

    @Override
    public TrackListHolderModel getSecondaryMedia() {
        // Same guard pattern as the primary media, gated by key 1522420857 and reinterpreting key
        // -748778593 as a TrackListHolder.
        if (getBooleanValue(1522420857)) {
            return (TrackListHolderModel) getCachedNullableReinterpret(-748778593, TrackListHolder.class, -1086688275);
        }
        return null;
    }

    @Override
    public boolean isMuted() {
        return getBooleanValue(904391041);
    }

    @Override
    public boolean isAutoplay() {
        return getBooleanValue(-186632927);
    }

    @Override
    public int getBitrate() {
        return getIntValue(-1120985297);
    }

    @Override
    public RankInfoModel getRankInfo() {
        return (RankInfoModel) getCachedNullableTree(-2043453801, RankInfo.class, 1809587188);
    }

    @Override
    public boolean hasMuted() {
        return hasFieldValue(904391041);
    }

    @Override
    public boolean hasAutoplay() {
        return hasFieldValue(-186632927);
    }

    @Override
    public boolean hasBitrate() {
        return hasFieldValue(-1120985297);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
