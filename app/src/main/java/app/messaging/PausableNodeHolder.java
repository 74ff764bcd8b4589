/*
 * getSchedule wraps the keyed child as PausableNode or returns null; the key is the same one
 * PlayableNodeHolder.getProfile reads.
 */
package app.messaging;

public final class PausableNodeHolder extends BaseModel2 implements ScheduleSource2 {
    @Override // app.messaging.ScheduleSource2
    public PausableNodeApi getSchedule() {
        ElementNode node = ModelRuntime.getNodeField(1373692235);
        if (node != null) {
            return new PausableNode(node);
        }
        return null;
    }

    public PausableNodeHolder(ElementNode rawData) {
        super(rawData);
    }
}
