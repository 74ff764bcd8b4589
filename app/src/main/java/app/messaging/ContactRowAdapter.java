package app.messaging;

/**
 * The adapter of a contact row (held by ContactRowAdapterHolder).
 */
public interface ContactRowAdapter {
}
