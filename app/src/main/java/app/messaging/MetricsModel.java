/*
 * Reads four integer counters (likes, shares, comments and views), each by its own key, as
 * primitive ints taken from the tree on every call.
 */
package app.messaging;

public final class MetricsModel extends BaseModel2 implements Dimensions4 {
    @Override
    final public int getLikeCount ( ) {
        return TreeReader.getIntValue(94623771);
    }

    @Override
    final public int getShareCount ( ) {
        return TreeReader.getIntValue(-602415628);
    }

    @Override
    final public int getCommentCount ( ) {
        return TreeReader.getIntValue(-683001118);
    }

    @Override
    final public int getViewCount ( ) {
        return TreeReader.getIntValue(102974396);
    }

    public MetricsModel(ElementNode node ) {
        super(node);
    }

}
