/*
 * A media asset: its preview, its cover, its id and its name.
 */
package app.messaging;

public interface MediaItemSpec {
    default MediaKindSpec getPreview() { return null; }
    default MediaLinkSpec getCover() { return null; }
    String getId();
    String getName();
    default MediaKindSpec getKind() { return null; }
    default MediaLinkSpec getMediaLink() { return null; }
}
