/*
 * Wraps a post tree and reads its fields on demand: message, subject, counts, creation time,
 * status and visibility enums, and two optional subtrees wrapped as LinkHolderNode4 and
 * CountNode15. Nothing is cached, so every getter goes back to node, and each subtree getter
 * returns a new wrapper or null.
 */
package app.messaging;

public final class PostNode5 extends BaseModel2 implements PostFields {
    @Override
    public LinkHolderFields2 getLinkNode() {
        ElementNode tree = node.getTree(-133616125);
        return tree != null ? new LinkHolderNode4(tree) : null;
    }

    @Override
    public int getViewCount() {
        return node.getInt(1939726618);
    }

    @Override
    public String getMessage() {
        return node.getString(3029410);
    }

    @Override
    public PostStatus getStatus() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to getEnum as its default, and the result is
        // cast to PostStatus.
        return (PostStatus) node.getEnum(829251210, PostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public CountFields4 getCountNode() {
        // ItemNode12 uses this same key for its id subtree, but here the subtree is wrapped as
        // CountNode15. The wrapper class decides how the subtree is read.
        ElementNode tree = node.getTree(-1106507950);
        return tree != null ? new CountNode15(tree) : null;
    }

    @Override
    public String getSubject() {
        return node.getString(-42421444);
    }

    @Override
    public Visibility4 getVisibility() {
        return (Visibility4) node.getEnum(-934426595, Visibility4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public int getLikeCount() {
        return node.getInt(-903566220);
    }

    /**
     * Each has-method checks the same key as its matching getter, so callers can test whether a
     * field is present before relying on the number it returns.
     */
    @Override
    public boolean hasViewCount() {
        return node.hasFieldValue(1939726618);
    }

    @Override
    public boolean hasCreationTime() {
        return node.hasFieldValue(1932333101);
    }

    @Override
    public boolean hasLikeCount() {
        return node.hasFieldValue(-903566220);
    }

    @Override
    public long getCreationTime() {
        return node.getLong(1932333101);
    }

    @Override
    public String getId() {
        return FieldReaders.readId(this);
    }

    public PostNode5(ElementNode tree) {
        super(tree);
    }
}
