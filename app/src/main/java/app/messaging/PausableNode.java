/*
 * One boolean paused field read by key, with hasPausedState checking the same key so callers know
 * whether isPaused reads a stored value.
 */
package app.messaging;

public final class PausableNode extends BaseModel2 implements PausableNodeApi {
    @Override // app.messaging.PausableNodeApi
    public boolean isPaused() {
        return ModelRuntime.getBooleanField(1596601403);
    }

    @Override // app.messaging.PausableNodeApi
    public boolean hasPausedState() {
        return ModelRuntime.hasFieldValue(1596601403);
    }

    public PausableNode(ElementNode rawData) {
        super(rawData);
    }
}
