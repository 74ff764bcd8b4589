/*
 * Product view with nullable sku, brand and color strings, a name from an inherited getter and two
 * image children. The primary image and the thumbnail are built as different classes, but both
 * fetch their image through the same RectFactory call, so they differ only in type.
 */
package app.messaging;

public final class ProductNode2 extends GraphQlTree implements ProductFields {

    public ProductNode2(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getSku() {
        return getCachedNullableString(-737588055);
    }

    @Override
    public String getBrand() {
        return getCachedNullableString(1845434661);
    }

    @Override
    public String getColor() {
        return getCachedNullableString(316698388);
    }

    @Override
    public ImageFields3 getPrimaryImage() {
        return (ImageFields3) getCachedNullableTree(-1422887516, ImageNode19.class, -2109373534);
    }

    @Override
    public ThumbnailFields getThumbnail() {
        return (ThumbnailFields) getCachedNullableTree(-576957429, ThumbnailNode8.class, 270643521);
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
