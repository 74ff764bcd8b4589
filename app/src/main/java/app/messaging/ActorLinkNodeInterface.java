/*
 * The interface of ActorLinkNode: a link whose root block is a feed item's root.
 */
package app.messaging;

public interface ActorLinkNodeInterface {
    FeedRootSource getRootBlock();
}
