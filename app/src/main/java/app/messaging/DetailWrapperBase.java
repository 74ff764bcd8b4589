package app.messaging;

/**
 * A node with its details.
 */
public interface DetailWrapperBase extends GraphQlNodeMarker {
    SourceBase2 getDetails();
}
