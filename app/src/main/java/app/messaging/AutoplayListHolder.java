package app.messaging;

/**
 * A GraphQL node with: autoplay list value.
 */
public interface AutoplayListHolder extends GraphQlNodeMarker {
    AutoplayItems getAutoplayListValue();
}
