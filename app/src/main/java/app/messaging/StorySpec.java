/*
 * Title, caption, url and id strings plus song, media url, media caption and cover children.
 */
package app.messaging;

public interface StorySpec extends GraphNode {
    String getTitle();
    SongInfo getSongInfo();
    MediaUrlSpec getMediaUrlSpec();
    String getCaption();
    MediaCaptionSpec getMediaCaptionSpec();
    ProfileInfo getCoverInfo();
    String getUrl();
    String getId();

    default String getEventName() {
        return null;
    }

    default MediaUrlSpec getEventUrl() {
        return null;
    }

    default String getEventTag() {
        return null;
    }

    default String getEventNote() {
        return null;
    }

    default String getHeadline() {
        return null;
    }

    default StoryType getStoryType() {
        return null;
    }

    default MediaUrlSpec getMediaUrl() {
        return null;
    }

    default String getBodyText() {
        return null;
    }

    default String getFooterText() {
        return null;
    }
    default MediaCaptionSpec getEventTooltip() { return null; }
}
