package app.messaging;

/**
 * An item's status: its counts and whether it is pending.
 */
public interface StatusBase extends GraphQlNodeMarker {
    CountBase getStatus();

    boolean isPending();
}
