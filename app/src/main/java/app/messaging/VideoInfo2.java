/*
 * The interface that Video implements under the name VideoInfo, which the first commit also gives
 * to a class (VideoInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface VideoInfo2 {
    BadgeInfo2 getPreview();
    MediaFormat getFormat();
    String getFileUrl();
    String getHandle();
    String getRegion();
    String getThumbUrl();
    TagListInfo getTagList();
    TypedInfo getCodec();
    VideoQuality getQuality();
    boolean isLive();
    boolean isVerified();
}
