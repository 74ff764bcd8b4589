package app.messaging;

/**
 * A node with its text.
 */
public interface SummaryNode10Interface extends GraphQlNodeMarker {
    String getText();
}
