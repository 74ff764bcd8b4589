package app.messaging;

/**
 * The kind that its implementers (XmaListHolder) are; it asks nothing of them.
 */
public interface XmaListComponent {
}
