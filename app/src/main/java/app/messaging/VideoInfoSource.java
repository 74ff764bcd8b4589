package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: thumb list, thumb node, image node, thumbnails, primary thumbnail,
 * secondary thumbnail. Each implementer gives the members it reads; the others stay empty.
 */
public interface VideoInfoSource extends GraphQlNodeMarker {
    default ImmutableList getThumbList() {
        return null;
    }

    default HeaderNode3Interface getThumbNode() {
        return null;
    }

    default ImageNode23Interface getImageNode() {
        return null;
    }

    default ImmutableList getThumbnails() {
        return null;
    }

    default SectionHolderWrapper2 getPrimaryThumbnail() {
        return null;
    }

    default ThumbnailHolder getSecondaryThumbnail() {
        return null;
    }
}
