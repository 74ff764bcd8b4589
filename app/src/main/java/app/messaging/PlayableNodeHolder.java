/*
 * getProfile wraps the keyed child as PlayableNode or returns null; PausableNodeHolder.getSchedule
 * looks up the same key but wraps it as PausableNode.
 */
package app.messaging;

public final class PlayableNodeHolder extends BaseModel2 implements ProfileSource2 {
    @Override // app.messaging.ProfileSource2
    public PlayableNodeApi getProfile() {
        ElementNode node = ModelRuntime.getNodeField(1373692235);
        if (node != null) {
            return new PlayableNode(node);
        }
        return null;
    }

    public PlayableNodeHolder(ElementNode rawData) {
        super(rawData);
    }
}
