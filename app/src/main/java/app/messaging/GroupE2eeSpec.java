package app.messaging;

/**
 * The kind that its implementers (LinkPreviewBuilder) are; it asks nothing of them.
 */
public interface GroupE2eeSpec {
}
