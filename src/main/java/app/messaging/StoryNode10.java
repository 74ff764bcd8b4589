/*
 * Wraps a story tree and is the widest reader here. Scalar getters read strings, ints, longs and
 * enums straight from node. Subtree getters wrap keyed subtrees as TypeRefNode2, TimestampNode5,
 * ItemListNode11, PostListNode or ActorListNode2, so a caller can walk from a story down to its
 * items, posts and actors. Nothing is cached, so each getter call reads the tree again and builds
 * new wrappers.
 */
package app.messaging;

public final class StoryNode10 extends BaseModel2 implements StoryFields2 {
    @Override
    public TypeRefFields getTypeRef() {
        ElementNode tree = node.getTree(50511102);
        // A missing subtree gives null. Callers must check for it before walking further down.
        return tree != null ? new TypeRefNode2(tree) : null;
    }

    @Override
    public long getStoryTime() {
        return node.getLong(-2061555532);
    }

    @Override
    public String getStoryText() {
        return node.getString(-1724546052);
    }

    @Override
    public TimestampFields getTimestampNode() {
        ElementNode tree = node.getTree(96891546);
        return tree != null ? new TimestampNode5(tree) : null;
    }

    @Override
    public StoryType getStoryType() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the default, and the result is cast to
        // StoryType.
        return (StoryType) node.getEnum(741074917, StoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getLabel() {
        return node.getString(-877823861);
    }

    @Override
    public ItemListFields3 getItemList() {
        ElementNode tree = node.getTree(1253826593);
        // ItemListNode11, PostListNode and ActorListNode2 each turn their subtree into an
        // immutable list of wrappers when getItems is called.
        return tree != null ? new ItemListNode11(tree) : null;
    }

    @Override
    public PostListFields getPostList() {
        ElementNode tree = node.getTree(599794691);
        return tree != null ? new PostListNode(tree) : null;
    }

    @Override
    public HasActorList getActorList() {
        ElementNode tree = node.getTree(57992033);
        return tree != null ? new ActorListNode2(tree) : null;
    }

    @Override
    public int getStoryCount() {
        return node.getInt(-2098029822);
    }

    @Override
    public String getStoryTitle() {
        return node.getString(-1938195547);
    }

    @Override
    public ReactionType getReactionType() {
        // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnum as the default for the ReactionType
        // read.
        return (ReactionType) node.getEnum(-892481550, ReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getAvatarUrl() {
        // Delegated to MessengerUtils.getAvatarUrl rather than read by key here.
        return MessengerUtils.getAvatarUrl(this);
    }

    @Override
    public int getRank() {
        return node.getInt(787977333);
    }

    /**
     * The three has-methods check the keys read by getStoryTime, getStoryCount and getRank, so
     * present values can be told apart from absent ones.
     */
    @Override
    public boolean hasStoryTime() {
        return node.hasFieldValue(-2061555532);
    }

    @Override
    public boolean hasStoryCount() {
        return node.hasFieldValue(-2098029822);
    }

    @Override
    public boolean hasRank() {
        return node.hasFieldValue(787977333);
    }

    @Override
    public String getId() {
        return FieldReaders.readId(this);
    }

    public StoryNode10(ElementNode tree) {
        super(tree);
    }
}
