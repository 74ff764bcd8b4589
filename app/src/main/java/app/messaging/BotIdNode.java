/*
 * Exposes only the bot id, read through ContinuationHelper.getIdValue.
 */
package app.messaging;

public final class BotIdNode extends BaseModel2 implements Bot {
    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public BotIdNode(ElementNode h) {
        super(h);
    }
}
