package app.messaging;

/**
 * A target with its status label (TargetStatus).
 */
public interface TargetStatusType {
    FlowLinkType getTarget();
    String getStatusLabel();
    void validateType();
}
