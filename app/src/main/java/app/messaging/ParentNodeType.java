/*
 * The parent node that a media, reactions or shareable node leads to (getParent, getReactions,
 * getNextLink); the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface ParentNodeType {
    default FeedListInterface getOwner() {
        return null;
    }
    default WrapperNodeType getParent() { return null; }
    default ChildNodeType getChild() { return null; }
}
