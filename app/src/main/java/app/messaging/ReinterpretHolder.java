package app.messaging;

/**
 * Holds a notice, read as its text summary.
 */
public interface ReinterpretHolder extends GraphQlNodeMarker {
    TextSummaryInterface getNotice();
}
