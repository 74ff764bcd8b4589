package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: image ref, images, image source, image caption, read block, read widgets,
 * read footer, read title. Each implementer gives the members it reads; the others stay empty.
 */
public interface ImageDetails extends GraphQlNodeMarker {
    default ViewListSource getImageRef() {
        return null;
    }

    default ImmutableList getImages() {
        return null;
    }

    default ImageSourceHolder getImageSource() {
        return null;
    }

    default String getImageCaption() {
        return null;
    }

    default ListSource2 readBlock() {
        return null;
    }

    default ImmutableList readWidgets() {
        return null;
    }

    default IdHolder2 readFooter() {
        return null;
    }

    default String readTitle() {
        return null;
    }
}
