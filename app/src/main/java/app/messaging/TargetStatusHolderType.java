package app.messaging;

/**
 * What TargetStatusHolder gives (the interface its callers read it through).
 */
public interface TargetStatusHolderType {
    TargetStatusType getTargetStatus();
}
