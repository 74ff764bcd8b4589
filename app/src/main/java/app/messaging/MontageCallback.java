package app.messaging;

/**
 * The kind that its implementers (MontageNoOpCallback) are; it asks nothing of them.
 */
public interface MontageCallback {
}
