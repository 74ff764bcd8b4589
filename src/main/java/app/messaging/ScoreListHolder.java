/*
 * Exposes an optional FeedItemList by wrapping the subtree at its key in a ScoreList, and returns
 * null when that subtree is absent.
 */
package app.messaging;

public final class ScoreListHolder extends BaseModel2 implements FeedItemListHolder {
    @Override
    public FeedItemList getFeedItemList() {
        ElementNode h = ModelRuntime.getTree(1013199177);
        if (h != null) {
            return new ScoreList(h);
        }
        return null;
    }

    public ScoreListHolder(ElementNode h) {
        super(h);
    }
}
