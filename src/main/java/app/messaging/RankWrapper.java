/*
 * Wraps the default tree from BaseModel2.getDefaultTree in a Rank, or returns null when that tree
 * is absent.
 */
package app.messaging;

public final class RankWrapper extends BaseModel2 implements ReactionSource {
    @Override
    public RankSource getReaction() {
        ElementNode h = BaseModel2.getDefaultTree(this);
        if (h != null) {
            return new Rank(h);
        }
        return null;
    }

    public RankWrapper(ElementNode h) {
        super(h);
    }
}
