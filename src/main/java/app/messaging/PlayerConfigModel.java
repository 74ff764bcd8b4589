package app.messaging;

/**
 * A GraphQL node with: primary media, secondary media, muted, autoplay, bitrate, rank info, has
 * muted, has autoplay, has bitrate, id.
 */
public interface PlayerConfigModel extends GraphQlNodeMarker {
    AttachmentListHolderModel getPrimaryMedia();

    TrackListHolderModel getSecondaryMedia();

    boolean isMuted();

    boolean isAutoplay();

    int getBitrate();

    RankInfoModel getRankInfo();

    boolean hasMuted();

    boolean hasAutoplay();

    boolean hasBitrate();

    String getId();
}
