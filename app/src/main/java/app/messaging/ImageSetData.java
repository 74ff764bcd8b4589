package app.messaging;

/**
 * A node with an image uri, a thumbnail uri and the type of the set.
 */
public interface ImageSetData extends GraphQlNodeMarker {
    ImageUriData getImageUri();

    ThumbUriData getThumbUri();

    ImageSetType getSetType();
}
