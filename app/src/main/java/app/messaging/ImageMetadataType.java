package app.messaging;

/**
 * The GraphQL image node (its URI, width and height fields), as the models read a child image
 * tree.
 */
public class ImageMetadataType extends GraphQlTree implements ProfileRefData {
    public ImageMetadataType(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getUri() {
        return getUriString();
    }
}
