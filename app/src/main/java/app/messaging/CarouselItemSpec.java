package app.messaging;

/**
 * What its implementers give: label, max items, url, caption, image url.
 */
public interface CarouselItemSpec {
    String getLabel();

    Integer getMaxItems();

    String getUrl();

    String getCaption();

    String getImageUrl();
}
