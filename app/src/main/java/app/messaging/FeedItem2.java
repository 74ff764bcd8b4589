/*
 * A feed item node whose child is its media.
 */
package app.messaging;

public interface FeedItem2 {
    FeedItemMedia getChild();
}
