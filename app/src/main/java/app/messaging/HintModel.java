/*
 * Reads one link text string by a fixed key; PlaceholderHolderModel.getLink returns this class.
 */
package app.messaging;

public final class HintModel extends BaseModel2 implements LinkHolder4 {
    public HintModel(ElementNode node) {
        super(node);
    }

    @Override
    public String getLinkText() {
        return this.modelRuntime.getString(1803565173);
    }
}
