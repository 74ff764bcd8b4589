/*
 * A media asset: its preview, its cover, its id and its name.
 */
package app.messaging;

public interface MediaItemSpec {
    MediaKindSpec getPreview();
    MediaLinkSpec getCover();
    String getId();
    String getName();
    default MediaKindSpec getKind() { return null; }
    default MediaLinkSpec getMediaLink() { return null; }
}
