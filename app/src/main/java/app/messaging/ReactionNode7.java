/*
 * Wraps a reaction tree that holds five int counts, a selected flag and an id, all read from node
 * on each call.
 */
package app.messaging;

public final class ReactionNode7 extends BaseModel2 implements ReactionFields {
    @Override
    public int getCountA() {
        return node.getInt(-1706757333);
    }

    @Override
    public int getCountB() {
        return node.getInt(1370162524);
    }

    @Override
    public int getCountC() {
        return node.getInt(-239125043);
    }

    @Override
    public int getCountD() {
        return node.getInt(960791584);
    }

    @Override
    public int getCountE() {
        return node.getInt(1025385081);
    }

    /**
     * Only count C has a presence check, so the other four counts cannot be told apart from their
     * default values here.
     */
    @Override
    public boolean hasCountC() {
        return node.hasFieldValue(-239125043);
    }

    @Override
    public boolean isReactionSelected() {
        // Read as a boolean from the same tree, with no presence check.
        return node.getBoolean(-1076359315);
    }

    @Override
    public String getId() {
        return FieldReaders.readId(this);
    }

    public ReactionNode7(ElementNode tree) {
        super(tree);
    }
}
