package app.messaging;

/**
 * A GraphQL node with: sub label.
 */
public interface SubLabel extends GraphQlNodeMarker {
    String getSubLabel();
}
