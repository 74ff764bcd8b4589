/*
 * A node that carries a link: a heading's display-text link and named link (LinkHolder12), a
 * title and target (LinkWrapper2), a link record's meta and link (LinkNode44), or the image
 * variants that a link shows (ImageInfoModel). What a model doesn't read is absent.
 */
package app.messaging;

public interface LinkSource extends GraphQlNodeMarker {
    default GraphQlNodeMarker getLink() {
        return null;
    }

    default ReadySource getMeta() {
        return null;
    }

    default NamedLinkSource getNamedLink() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default String getTarget() {
        return null;
    }

    default String getSmallUrl() {
        return null;
    }

    default String getMediumUrl() {
        return null;
    }

    default String getLargeUrl() {
        return null;
    }

    default String getHugeUrl() {
        return null;
    }

    default String getOriginalUrl() {
        return null;
    }

    default String getPreviewUrl() {
        return null;
    }

    default boolean hasLargeUrl() {
        return false;
    }

    default boolean hasHugeUrl() {
        return false;
    }

    default int getFrameCount() {
        return 0;
    }

    default boolean hasFrameCount() {
        return false;
    }

    default int getHeight() {
        return 0;
    }

    default int getWidth() {
        return 0;
    }
}
