package app.messaging;

/**
 * A GraphQL node with: alt.
 */
public interface AltRefType extends GraphQlNodeMarker {
    AltHolderType getAlt();
}
