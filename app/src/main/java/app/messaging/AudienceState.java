package app.messaging;

/**
 * The kind that its implementers (AudienceSelectionHolder) are; it asks nothing of them.
 */
public interface AudienceState {
}
