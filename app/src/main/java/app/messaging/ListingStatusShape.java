package app.messaging;

/**
 * A GraphQL node with: status text, status type, has status, status active.
 */
public interface ListingStatusShape extends GraphQlNodeMarker {
    String getStatusText();

    TargetKind getStatusType();

    boolean hasStatus();

    boolean isStatusActive();
}
