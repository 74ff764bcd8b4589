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
}
