package app.messaging;

/**
 * The kind that its implementers (HeaderHolder) are; it asks nothing of them.
 */
public interface HeaderSource {
}
