package app.messaging;

/**
 * Marks a data class carried in a thread's metadata map, stored under its class's MetadataKey.
 */
public interface ThreadPayload {
}
