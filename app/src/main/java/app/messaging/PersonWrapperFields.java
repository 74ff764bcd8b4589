package app.messaging;

/**
 * A GraphQL node with: meta source.
 */
public interface PersonWrapperFields extends GraphQlNodeMarker {
    app.messaging.PersonModelFields getMetaSource();
}
