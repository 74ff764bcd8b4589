package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: photo url, photo size, photo images, photo width, photo caption, photo
 * height, uri.
 */
public interface PhotoShape extends GraphQlNodeMarker {
    String getPhotoUrl();

    GraphQlEnum getPhotoSize();

    ImmutableList getPhotoImages();

    int getPhotoWidth();

    String getPhotoCaption();

    int getPhotoHeight();

    String getUri();
}
