/*
 * Wraps an actor tree and exposes title, subtitle, count, visibility and id, plus three optional
 * subtrees: a media list, a label and a reaction. Each subtree getter builds a new wrapper from a
 * keyed lookup and returns null when that subtree is absent.
 */
package app.messaging;

public final class ActorNode6 extends BaseModel2 implements ActorFields {
    @Override
    public MediaListFields getMediaList() {
        ElementNode tree = node.getTree(-640939196);
        return tree != null ? new MediaListNode6(tree) : null;
    }

    @Override
    public String getSubtitle() {
        return node.getString(94842723);
    }

    @Override
    public LabelFields getLabelNode() {
        ElementNode tree = node.getTree(-728071860);
        return tree != null ? new LabelNode16(tree) : null;
    }

    @Override
    public int getCount() {
        return node.getInt(-530168209);
    }

    @Override
    public String getTitle() {
        return node.getString(102727412);
    }

    @Override
    public Visibility4 getVisibility() {
        // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnum as the default and casts the result
        // to Visibility4.
        return (Visibility4) node.getEnum(-934426595, Visibility4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ReactionFields getReactionNode() {
        // The wrapper is a ReactionNode7, so callers reach its counts and selected flag through
        // this node.
        ElementNode tree = node.getTree(1967574198);
        return tree != null ? new ReactionNode7(tree) : null;
    }

    @Override
    public String getId() {
        return FieldReaders.readId(this);
    }

    public ActorNode6(ElementNode tree) {
        super(tree);
    }
}
