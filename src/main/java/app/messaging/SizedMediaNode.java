/*
 * Exposes a media node's height and URI by passing this wrapper to shared helpers that do both
 * reads.
 */
package app.messaging;

public final class SizedMediaNode extends ReactionEntry implements SizedMediaSpec {
    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public SizedMediaNode(ElementNode node) {
        super(node);
    }
}
