package app.messaging;

/**
 * The kind that its implementers (SourceWrapper) are; it asks nothing of them.
 */
public interface SourceSupplier {
}
