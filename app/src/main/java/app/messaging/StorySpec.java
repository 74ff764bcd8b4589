/*
 * Title, caption, url and id strings plus song, media url, media caption and cover children.
 */
package app.messaging;

/**
 * Story node in which only the id is required. Titles, captions, URLs, event fields and child
 * specs all default to null, so callers get null for anything an implementer leaves out.
 */
public interface StorySpec extends GraphNode {
    default String getTitle() {
        return null;
    }
    default SongInfo getSongInfo() {
        return null;
    }
    default MediaUrlSpec getMediaUrlSpec() {
        return null;
    }
    default String getCaption() {
        return null;
    }
    default MediaCaptionSpec getMediaCaptionSpec() {
        return null;
    }
    default ProfileInfo getCoverInfo() {
        return null;
    }
    default String getUrl() {
        return null;
    }
    String getId();

    default String getEventName() {
        return null;
    }

    /**
     * getEventUrl, getMediaUrl and getMediaUrlSpec share the MediaUrlSpec type without delegating
     * to one another, so overriding one leaves the others null.
     */
    default MediaUrlSpec getEventUrl() {
        return null;
    }

    default String getEventTag() {
        return null;
    }

    default EventKind getEventType() {
        return null;
    }

    default EventStatus getEventStatus() {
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
    /**
     * getEventTooltip shares its type with getMediaCaptionSpec but, like it, stays null unless
     * overridden.
     */
    default MediaCaptionSpec getEventTooltip() { return null; }
}
