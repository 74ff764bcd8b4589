package app.messaging;

/**
 * The kind that its implementers (SectionHost) are; it asks nothing of them.
 */
public interface SectionCallback {
}
