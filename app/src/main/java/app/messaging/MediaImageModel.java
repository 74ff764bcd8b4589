package app.messaging;

/**
 * What its implementers give: height, id, image source, image type, image scale, image url, media
 * name, width.
 */
public interface MediaImageModel {
    int getHeight();

    String getId();

    String getImageSource();

    String getImageType();

    int getImageScale();

    String getImageUrl();

    String getMediaName();

    int getWidth();
}
