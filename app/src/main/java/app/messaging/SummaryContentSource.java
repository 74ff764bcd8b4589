package app.messaging;

/**
 * A node with its content.
 */
public interface SummaryContentSource extends GraphQlNodeMarker {
    NameHolder2 getContent();
}
