/*
 * What ProductNode2 gives (ItemHolderNode4.getItem returns it): a product's sku, brand, color and
 * name, and its primary image and thumbnail.
 */
package app.messaging;

public interface ProductFields {
    String getSku();
    String getBrand();
    String getColor();
    ImageFields3 getPrimaryImage();
    ThumbnailFields getThumbnail();
    String getName();
}
