/*
 * Finds its child through ContinuationHelper.getNodeTree instead of a keyed read, and wraps it in
 * a ScoreListHolder; otherwise it returns null.
 */
package app.messaging;

public final class ScoreListWrapper extends BaseModel2 implements FeedItemListSource {
    @Override
    public FeedItemListHolder getFeedItemListHolder() {
        ElementNode h = ContinuationHelper.getNodeTree(this);
        if (h != null) {
            return new ScoreListHolder(h);
        }
        return null;
    }

    public ScoreListWrapper(ElementNode h) {
        super(h);
    }
}
