package app.messaging;

/**
 * Empty extension of ContentViewManager2; it adds no members of its own.
 */
public interface ThreadPreviewModel extends ContentViewManager2 {
}
