/*
 * Splits one node into an action and a button. The action comes from the item edge, wrapped as
 * BannerNode3; the button comes from the secondary edge, wrapped as ScoreNode9. Both may be null.
 */
package app.messaging;

public final class ButtonGroup extends BaseModel2 implements ButtonGroupInterface {

    @Override
    public BannerNode3Interface getAction() {
        ElementNode h = NodeEdgeReader.getItemNode(this);
        if (h != null) return new BannerNode3(h);
        return null;
    }

    @Override
    public ScoreNode9Interface getButton() {
        ElementNode h = NodeEdgeReader.getSecondaryNode(this);
        if (h != null) return new ScoreNode9(h);
        return null;
    }

    public ButtonGroup(ElementNode h) {
        super(h);
    }
}
