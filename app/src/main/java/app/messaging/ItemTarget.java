package app.messaging;

/**
 * A timeline item that a swipe session keeps by key, with its position (see ItemPosition).
 */
public interface ItemTarget {
}
