package app.messaging;

/**
 * Owner interface returning a TypedList and a ThumbnailProvider2; ExternalTyped reaches it.
 */
public interface TypedListOwner extends GraphQlNodeMarker {
    TypedList getTypedList();
    ThumbnailProvider2 getThumbnailSource();
}
