package app.messaging;

/**
 * The kind that its implementers (XmaContent) are; it asks nothing of them.
 */
public interface XmaContentSpec {
}
