package app.messaging;

/**
 * A GraphQL node with: application section.
 */
public interface HasApplicationHolderSection extends GraphQlNodeMarker {
    HasApplicationSection getApplicationSection();
}
