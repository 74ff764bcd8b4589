package app.messaging;

/**
 * A GraphQL node with: part.
 */
public interface ColorInterface extends GraphQlNodeMarker {
    PartListInterface getPart();
}
