/*
 * One boolean field read by key, plus hasPlayableState, which checks the same key so callers can
 * learn whether isPlayable reads a stored value.
 */
package app.messaging;

public final class PlayableNode extends BaseModel2 implements PlayableNodeApi {
    @Override // app.messaging.PlayableNodeApi
    public boolean isPlayable() {
        return ModelRuntime.getBooleanField(-929870896);
    }

    @Override // app.messaging.PlayableNodeApi
    public boolean hasPlayableState() {
        return ModelRuntime.hasFieldValue(-929870896);
    }

    public PlayableNode(ElementNode rawData) {
        super(rawData);
    }
}
