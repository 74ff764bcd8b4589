package app.messaging;

/**
 * A notice's text summary: its status, whether it is active, and the status label.
 */
public interface TextSummaryInterface extends GraphQlNodeMarker {
    String getStatus5();

    boolean isActive5();

    String getStatusLabel2();
}
