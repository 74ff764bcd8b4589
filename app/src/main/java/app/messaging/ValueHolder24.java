package app.messaging;

/**
 * Marks a state value that a ComponentFactory13 builds for a thread from its info and
 * capabilities; each implementation is stored under its class's MetadataKey.
 */
public interface ValueHolder24 {
}
