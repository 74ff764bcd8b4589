package app.messaging;

/**
 * A GraphQL node with: media ref, photo, caption, name.
 */
public interface MediaProvider extends GraphQlNodeMarker {
    LocationOwner getMediaRef();

    EndpointProvider getPhoto();

    String getCaption();

    String getName();
}
