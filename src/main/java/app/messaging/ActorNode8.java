/*
 * Wraps an actor node. It reads the id, the name and a presence flag, and it wraps two optional
 * child nodes. Each child accessor builds a fresh wrapper on every call, or returns null when that
 * child node is absent, so callers must null-check both results.
 */
package app.messaging;

public final class ActorNode8 extends ReactionEntry implements ActorSpec {
    @Override
    public ContextHolderA3 getMediaHolder() {
        ElementNode node = this.treeReader.getTreeNode(-19951839);
        if (node != null) {
            return new MediaHolderNode2(node);
        }
        return null;
    }

    @Override
    public SizedMediaSpec getSizedMedia() {
        ElementNode node = MessengerUtils.getSponsorTree(this);
        if (node != null) {
            return new SizedMediaNode(node);
        }
        return null;
    }

    @Override
    public boolean isPresent() {
        // Presence is read from a stored boolean field; it is not derived from whether the child
        // nodes exist.
        return this.treeReader.getBoolean(887162311);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public ActorNode8(ElementNode node) {
        super(node);
    }
}
