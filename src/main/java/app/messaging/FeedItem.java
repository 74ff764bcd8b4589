/*
 * A view that FeedItemNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface FeedItem {
    RuleSetOwner getCommentsRef();

    ArticleProvider getReactions();

    ChildListProvider getShareRef();

    ItemContainerProvider getLinkRef2();

    String getId();
}
