package app.messaging;

/**
 * The kind that its implementers (DebugItemHolder) are; it asks nothing of them.
 */
public interface ItemHolder5 {
}
