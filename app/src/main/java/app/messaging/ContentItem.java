package app.messaging;

/**
 * The kind that its implementers (ContentItemHolder) are; it asks nothing of them.
 */
public interface ContentItem {
}
