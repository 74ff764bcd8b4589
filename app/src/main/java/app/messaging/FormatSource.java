package app.messaging;

/**
 * A node with its format.
 */
public interface FormatSource extends GraphQlNodeMarker {
    ItemSize getFormat();
}
