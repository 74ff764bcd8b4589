package app.messaging;

/**
 * A node that holds a summary source.
 */
public interface SummaryHolder6 extends GraphQlNodeMarker {
    SummarySource getSummarySource();
}
