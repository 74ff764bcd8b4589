package app.messaging;

/**
 * A GraphQL node with: heading.
 */
public interface NamedWrapperFields extends GraphQlNodeMarker {
    app.messaging.NamedHolderFields getHeading();
}
