package app.messaging;

/**
 * A KMS client, as held in {@link KmsClientRegistry}'s list of registered clients.
 */
public interface _8kQ {
}
