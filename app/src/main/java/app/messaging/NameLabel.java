package app.messaging;

/**
 * A GraphQL node with: name label.
 */
public interface NameLabel extends GraphQlNodeMarker {
    String getNameLabel();
}
