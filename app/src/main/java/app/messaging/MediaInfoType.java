/*
 * One media item of a profile node (ProfileNode12.getMedia, the co-play drawer's
 * getMediaInfo): its URL and thumbnail, kind, title, attributes, two covers, status holder and
 * visibility flags. Its display name is its title.
 */
package app.messaging;

public interface MediaInfoType extends GraphQlNodeMarker {
    String getUrl();

    String getThumbnailUrl();

    MediaKind4 getKind();

    String getTitle();

    ItemAttributesType getAttributes();

    UriRefAType getCoverA();

    UriRefBType getCoverB();

    StatusHolderType getStatusHolder();

    boolean isVisible();

    boolean isPinned();

    boolean hasVisibility();

    default String getDisplayName() {
        return getTitle();
    }
}
