package app.messaging;

/**
 * Node that exposes a summary String through getSummary.
 */
public interface StatusNodeType extends GraphQlNodeMarker {
    String getSummary();
}
