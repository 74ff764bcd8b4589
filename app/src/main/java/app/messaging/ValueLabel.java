package app.messaging;

/**
 * A GraphQL node with: value label.
 */
public interface ValueLabel extends GraphQlNodeMarker {
    String getValueLabel();
}
