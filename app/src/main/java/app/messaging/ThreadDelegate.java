package app.messaging;

/**
 * The thread view's delegate that a composer configuration hands to its renderer (none by default)
 * and that a thread listener keeps.
 */
public interface ThreadDelegate {
}
