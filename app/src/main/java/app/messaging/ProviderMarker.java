package app.messaging;

/**
 * The kind that its implementers (ProviderHolder2) are; it asks nothing of them.
 */
public interface ProviderMarker {
}
