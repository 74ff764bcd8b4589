package app.messaging;

/**
 * The kind that its implementers (DismissPillState) are; it asks nothing of them.
 */
public interface PillState {
}
